/*
 * Collects a feedback report (description, category, hotel, email, booking reference and picked
 * images) and sends it through FeedbackViewModel. onCreateView inflates the binding, and
 * onViewCreated then registers this fragment as the view model's callback and wires the spinners,
 * text fields, gallery picker and send button. The send click reads the current field values into
 * a FeedbackBody and passes it to the view model together with the images held by imageAdapter.
 * The view model reports back through validateData, onSuccess and onError. Listener state lives in
 * three flags that skip a spinner's first selection and fill the email only once.
 */
package com.jalnonia.breeze.profile.feedbackOptions.feedback.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.FragmentFeedbackBinding
import com.jalnonia.breeze.profile.feedbackOptions.feedback.model.FeedbackBody
import com.jalnonia.breeze.profile.feedbackOptions.feedback.model.Fields
import com.jalnonia.breeze.profile.feedbackOptions.feedback.model.IssueType
import com.jalnonia.breeze.profile.feedbackOptions.feedback.model.Project
import com.jalnonia.breeze.shared.ui.AutoCompleteAdapter
import com.jalnonia.breeze.shared.utils.gone
import com.jalnonia.breeze.shared.utils.hideProgress
import com.jalnonia.breeze.shared.utils.invisible
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.shared.utils.setEndIcon
import com.jalnonia.breeze.shared.utils.showProgress
import com.jalnonia.breeze.shared.utils.showToastFor
import com.jalnonia.breeze.shared.utils.visible
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.FileNotFoundException

/**
 * Implements FeedbackViewModelCallback, so the view model can enable the send button and report
 * the outcome of a send on this fragment once onViewCreated has registered it.
 */
class FeedbackFragment : Hilt_FeedbackFragment(), FeedbackViewModelCallback {

    /**
     * Assigned in onCreateView. Any method that touches the views before that would throw
     * UninitializedPropertyAccessException.
     */
    internal lateinit var fragmentFeedbackBinding: FragmentFeedbackBinding

    /**
     * Both spinner flags start false, so each spinner's first onItemSelected call is ignored. They
     * turn true after that first call, and only later picks are copied into the text field.
     */
    private var hasSelectedHotelSpinnerItem = false
    private var hasSelectedCategorySpinnerItem = false
    /**
     * Stays false until a non-null user has been read, so later STARTED passes don't overwrite
     * what the user typed.
     */
    private var hasSetEmail = false

    /**
     * The by viewModels() delegate scopes the view model to this fragment, so it survives
     * configuration changes.
     */
    internal val feedbackViewModel: FeedbackViewModel by viewModels()
    /**
     * Holds the picked bitmaps. Its images list is what the send button submits, and it starts
     * empty.
     */
    private val imageAdapter = ImageAdapter(fragment = this, images = arrayListOf())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        fragmentFeedbackBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_feedback,
            container,
            false,
        )
        // Gives the layout's binding expressions access to the view model.
        fragmentFeedbackBinding.feedbackViewModel = feedbackViewModel
        return fragmentFeedbackBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the listeners below, so view model callbacks have a target as soon as
        // the fields are wired.
        feedbackViewModel.setViewModelCallback(this)
        setCategoryOptionList()
        setupObservers()
        // The spinner is kept invisible and is opened by tapping the icon. Picking an item copies
        // the hotel name into the autocomplete field.
        fragmentFeedbackBinding.layoutHotelName.iv.setOnClickListener {
            fragmentFeedbackBinding.layoutHotelName.spinner.performClick()
        }
        fragmentFeedbackBinding.layoutHotelName.spinner.invisible()
        fragmentFeedbackBinding.layoutHotelName.spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    p2: Int,
                    p3: Long
                ) {
                    // The first selection is fired by the spinner itself on setup
                    if (hasSelectedHotelSpinnerItem) {
                        // p2 indexes hotelNames.value, the same list setHotelAdapter builds the
                        // spinner's items from.
                        fragmentFeedbackBinding.layoutHotelName.acactv.setText(
                            feedbackViewModel.hotelNames.value[p2]
                        )
                    }
                    hasSelectedHotelSpinnerItem = true
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }
            }
        // Turns the description field into a multi-line box at least five lines tall, watched by
        // the view model's text watcher.
        fragmentFeedbackBinding.layoutDescribeIssue.tiet.apply {
            setMinLines(5)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            addTextChangedListener(feedbackViewModel.textWatcher())
        }
        // The erase icon clears the email field.
        fragmentFeedbackBinding.layoutEmail.til.setEndIcon(R.drawable.ic_erase_icon)
        fragmentFeedbackBinding.layoutEmail.til.setEndIconOnClickListener {
            fragmentFeedbackBinding.layoutEmail.tiet.setText("")
        }

        fragmentFeedbackBinding.clAttachment.setOnClickListener {
            openGallery()
        }

        // Attached image thumbnails show in a horizontal row.
        fragmentFeedbackBinding.rvAddedImages.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        fragmentFeedbackBinding.rvAddedImages.adapter = imageAdapter

        // calling api to send feedback
        fragmentFeedbackBinding.btnSendReport.setOnClickListener {
            // Hides any earlier error and shows progress before building the request.
            fragmentFeedbackBinding.errorBannerLayout.root.gone()
            fragmentFeedbackBinding.btnSendReport.showProgress(fragmentFeedbackBinding.progressBar)
            // summary is the first 50 characters of the description: an 80-character text sends
            // its first 50, and a shorter one is sent whole. hotelName carries the hotelId whose
            // name matches the field text exactly, or "" when none matches. userId is "" while no
            // user is loaded.
            val fields = Fields(
                project = Project("APF"),
                summary = fragmentFeedbackBinding.layoutDescribeIssue.tiet.text.toString()
                    .take(50),
                description = fragmentFeedbackBinding.layoutDescribeIssue.tiet.text.toString(),
                components = arrayOf(
                    "Android",
                    "",
                    feedbackViewModel.getCategoryData(
                        fragmentFeedbackBinding.layoutCategory.acactv.text.toString()
                    )
                ),
                issuetype = IssueType("Feedback"),
                environment = feedbackViewModel.getEnvironment(),
                emailId = fragmentFeedbackBinding.layoutEmail.tiet.text.toString(),
                userId = feedbackViewModel.userState.value?.userId ?: "",
                bookingReference = fragmentFeedbackBinding.layoutBookingReference.tiet.text.toString(),
                hotelName = feedbackViewModel.hotels.find {
                    it.name == fragmentFeedbackBinding.layoutHotelName.acactv.text.toString()
                }?.hotelId ?: ""
            )
            // The adapter's current images are copied into an array for the request.
            feedbackViewModel.sendFeedback(
                FeedbackBody(fields = fields),
                imageAdapter.images.toTypedArray()
            )
        }
    }

    /**
     * Fills the category spinner from getCategories. Picking an item copies the category into the
     * text field and rechecks whether sending is allowed.
     */
    private fun setCategoryOptionList() {
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item_selected,
            feedbackViewModel.getCategories()
        )
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_generic)
        fragmentFeedbackBinding.root
        fragmentFeedbackBinding.layoutCategory.spinner.adapter = adapter
        fragmentFeedbackBinding.layoutCategory.spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    p2: Int,
                    p3: Long
                ) {
                    // The first selection is fired by the spinner itself on setup
                    if (hasSelectedCategorySpinnerItem) {
                        // p2 indexes a fresh getCategories() call, the same source the adapter was
                        // built from.
                        fragmentFeedbackBinding.layoutCategory.acactv.setText(
                            feedbackViewModel.getCategories()[p2]
                        )
                        // A category change can make the send button enabled or disabled.
                        validateData()
                    }
                    hasSelectedCategorySpinnerItem = true
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }

            }
    }

    /**
     * Builds two adapters from the same names, one for autocomplete typing and one for the
     * dropdown spinner. Each gets its own ArrayList copy of the list.
     */
    internal fun setHotelAdapter(hotelList: List<String>) {
        val adapterListView =
            AutoCompleteAdapter(
                requireActivity(),
                android.R.layout.simple_dropdown_item_1line,
                ArrayList(hotelList)
            )
        val adapterSpinner = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item_selected,
            ArrayList(hotelList)
        )
        adapterSpinner.setDropDownViewResource(R.layout.spinner_dropdown_item_generic)
        fragmentFeedbackBinding.layoutHotelName.acactv.setAdapter(adapterListView)
        fragmentFeedbackBinding.layoutHotelName.spinner.setAdapter(adapterSpinner)
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This reads the user's current value each time the view reaches STARTED until the
                // user has loaded, and sets the email once then. Later edits are kept on return.
                if (!hasSetEmail) {
                    val user = feedbackViewModel.userState.value
                    fragmentFeedbackBinding.layoutEmail.tiet.setText(user?.emailAddress)
                    hasSetEmail = user != null
                }
            }
        }
        // Rebuilds both hotel adapters on every emission of hotelNames. collectLatest drops an
        // unfinished rebuild when a newer list arrives. This collection runs until the view is
        // destroyed, not only while STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            feedbackViewModel.hotelNames.collectLatest { hotelList ->
                setHotelAdapter(hotelList)
            }
        }

    }
    /**
     * Enables sending only when the description has non-whitespace text and a category is filled.
     * A description of "   " keeps the button disabled.
     */
    override fun validateData() {
        val description = fragmentFeedbackBinding.layoutDescribeIssue.tiet.text.toString()
        fragmentFeedbackBinding.btnSendReport.isEnabled =
            description.isNotBlank() && fragmentFeedbackBinding.layoutCategory.acactv.text.isNotEmpty()
    }

    /**
     * Asks the gallery for one image with request code 0. onActivityResult handles the result
     * without checking the code.
     */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On success, the image is decoded from the returned URI. A file that cannot be decoded is
        // logged and skipped, and a FileNotFoundException is caught and logged below.
        if (resultCode == Activity.RESULT_OK) {
            try {
                val inputStream = requireActivity().contentResolver.openInputStream(data?.data!!)
                val bitmapFormUri = BitmapFactory.decodeStream(inputStream)
                inputStream?.close()
                if (bitmapFormUri == null) {
                    Timber.d("Picked file could not be decoded")
                    return
                }
                val bitmapWidth = bitmapFormUri.width
                val bitmapHeight = bitmapFormUri.height
                // Larger pictures are scaled down before being attached
                when {
                    bitmapWidth <= 360 -> imageAdapter.addImage(bitmapFormUri)
                    bitmapWidth <= 720 -> {
                        val scaledBitmap = Bitmap.createScaledBitmap(
                            bitmapFormUri,
                            bitmapWidth / 2,
                            bitmapHeight / 2,
                            true
                        )
                        imageAdapter.addImage(scaledBitmap)
                    }
                    else -> {
                        val scaledBitmap = Bitmap.createScaledBitmap(
                            bitmapFormUri,
                            bitmapWidth / 4,
                            bitmapHeight / 4,
                            true
                        )
                        imageAdapter.addImage(scaledBitmap)
                    }
                }
                // Updates the layout from the new item count.
                handleImages(imageAdapter.itemCount)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                Timber.d(e)
            }
        } else {
            Timber.d("You haven't picked Image")
        }
    }

    /**
     * Clones the current constraints, re-anchors the attachment button and applies them back. With
     * one or more images it sits below the image row and the hint text hides. With zero images it
     * sits below the hint text and the row hides.
     */
    fun handleImages(size: Int) {
        if (size > 0) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(fragmentFeedbackBinding.clLayout)
            constraintSet.connect(
                R.id.cl_attachment,
                ConstraintSet.TOP,
                R.id.rv_addedImages,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(fragmentFeedbackBinding.clLayout)
            fragmentFeedbackBinding.tvScreenshotsOfIssue.gone()
            fragmentFeedbackBinding.rvAddedImages.visible()
        } else {
            val constraintSet = ConstraintSet()
            constraintSet.clone(fragmentFeedbackBinding.clLayout)
            constraintSet.connect(
                R.id.cl_attachment,
                ConstraintSet.TOP,
                R.id.tv_screenshotsOfIssue,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(fragmentFeedbackBinding.clLayout)
            fragmentFeedbackBinding.tvScreenshotsOfIssue.visible()
            fragmentFeedbackBinding.rvAddedImages.gone()
        }
    }

    /**
     * Confirms with a toast, then leaves the screen.
     */
    override fun onSuccess() {
        Toast(context).showToastFor(
            layoutInflater,
            feedbackViewModel.reportIssueSuccess
        )
        navigateUp()
    }

    /**
     * Shows the message in the error banner and restores the send button's label in place of the
     * progress bar. The scroll view then returns to the top so the banner is in view.
     */
    override fun onError(errorMessage: String) {
        fragmentFeedbackBinding.errorBannerLayout.tvBannerText.text =
            errorMessage
        fragmentFeedbackBinding.errorBannerLayout.root.visible()
        fragmentFeedbackBinding.btnSendReport.hideProgress(
            feedbackViewModel.reportIssueButton,
            fragmentFeedbackBinding.progressBar
        )
        fragmentFeedbackBinding.svReportIssue.smoothScrollTo(0, 0)

    }
}
