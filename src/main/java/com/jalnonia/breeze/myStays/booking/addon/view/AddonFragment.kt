/*
 * Shows a booked or offered stay add-on and lets the user purchase it, change its variation, time,
 * quantity or comment, or delete it. The fragment implements AddonViewModelCallback, and the
 * view-model decides which sections appear by calling its show and set methods. Each status
 * LiveData is observed here and passed back unchanged to the matching observe method on the
 * view-model. User edits are written into addonViewModel.modifiableAddonData, and after each edit
 * handleSaveState(checkSaveState()) is called so the save button follows the view-model's verdict.
 * onViewCreated must set the callback and the "bookingAndHotel" and "addon" arguments before the
 * view-model's init and handle calls run.
 */
package com.jalnonia.breeze.myStays.booking.addon.view

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import coil.load
import coil.size.Scale
import com.google.android.material.appbar.AppBarLayout
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.FragmentAddonBinding
import com.jalnonia.breeze.myStays.booking.BookingActivity
import com.jalnonia.breeze.myStays.booking.addon.model.DisplayType
import com.jalnonia.breeze.myStays.booking.addon.model.GroupedAddonData
import com.jalnonia.breeze.myStays.booking.addon.model.ModifiableAddonData
import com.jalnonia.breeze.shared.dialog.alertDialog.AlertDialogDataModel
import com.jalnonia.breeze.shared.dialog.alertDialog.AlertDialogFragment
import com.jalnonia.breeze.shared.dialog.alertDialog.AlertDialogFragmentCallback
import com.jalnonia.breeze.shared.utils.Animate
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.shared.utils.disable
import com.jalnonia.breeze.shared.utils.gone
import com.jalnonia.breeze.shared.utils.hideProgress
import com.jalnonia.breeze.shared.utils.invisible
import com.jalnonia.breeze.shared.utils.navigateTo
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.shared.utils.setEndIcon
import com.jalnonia.breeze.shared.utils.showProgress
import com.jalnonia.breeze.shared.utils.showToastFor
import com.jalnonia.breeze.shared.utils.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point, so addonViewModel can be provided through viewModels with injected
 * dependencies.
 */
@AndroidEntryPoint
class AddonFragment : Hilt_AddonFragment(), AddonViewModelCallback {
    private val addonViewModel by viewModels<AddonViewModel>()

    /**
     * Null until setGroupedAddonList builds it. onActivityResult skips restoring the spinner
     * selection while it is still null.
     */
    private var dataAdapter: ArrayAdapter<SpannableString>? = null

    private var _binding: FragmentAddonBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws on
     * the !!.
     */
    private val binding get() = _binding!!

    /**
     * Both dialogs are created in onViewCreated. The show methods below must not run before then,
     * or the lateinit read throws.
     */
    lateinit var deleteAddonDialog: AlertDialogFragment
    lateinit var modifyAddonDialog: AlertDialogFragment
    private lateinit var timePickerDialogListener: TimePickerDialog.OnTimeSetListener

    private var boundTimePickerDialog: BoundTimePickerDialog? = null
    /**
     * Holds the last value given to handleSaveState, so enableViews can re-enable views without
     * enabling save when nothing savable has changed.
     */
    private var isSaveActive: Boolean = false
    /**
     * Duration in milliseconds for every fade in the collapsing-toolbar animation.
     */
    private var animDuration = 400L

    /**
     * Both steps are posted so they run after layout, when the header and toolbar heights are no
     * longer zero.
     */
    private fun addAppbarChangeListener() {
        binding.run {
            clAddon.post {
                adjustScrollingViewBehavior()
            }

            appBar.post {
                // Keeps the collapsed state between offset events, so each fade set runs once per
                // transition and not on every scroll pixel.
                var isShow = false

                appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    val totalOffset = appBarLayout.totalScrollRange
                    // verticalOffset runs from 0 (expanded) down to minus totalScrollRange
                    // (collapsed). With a range of 300, an offset of -300 gives 0 and counts as
                    // collapsed, while -299 gives 1 and counts as expanded.
                    if (!isShow && totalOffset + verticalOffset <= 0) {
                        isShow = true
                        line.visible()
                        animateToFullAlpha(tvTitle)
                        animateToFullAlpha(ivBackBlack)
                        animateToZeroAlpha(backButtonBackground)
                        animateToZeroAlpha(ivBackWhite)
                    } else if (isShow && totalOffset + verticalOffset > 0) {
                        isShow = false
                        line.invisible()
                        animateToZeroAlpha(tvTitle)
                        animateToFullAlpha(backButtonBackground)
                        animateToFullAlpha(ivBackWhite)
                        animateToZeroAlpha(ivBackBlack)
                        // Only the expanding branch clears the toolbar colour. The collapsed look
                        // comes from the collapsing toolbar's scrim.
                        tbToolbar.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    }
                })
            }
        }
    }

    /**
     * The casts throw unless the scroll view sits in a CoordinatorLayout with an
     * AppBarLayout.ScrollingViewBehavior.
     */
    private fun adjustScrollingViewBehavior() {
        val params = binding.svScrollview.layoutParams
        val coordinatorParams = params as CoordinatorLayout.LayoutParams
        val behavior = coordinatorParams.behavior as AppBarLayout.ScrollingViewBehavior
        // The content overlaps the header by one sixteenth of the header image's height, so a 640
        // px image gives a 40 px overlap.
        behavior.overlayTop = binding.ivHeaderImage.height.div(16)
        // The behaviour object is put back and the layout params are reassigned so the view
        // requests a new layout with the changed overlap.
        coordinatorParams.behavior = behavior
        binding.svScrollview.layoutParams = coordinatorParams
        // The scrim shows once the visible collapsing area shrinks to one pixel above the
        // toolbar's height.
        binding.collapsingToolbar.setScrimVisibleHeightTrigger(binding.tbToolbar.height + 1)
    }

    private fun animateToFullAlpha(view: View) {
        Animate.toFullAlpha(view, animDuration)
    }

    private fun animateToZeroAlpha(view: View) {
        Animate.toZeroAlpha(view, animDuration)
    }

    /**
     * The bill section is hidden when the selected price is zero. It is called again after each
     * spinner selection because the price can change there.
     */
    private fun handleBillLayout() {
        binding.layoutAddonBill.root.isVisible =
            !addonViewModel.modifiableAddonData.price.isPriceZero()
    }

    /**
     * On confirmation, deleteAddon on the view-model runs. Declining only closes the dialog.
     */
    private fun initDeleteAddonDialog() {
        addonViewModel.run {
            deleteAddonDialog = AlertDialogFragment.newInstance(
                AlertDialogDataModel(
                    getAddonsDetailsEditDeleteConfirmationTitle(),
                    getAddonsDetailsEditDeleteConfirmationDescription(),
                    getGenericYes(),
                    getGenericNo(),
                    true
                ),
                object : AlertDialogFragmentCallback {
                    override fun optionPositive(): (() -> Unit)? = { deleteAddon() }

                    override fun optionNegative(): (() -> Unit)? = {}
                }
            )
        }
    }

    /**
     * Confirming calls modify on the view-model. Declining does not just close: it opens the
     * change-add-on screen instead.
     */
    private fun initModifyAddonDialog() {
        addonViewModel.run {
            modifyAddonDialog = AlertDialogFragment.newInstance(
                AlertDialogDataModel(
                    getAddonsDetailsEditRequestConfirmationTitle(),
                    getAddonsDetailsEditRequestConfirmationDescription(),
                    getGenericYes(),
                    getGenericNo(),
                    true
                ),
                object : AlertDialogFragmentCallback {
                    override fun optionPositive(): (() -> Unit)? = { modify() }

                    override fun optionNegative(): (() -> Unit)? = { navigateToChangeAddon() }
                }
            )
        }
    }

    private fun navigateToAddonTermsAndConditions() {
        // Passes the current modifiableAddonData so the terms screen shows the add-on as edited so
        // far.
        navigateTo(this, R.id.dest_myStays_addons_openAddonTerms, "modifiableAddonData" to addonViewModel.modifiableAddonData)
    }

    private fun navigateToChangeAddon() {
        navigateTo(this, R.id.dest_myStays_addons_openChangeAddon, "bookingAndHotel" to addonViewModel.bookingAndHotel, "modifiableAddonData" to addonViewModel.modifiableAddonData)
    }

    /**
     * The four observers are bound to viewLifecycleOwner, so they stop with the view. Each
     * forwards the raw status to the view-model's matching method.
     */
    private fun observeDeleteAddonStatus() {
        addonViewModel.deleteAddonStatus.observe(viewLifecycleOwner) {
            addonViewModel.observeDeleteAddonStatus(it)
        }
    }

    private fun observeGroupedAddonStatus() {
        addonViewModel.getGroupedAddonsStatus.observe(viewLifecycleOwner) {
            addonViewModel.observeGroupedAddonStatus(it)
        }
    }

    private fun observeModifyAddonStatus() {
        addonViewModel.modifyAddonStatus.observe(viewLifecycleOwner) {
            addonViewModel.observeModifyAddonStatus(it)
        }
    }

    private fun observePurchaseAddonStatus() {
        addonViewModel.purchaseAddonStatus.observe(viewLifecycleOwner) {
            addonViewModel.observePurchaseAddonStatus(it)
        }
    }

    /**
     * Builds the time picker only when the add-on's displayType is TIME_QTY. Otherwise no listener
     * or dialog is created and tapping the hour field does nothing.
     */
    private fun setTimePickerDialogListener() {
        if (addonViewModel.modifiableAddonData.displayType == DisplayType.TIME_QTY.value) {
            timePickerDialogListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                addonViewModel.modifiableAddonData.requestedTime = "$hour:$minute"
                // This runs before the padding below, so checkSaveState sees the unpadded string.
                handleSaveState(addonViewModel.checkSaveState())

                // Pad single-digit hour and minute with a leading zero
                if (hour < 10) {
                    // With hour 9 and minute 5, "9:5" becomes "09:5" here.
                    addonViewModel.modifiableAddonData.requestedTime = "0${addonViewModel.modifiableAddonData.requestedTime}"
                }
                if (minute < 10) {
                    addonViewModel.modifiableAddonData.run {
                        // An empty range just before the last character inserts "0" in front of
                        // the single minute digit, so "09:5" becomes "09:05".
                        requestedTime = requestedTime.replaceRange(
                            startIndex = requestedTime.length - 1,
                            endIndex =  requestedTime.length - 1,
                            "0"
                        )
                    }
                }

                // The field shows the formatted time built from the raw hour and minute, not from
                // the padded stored string.
                binding.layoutRequestHour.tiet.setText(ProjectUtils.getFormattedTime(requireContext(), "$hour:$minute"))
            }

            // The hotel's check-in hour and minute are passed ahead of the currently requested
            // hour and minute. The last argument follows the device's 12- or 24-hour setting.
            boundTimePickerDialog = BoundTimePickerDialog(
                requireContext(),
                android.R.style.Theme_Holo_Light_Dialog,
                timePickerDialogListener,
                ProjectUtils.getHourOfDay(addonViewModel.bookingAndHotel.hotel.checkIn.time),
                ProjectUtils.getMinute(addonViewModel.bookingAndHotel.hotel.checkIn.time),
                ProjectUtils.getHourOfDay(addonViewModel.modifiableAddonData.requestedTime),
                ProjectUtils.getMinute(addonViewModel.modifiableAddonData.requestedTime),
                DateFormat.is24HourFormat(requireContext())
            )

            // Clears the window background so only the Holo dialog's own frame shows.
            boundTimePickerDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

            binding.vClickableRequestHour.setOnClickListener {
                boundTimePickerDialog?.show()
            }

            // Shows the stored requested time as soon as the picker is set up, before any
            // selection is made.
            binding.layoutRequestHour.tiet.setText(ProjectUtils.getFormattedTime(requireContext(), addonViewModel.modifiableAddonData.requestedTime))
        }
    }

    /**
     * Used to lock or unlock all editing controls together. Modify also requires isSaveActive, so
     * unlocking never enables save by itself.
     */
    override fun enableViews(enable: Boolean) {
        binding.run {
            sAgreeToTerms.isEnabled = enable
            layoutMessageToHotel.tiet.isEnabled = enable
            vClickableRequestHour.isEnabled = enable
            fDecrease.isEnabled = enable
            fIncrease.isEnabled = enable
            spinnerTime.isEnabled = enable
            btnDelete.isEnabled = enable
            btnModify.isEnabled = enable && isSaveActive
        }
    }

    override fun handleCharacterCount(count: Int) {
        // getAddonsDetailsMaxCharacters is used as a format pattern that receives the current
        // count.
        binding.tvCharacterCount.text =
            String.format(addonViewModel.getAddonsDetailsMaxCharacters(), count)
    }

    override fun handleSaveState(enable: Boolean) {
        // Stored as well as applied, so that enableViews can reuse it.
        isSaveActive = enable
        binding.btnModify.isEnabled = isSaveActive
    }

    override fun hideComment() {
        binding.run {
            layoutMessageToHotel.tiet.gone()
            tvCharacterCount.gone()
        }
    }

    override fun hideLoadingAndError() {
        binding.run {
            layoutAddonsError.root.gone()
            layoutProgressbar.root.gone()
        }
    }

    /**
     * Handles the result of the change-add-on flow. The intent must carry "modifiableAddonData",
     * or the !! throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the change-add-on flow. The intent must carry "modifiableAddonData";
        // otherwise the !! throws.
        if (requestCode == BookingActivity.retainData && resultCode == Activity.RESULT_OK) {

            addonViewModel.modifiableAddonData = data?.getParcelableExtra<ModifiableAddonData>("modifiableAddonData")!!

            // The replaced data object may carry a new quantity and time, so the quantity display
            // and the time picker are rebuilt from it.
            addonViewModel.handleQuantity()

            setTimePickerDialogListener()

            // Searches the adapter for the label of the returned variation, built with quantity 0
            // like the labels in setGroupedAddonList. getPosition gives -1 when nothing matches,
            // and the code then falls back to the first entry.
            dataAdapter?.let {
                binding.spinnerTime.setSelection(
                    it.getPosition(
                        addonViewModel.modifiableAddonData.price.totalQuantityPriceTextSpannable(
                            0,
                            "${addonViewModel.modifiableAddonData.variation} (",
                            ")",
                            addonViewModel.addon.status
                        )
                    ).takeIf { position -> position >= 0 } ?: 0
                )
            }

            handleSaveState(addonViewModel.checkSaveState())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding owns the view hierarchy until onDestroyView clears it. Giving it the view-model
        // lets layout expressions read from it.
        _binding = FragmentAddonBinding.inflate(inflater)
        binding.viewModel = addonViewModel
        return binding.root
    }

    override fun onDestroyView() {
        // Observers are removed while viewLifecycleOwner is still available, before super tears
        // the view down. The binding is then released so the destroyed views are not kept alive.
        addonViewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
        _binding = null
    }

    override fun onErrorDeletingAddon() {
        binding.run {
            btnDelete.hideProgress(addonViewModel.getAddonsDetailsEditDelete(), progressBarDelete)
            errorBannerLayoutSticky.root.visible()
        }
    }

    override fun onErrorFetchingGroupedAddons() {
        binding.run {
            layoutProgressbar.root.gone()
            layoutAddonsError.root.visible()
        }
    }

    override fun onErrorModifyingAddon() {
        binding.run {
            btnModify.hideProgress(addonViewModel.getAddonsDetailsEditSave(), progressBarModify)
            errorBannerLayoutSticky.root.visible()
        }
    }

    override fun onErrorPurchasingAddon() {
        binding.run {
            btnPurchaseAddon.hideProgress(
                if (addonViewModel.addon.isItRequestBased) {
                    addonViewModel.getAddonsDetailsRequestPurchase()
                } else {
                    addonViewModel.getAddonsDetailsDirectPurchase()
                }, progressBarPurchase
            )
            errorBannerLayout.root.visible()
        }
    }

    override fun onLoadingDeletingAddon() {
        binding.run {
            btnDelete.showProgress(progressBarDelete)
            errorBannerLayoutSticky.root.gone()
        }
    }

    override fun onLoadingGroupedAddons() {
        binding.run {
            layoutAddonsError.root.gone()
            layoutProgressbar.root.visible()
            clLayout.visible()
        }
    }

    override fun onLoadingModifyingAddon() {
        binding.run {
            btnModify.showProgress(progressBarModify)
            errorBannerLayoutSticky.root.gone()
        }
    }

    override fun onLoadingPurchasingAddon() {
        binding.run {
            btnPurchaseAddon.showProgress(progressBarPurchase)
            errorBannerLayout.root.gone()
        }
    }

    /**
     * After a successful operation, shows a toast, asks the view-model to reload add-ons, and
     * leaves this screen.
     */
    override fun onSuccess(text: String) {
        Toast(context).showToastFor(layoutInflater, text)
        addonViewModel.getAddons()
        navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set first so that any callback made by the init and handle calls below reaches this
        // fragment.
        addonViewModel.callback = this

        // Both arguments are required. Without either one, the !! throws before any view is set
        // up.
        addonViewModel.bookingAndHotel = arguments?.getParcelable("bookingAndHotel")!!
        addonViewModel.addon = arguments?.getParcelable("addon")!!

        // A missing "isPurchasedAddon" argument is treated as false.
        addonViewModel.init(arguments?.getBoolean("isPurchasedAddon") ?: false)
        addonViewModel.setComment()
        addonViewModel.handleStatus()
        addonViewModel.handleQuantity()
        addonViewModel.handleDisplayType()
        addonViewModel.handleAvailableAddon()
        addonViewModel.handleGroupedAddonsAndEditMode()

        observeGroupedAddonStatus()
        observePurchaseAddonStatus()
        observeModifyAddonStatus()
        observeDeleteAddonStatus()

        binding.run {
            layoutMessageToHotel.tiet.run {
                minLines = 5
                // Comments are capped at 70 characters by the input filter.
                filters = arrayOf(InputFilter.LengthFilter(70))
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                // The watcher is attached before setText, so the pre-filled comment also goes
                // through it.
                addTextChangedListener(addonViewModel.textWatcher())
                setText(addonViewModel.addon.comments?.firstOrNull().orEmpty())
            }

            ivBackBlack.setOnClickListener { navigateUp() }
            backButtonBackground.setOnClickListener { navigateUp() }

            tvTitle.text = addonViewModel.addon.title

            tvAddonTitle.text = addonViewModel.addon.title
            tvAddonDescription.text = addonViewModel.addon.description

            // Initial total uses the addon's own price. Once grouped add-ons load, spinner
            // selections replace it with the selected variation's price.
            tvAddonTotalValue.text =
                addonViewModel.addon.price.totalQuantityPriceText(
                    addonViewModel.modifiableAddonData.quantity,
                    status = addonViewModel.addon.status
                )

            btnDelete.setOnClickListener { addonViewModel.showDeleteAddonDialog() }

            layoutProgressbar.run {
                tvFetching.text = addonViewModel.getGenericLoading()
            }

            layoutAddonsError.run {
                tvErrorTitle.text = addonViewModel.getAddonsListErrorTitle()
                tvErrorDescription.text = addonViewModel.getAddonsListErrorDescription()
                btnTryAgainError.text = addonViewModel.getGenericTryAgain()
            }

            errorBannerLayout.run {
                tvBannerText.text = addonViewModel.getGenericError()
            }

            errorBannerLayoutSticky.run {
                tvBannerText.text = addonViewModel.getGenericError()
            }

            layoutAddonsError.run {
                btnTryAgainError.setOnClickListener {
                    addonViewModel.getGroupedAddons()
                }
            }

            // Only the text before the first "(" becomes the link. For "Terms (see below)" that is
            // "Terms ". A title without "(" is used whole.
            tvAgreeToTerms.text = ProjectUtils.setClickableLinkText(
                requireContext(),
                tvAgreeToTerms,
                addonViewModel.getAddonsTermsTitle().substringBefore("("),
                R.attr.colorPrimary
            ) {
                navigateToAddonTermsAndConditions()
            }

            // The switch enables purchase directly, but also records agreement in the edit data,
            // because agreement can affect checkSaveState.
            sAgreeToTerms.setOnCheckedChangeListener { _, isChecked ->
                btnPurchaseAddon.isEnabled = isChecked
                addonViewModel.modifiableAddonData.agreeToTerms = isChecked

                handleSaveState(addonViewModel.checkSaveState())
            }

            layoutRequestHour.til.setEndIcon(R.drawable.ic_clock)
            // The hour field itself is disabled. Taps go to vClickableRequestHour, which opens the
            // picker.
            layoutRequestHour.tiet.isEnabled = false

            // Picks the first image URL marked with the 16:9 aspect ratio. The result is null when
            // no entry matches or there are no URLs.
            val imageUrl = addonViewModel.addon.image?.urls
                ?.firstOrNull { it.aspectRatio == "AR_16_9" }
                ?.url

            ivHeaderImage.load(imageUrl) {
                crossfade(100)
                scale(Scale.FILL)
                placeholder(R.drawable.img_empty_image)
            }
        }

        initDeleteAddonDialog()
        initModifyAddonDialog()
        setTimePickerDialogListener()
        handleBillLayout()
        addAppbarChangeListener()
    }

    /**
     * Pre-fills the character counter with the length of the first saved comment, or 0 when there
     * is none.
     */
    override fun setActiveComment() {
        binding.tvCharacterCount.text =
            String.format(
                addonViewModel.getAddonsDetailsMaxCharacters(),
                addonViewModel.addon.comments?.firstOrNull().orEmpty().length
            )
    }

    override fun setEditMode() {
        binding.run {
            btnModify.run {
                // Save starts disabled. It becomes enabled only once handleSaveState reports a
                // savable change.
                setOnClickListener { addonViewModel.modifyAddon() }
                isEnabled = false
            }

            cvConfirmEdit.visible()
        }
    }

    /**
     * Labels are built in the same order as groupedAddons, so a spinner position indexes both the
     * list and groupedAddons.
     */
    override fun setGroupedAddonList(groupedAddons: List<GroupedAddonData>) {
        val list = mutableListOf<SpannableString>()
        groupedAddons.forEach {
            list.add(
                it.price.totalQuantityPriceTextSpannable(
                    0,
                    "${it.variation} (",
                    ")",
                    addonViewModel.addon.status
                )
            )
        }

        // Stops without building an adapter if the fragment is no longer attached.
        val context = context ?: return
        dataAdapter = ArrayAdapter(context, R.layout.addons_saved_spinner_item, list).also { adapter ->
            adapter.setDropDownViewResource(R.layout.addons_saved_spinner_dropdown_item)
        }

        binding.run {
            layoutCheckInCheckOutTime.til.setEndIcon(R.drawable.ic_arrow_drop_down)

            spinnerTime.adapter = dataAdapter

            spinnerTime.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Each selection copies the variation's product id, price and name into the
                    // edit data, then refreshes the total, the bill visibility and the save state.
                    layoutCheckInCheckOutTime.tiet.setText(list[position])

                    tvAddonTotalValue.text = groupedAddons[position].price.totalQuantityPriceText(
                        addonViewModel.modifiableAddonData.quantity,
                        status = addonViewModel.addon.status
                    )

                    addonViewModel.modifiableAddonData.run {
                        productId = groupedAddons[position].productId
                        price = groupedAddons[position].price
                        variation = groupedAddons[position].variation
                    }

                    handleBillLayout()
                    handleSaveState(addonViewModel.checkSaveState())
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // Preselects the first label that contains the current variation. A null variation or
            // no match falls into getOrNull, and position 0 is used instead.
            val selected = runCatching {
                list.first { it.contains(addonViewModel.modifiableAddonData.variation!!) }
            }.getOrNull()
            // Changing the selection fires onItemSelected, which writes the selected variation's
            // product id, price and variation into modifiableAddonData.
            binding.spinnerTime.setSelection(dataAdapter?.getPosition(selected)?.takeIf { it >= 0 } ?: 0)
        }
    }

    override fun setInactiveComment() {
        binding.run {
            layoutMessageToHotel.tiet.isEnabled = false
            tvCharacterCount.gone()
        }
    }

    /**
     * Updates both price texts from the addon's base price for the new quantity.
     */
    override fun setQuantity(quantity: Int) {
        binding.run {
            tvQuantity.text = quantity.toString()
            tvValueWithQuantity.text =
                addonViewModel.addon.price.totalQuantityPriceText(
                    quantity,
                    status = addonViewModel.addon.status
                )
            tvAddonTotalValue.text =
                addonViewModel.addon.price.totalQuantityPriceText(
                    quantity,
                    status = addonViewModel.addon.status
                )

            fDecrease.isEnabled = addonViewModel.enableDecrease()
            // The decrease icon is dimmed to 0.15 alpha when decrease is disabled.
            ivDecrease.alpha = if (addonViewModel.enableDecrease()) 1f else 0.15f
        }
    }

    /**
     * background is a drawable resource and textColor is a theme attribute, resolved here against
     * the fragment's context.
     */
    override fun setStatus(status: String, description: String, background: Int, textColor: Int) {
        binding.run {
            badgeLayout.tvBadge.text = status
            badgeLayout.tvBadge.background = ContextCompat.getDrawable(requireContext(), background)
            badgeLayout.tvBadge.setTextColor(ProjectUtils.getColorAttr(requireContext(), textColor))
            tvAddonDescription.text = description
            tvStatus.text = status

            badgeLayout.root.visible()
        }
    }

    override fun showAvailable() {
        binding.run {
            tvAddonTotalValue.visible()
            tvAddonTotalCost.visible()
            line2.visible()
            tvAgreeToTerms.visible()
            sAgreeToTerms.visible()
        }
    }

    override fun showConcludedSimpleTime() {
        binding.run {
            tvDeliveryTime.text = String.format(
                addonViewModel.getAddonsDetailsSelectedVariant(),
                addonViewModel.addon.requestedTimeText
            )
            tvDeliveryTime.visible()
        }
    }

    override fun showConcludedTimeQty() {
        binding.run {
            tvDeliveryTime.text =
                String.format(
                    addonViewModel.getAddonsDetailsDelivery(),
                    addonViewModel.addon.requestedTimeText
                )

            tvQuantity2.text =
                String.format(
                    addonViewModel.getAddonsDetailsQuantity(),
                    addonViewModel.modifiableAddonData.quantity
                )

            tvDeliveryTime.visible()
            tvQuantity2.visible()
        }
    }

    override fun showDeleteAddonDialog() {
        // The dialog is shown on the activity's fragment manager under the tag "dialog", which it
        // shares with the modify dialog.
        deleteAddonDialog.show(requireActivity().supportFragmentManager, "dialog")
    }

    override fun showLayout() {
        binding.clLayout.visible()
    }

    override fun showModifyAddonDialog() {
        modifyAddonDialog.show(requireActivity().supportFragmentManager, "dialog")
    }

    override fun showNonModifiable() {
        binding.run {
            tvHotel.text = addonViewModel.bookingAndHotel.hotel.name
            tvDate.text = addonViewModel.addon.deliveryDateText()
            tvTotalCostValue.text =
                addonViewModel.addon.price.totalQuantityPriceText(
                    addonViewModel.modifiableAddonData.quantity,
                    status = addonViewModel.addon.status
                )

            tvHotel.visible()
            tvDate.visible()
            tvTotalCost.visible()
            tvTotalCostValue.visible()
        }
    }

    override fun showPurchaseButton() {
        binding.run {
            btnPurchaseAddon.text = addonViewModel.getPurchaseAddonText()
            btnPurchaseAddon.setOnClickListener {
                addonViewModel.purchaseAddon()
            }
            btnPurchaseAddon.visible()
        }
    }

    override fun showPurchaseSimpleTime() {
        binding.clCheckInCheckOutTime.visible()
    }

    override fun showPurchaseTimeQty() {
        binding.run {
            clTimeQuantityWithPrice.visible()

            layoutRequestDate.til.setEndIcon(R.drawable.ic_calendar)
            // The request date is fixed to the booking's arrival day and cannot be edited. Only
            // the hour stays selectable.
            layoutRequestDate.tiet.setText(addonViewModel.bookingAndHotel.booking.arrivalFullWeekDayAndDate())
            layoutRequestDate.tiet.disable()

            layoutRequestDate.root.visible()
            layoutRequestHour.root.visible()
        }
    }

    override fun showStatus() {
        binding.tvStatus.visible()
    }
}
