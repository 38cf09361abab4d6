/*
 * Shows the profile tab: a collapsing header with the member's name, level and number, a list of
 * account, settings, support and legal entries, and a logged-out panel with login and sign-up
 * buttons. onCreateView inflates the data-bound layout, and onViewCreated then picks the logged-in
 * or logged-out state from appPreferences and wires the error view, app bar listener, update check
 * and click handlers. When logged in, the view model's status, loggedInUser and user LiveData
 * drive the progress, error, snackbar and member views. isUserCacheEmpty is shared between those
 * observers and the app bar listener to decide whether pull-to-refresh is allowed and how a failed
 * load is shown. The retry paths each call getUserMemberLoyalty again.
 */
package com.jalnonia.breeze.profile

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.FragmentProfileBinding
import com.jalnonia.breeze.login.LoginActivity
import com.jalnonia.breeze.main.MainViewModel
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.profile.employeeID.EmployeeIDDialogFragment
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.NavigateOption
import com.jalnonia.breeze.shared.di.RequestStatus
import com.jalnonia.breeze.shared.dialog.DialogHelper
import com.jalnonia.breeze.shared.utils.Animate
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.shared.utils.gone
import com.jalnonia.breeze.shared.utils.invisible
import com.jalnonia.breeze.shared.utils.visible
import com.jalnonia.breeze.shared.utils.copyToClipBoard
import com.jalnonia.breeze.shared.utils.getMembershipLevelBackgroundColor
import com.jalnonia.breeze.shared.utils.getMembershipLevelTextColor
import com.jalnonia.breeze.shared.utils.toDp
import com.jalnonia.breeze.signup.SignUpActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Hilt injects this fragment through its generated base class; the profile data shown here comes
 * from the view models.
 */
@AndroidEntryPoint
class ProfileFragment :
    Hilt_ProfileFragment() {

    /**
     * Assigned in onCreateView and read by nearly every method, so none of them may run before the
     * view is created, or the lateinit access throws.
     */
    internal lateinit var fragmentProfileBinding: FragmentProfileBinding

    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity.
     */
    internal val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Scoped to this fragment; it supplies the user LiveData, request status, loaders, and all
     * localized labels and links shown here.
     */
    internal val profileViewModel: ProfileViewModel by viewModels()

    /**
     * True until the loggedInUser observer reports a non-null user. The app bar listener reads it
     * to allow pull-to-refresh, and the status observer reads it to choose between the full error
     * page and the retry snackbar, and between the progress view and the refresh spinner.
     */
    private var isUserCacheEmpty = AtomicBoolean(true)

    /**
     * Duration in milliseconds of the toolbar fade when the header collapses or expands.
     */
    var animDuration = 400L

    /**
     *  Add changed listener to app bar layout.
     */
    private fun addAppbarChangeListener(view: View) {
        // Set and reset cordinatorlayout scrolling top overlap value
        postCLLayout(view)

        // Posted so the listener is added after the app bar has been laid out and its
        // totalScrollRange is known.
        fragmentProfileBinding.appBar.post {
            // Captured by the listener and kept across callbacks, so each fade runs only when the
            // header crosses the fully collapsed edge, not on every scroll step. It starts true,
            // so the first callback with the header not fully collapsed fades the toolbar out.
            var show = true
            fragmentProfileBinding.appBar.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->

                    val scrollRange = appBarLayout?.totalScrollRange!!
                    // verticalOffset is 0 when the header is fully expanded and falls to minus
                    // totalScrollRange when it is collapsed, so this sum is the distance left to
                    // collapse. With a range of 300, an offset of -120 gives 180 and -300 gives 0.
                    val offsetAdd = scrollRange + verticalOffset
                    // When expanded, swipe refresh on.
                    if (verticalOffset == 0 && !isUserCacheEmpty.get()) {
                        // Pull-to-refresh is allowed only when the header is fully expanded and a
                        // user is cached, so a downward swipe while collapsed scrolls the content
                        // instead.
                        fragmentProfileBinding.loggedIn.isEnabled = true
                        // If refresh state, do not disable pull to refresh
                    } else if (!fragmentProfileBinding.loggedIn.isRefreshing) {
                        // Skipped while refreshing, because disabling the swipe layout would clear
                        // its spinner before the load ends.
                        fragmentProfileBinding.loggedIn.isEnabled = false
                    }
                    // Fully collapsed: the divider shows and the toolbar fades in.
                    if (!show && offsetAdd <= 0) {
                        show = true
                        fragmentProfileBinding.line.visible()
                        Animate.toFullAlpha(fragmentProfileBinding.tbToolbar, animDuration)
                    } else if (show && offsetAdd > 0) {
                        // Not fully collapsed: the divider hides, the toolbar fades out and its
                        // background is cleared so the header shows through.
                        show = false
                        fragmentProfileBinding.line.invisible()
                        Animate.toZeroAlpha(fragmentProfileBinding.tbToolbar, animDuration)
                        fragmentProfileBinding.tbToolbar.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            )
        }
    }

    /**
     * Check if app version is up to date.
     */
    private fun checkVersion() {
        // The Play Core update manager fetches update info asynchronously. Only the success case
        // is handled, so if the lookup fails the update row stays hidden.
        val appUpdateManager = AppUpdateManagerFactory.create(requireContext())
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Checks if an update is available.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.availableVersionCode() > 7024) {
                // The update row appears only when the store reports a version code above the
                // fixed value compared here.
                enableAppUpdate()
            }
        }
    }

    private fun enableAppUpdate() {
        // Shows the update row and makes its text open the store listing.
        fragmentProfileBinding.clUpdateApp.visible()
        fragmentProfileBinding.tvUpdateApp.setOnClickListener { view ->
            onUpdateAppClick(view)
        }
    }

    private fun onUpdateAppClick(view: View) {
        openGooglePlay()
    }

    /**
     * Observes the logged in user and the user details shown in the member section.
     */
    private fun getUser(view: View) {
        // This observer only records whether a logged-in user is cached, in isUserCacheEmpty; it
        // changes no views.
        profileViewModel.loggedInUser.observe(viewLifecycleOwner, Observer { loggedInUser ->

            if (loggedInUser != null) {
                Timber.tag("membership").d("we have a user!")
                isUserCacheEmpty.set(false)
            } else {
                Timber.tag("membership").d("we DONT have a user!")
                isUserCacheEmpty.set(true)
            }
        })

        // Member details are filled only for a non-null user, while authenticated, and after the
        // progress view is gone. Otherwise the member block is hidden but keeps its space.
        profileViewModel.user.observe(viewLifecycleOwner, Observer { user ->
            if (user != null && appPreferences.isUserAuthenticated() && fragmentProfileBinding.layoutProgressbar.root.visibility == View.GONE) {
                fragmentProfileBinding.clMember.visible()
                // First and last name are joined with one space, so Ana and Lee show as Ana Lee,
                // in both the header and the account row.
                fragmentProfileBinding.tvName.text = String.format("%s %s", user.firstName, user.lastName)
                fragmentProfileBinding.tvAccountFullName.text = String.format("%s %s", user.firstName, user.lastName)

                // The header background and, further down, the account text colors follow the
                // member level string.
                fragmentProfileBinding.topBox.background =
                    requireContext().getMembershipLevelBackgroundColor(user.memberLevel)

                fragmentProfileBinding.tvMemberLevel.text = user.memberLevel
                setMemberLevelBadge(R.attr.textColorOnContrast)

                // showUserOptions runs in the fragment's lifecycle scope, so it is cancelled if
                // the fragment is destroyed.
                lifecycleScope.launch {
                    showUserOptions(user)
                }
                // Web profiles get blank member numbers, keep the default account text colors and
                // have no copy action.
                if (user.isWebProfile()) {
                    fragmentProfileBinding.tvMemberId.text = ""
                    fragmentProfileBinding.tvAccountMemberId.text = ""
                } else {
                    setAccountTextColor(user.memberLevel)
                    fragmentProfileBinding.tvMemberId.text = user.userId
                    fragmentProfileBinding.tvAccountMemberId.text = user.userId
                    // A long press offers to copy the number shown; returning true consumes the
                    // press so no click follows.
                    fragmentProfileBinding.tvAccountMemberId.setOnLongClickListener { v ->
                        showCopyDialog((v as TextView).text)
                        true
                    }
                }
            } else {
                fragmentProfileBinding.clMember.invisible()
            }
        })
    }

    /**
     * Manages UI depending on whether or not the user is authorised.
     */
    private fun loggedIn(view: View, isLoggedIn: Boolean) {
        // Logged in: the header name, level and number and the logout button show, and the
        // logged-out panel hides. Member details arrive later through the user observer.
        if (isLoggedIn) {
            with(fragmentProfileBinding) {
                tvMemberLevel.visible()
                tvName.visible()
                tvMemberId.visible()
                tvSignUpCollapsed.invisible()
                clLoggedOut.gone()
                btnLogout.visible()
            }
        } else {
            // Logged out: every loading, error and member view is cleared, the header is reset to
            // the surface color, and pull-to-refresh is turned off.
            with(fragmentProfileBinding) {
                layoutError.root.gone()
                layoutProgressbar.root.gone()
                tvMemberLevel.gone()
                tvName.invisible()
                tvMemberId.invisible()
                tvSignUpCollapsed.visible()
                clMember.invisible()
                clLoggedOut.visible()
                btnLogout.gone()
                topBox.background = ProjectUtils.getDrawableAttr(requireContext(), R.attr.colorSurface)
                llAccountSettings.root.gone()
                loggedIn.isRefreshing = false
                loggedIn.isEnabled = false

            }
            // Loyalty data is still requested from the view model while logged out.
            profileViewModel.getLoyalty()
        }
        // Both states start with the content scrolled to the top and the header fully expanded.
        fragmentProfileBinding.scrollView.scrollTo(0, 0)
        fragmentProfileBinding.appBar.setExpanded(true)
    }

    /**
     * Open Login Screen.
     */
    private fun onLoginClick(view: View) {
        // Starts the login screen from the host activity.
        startActivity(Intent(activity, LoginActivity::class.java))
    }

    /**
     * Open SignUp Screen.
     */
    private fun onSignUpClick(view: View) {
        startActivity(Intent(activity, SignUpActivity::class.java))
    }

    /**
     * The sign-up text in the collapsed header opens the same screen as the main sign-up button.
     */
    private fun onSecondarySignUpClick(view: View) {
        startActivity(Intent(activity, SignUpActivity::class.java))
    }

    private fun onPrivacyClick(view: View) {
        // The privacy, terms, membership conditions and questions entries each pass a link from
        // the view model to openWebView.
        openWebView(profileViewModel.linksPrivacy)
    }

    private fun onTermsClick(view: View) {
        openWebView(profileViewModel.linksTerms)
    }

    private fun onLicensesClick(view: View) {
        // The licenses, account settings, app settings, support and feedback entries all open
        // ProfileOptionsActivity; the NAVIGATE_OPTION extra picks which page it shows.
        startActivity(Intent(activity, ProfileOptionsActivity::class.java).putExtra(Constants.NAVIGATE_OPTION, NavigateOption.LICENSES))
    }
    private fun onMembershipConditionsClick(view: View) {
        openWebView(profileViewModel.linkMembershipConditions)
    }
    private fun onLogoutClick() {
        // The positive button carries the logout title and logs out; the negative one cancels.
        // Once the tokens are deleted, MainActivity clears the member's data and sets every tab's
        // authorization state again. The dialog follows the lifecycle of the context it is given,
        // so it gets the activity: a Hilt fragment's context is a wrapper with no lifecycle.
        DialogHelper.showGenericDialogWithCallback(
            context = requireActivity(),
            title = profileViewModel.settingsLogoutTitle,
            message = profileViewModel.genericLogOut,
            negativeButton = profileViewModel.genericCancel,
            positiveButton = profileViewModel.settingsLogoutButton,
            callback = DeleteDeviceTokensCallback(this)
        )
    }

    private fun onAccountSettingsClick(view: View) {
        startActivity(
            Intent(activity, ProfileOptionsActivity::class.java)
                .putExtra(Constants.NAVIGATE_OPTION, NavigateOption.ACCOUNT_SETTINGS)
        )
    }

    private fun onAppSettingsClick(view: View) {
        startActivity(
            Intent(activity, ProfileOptionsActivity::class.java)
                .putExtra(Constants.NAVIGATE_OPTION, NavigateOption.APP_SETTINGS)
        )
    }

    private fun onSupportClick(view: View) {
        startActivity(Intent(activity, ProfileOptionsActivity::class.java).putExtra(Constants.NAVIGATE_OPTION, NavigateOption.SUPPORT))
    }

    private fun onFeedbackClick(view: View) {
        startActivity(
            Intent(activity, ProfileOptionsActivity::class.java)
                .putExtra(Constants.NAVIGATE_OPTION, NavigateOption.FEEDBACK_OPTIONS)
        )
    }

    private fun onQuestionsClick(view: View) {
        openWebView(profileViewModel.bookingDetailsContactFAQApp)
    }

    private fun openGooglePlay() {
        try {
            // Tries the store URI first; if no app can handle it, the app's store page is opened
            // on the web instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PLAY_STORE_URI)))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.jalnonia.breeze")
                )
            )
        }
    }

    /**
     * Sets top overlap of scrolling content.
     */
    private fun postCLLayout(view: View) {
        // The scroll view behavior is changed only once clLayout has finished a layout; if it has
        // not, the change waits for the next layout pass.
        fragmentProfileBinding.clLayout.apply {
            if (isLaidOut && !isLayoutRequested) {
                // This requires the scroll view to sit in a CoordinatorLayout with an AppBarLayout
                // scrolling behavior; any other parameters or behavior make these casts throw.
                val scrollViewLayoutParams = fragmentProfileBinding.scrollView.layoutParams
                    as CoordinatorLayout.LayoutParams

                // Our behavior is a AppBarLayout.ScrollingViewBehavior
                val appBarLayoutBehavior = scrollViewLayoutParams.behavior as AppBarLayout.ScrollingViewBehavior

                // overlayTop makes the scrolling content overlap the bottom of the app bar by this
                // height, here 48 converted by toDp.
                appBarLayoutBehavior.overlayTop = 48.toDp()

                scrollViewLayoutParams.behavior = appBarLayoutBehavior
                // Setting layoutParams again requests a new layout, so the new overlap takes
                // effect.
                fragmentProfileBinding.scrollView.layoutParams = scrollViewLayoutParams
                // The collapsing toolbar shows its scrim once its visible height drops below this
                // value, that is, just as it reaches the toolbar's own height: a 56 px toolbar
                // gives 57.
                fragmentProfileBinding.collapsingToolbar.scrimVisibleHeightTrigger = fragmentProfileBinding.tbToolbar.height + 1
            } else {
                addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener removes itself first, so the setup runs only on the
                            // first layout change.
                            removeOnLayoutChangeListener(this)

                            val scrollViewLayoutParams = fragmentProfileBinding.scrollView.layoutParams
                                as CoordinatorLayout.LayoutParams

                            // Our behavior is a AppBarLayout.ScrollingViewBehavior
                            val appBarLayoutBehavior = scrollViewLayoutParams.behavior as AppBarLayout.ScrollingViewBehavior

                            appBarLayoutBehavior.overlayTop = 48.toDp()

                            scrollViewLayoutParams.behavior = appBarLayoutBehavior
                            fragmentProfileBinding.scrollView.layoutParams = scrollViewLayoutParams
                            fragmentProfileBinding.collapsingToolbar.scrimVisibleHeightTrigger = fragmentProfileBinding.tbToolbar.height + 1
                        }
                    }
                )
            }
        }
    }

    /**
     * Sets the account name and member id text colors for the member level.
     */
    private fun setAccountTextColor(memberLevel: String) {
        // Both account rows take the same level-based color.
        fragmentProfileBinding.tvAccountFullName.setTextColor(requireContext().getMembershipLevelTextColor(memberLevel))
        fragmentProfileBinding.tvAccountMemberId.setTextColor(requireContext().getMembershipLevelTextColor(memberLevel))
    }

    /**
     * The inner function does the work. It runs through the activity's runOnUiThread, which runs
     * it at once when already on the main thread; if the fragment has no activity, nothing
     * happens.
     */
    private fun setAuthorizationState(view: View) {

        fun setAuthorizationState() {
            if (appPreferences.isUserAuthenticated()) {
                loggedIn(view, true)
                // The progress view shows until the status observer reports success or error, and
                // while it is visible the user observer does not fill the member block.
                fragmentProfileBinding.layoutProgressbar.root.visible()

                if (context != null) {

                    profileViewModel.status.observe(
                        viewLifecycleOwner,
                        Observer { status ->
                            Timber.tag("membership").d("observing status: $status, userCacheEmpty: ${isUserCacheEmpty.get()}")
                            // Each status is acted on only while still authenticated, so a result
                            // that arrives after logout leaves the logged-out layout alone.
                            if (appPreferences.isUserAuthenticated()) {
                                when (status) {
                                    // Error: with nothing cached, the full error page replaces the
                                    // member block; with a cached user, the data stays and a
                                    // snackbar offers a retry. In both cases the loading and
                                    // refresh indicators stop.
                                    RequestStatus.ERROR -> {
                                        if (isUserCacheEmpty.get()) {
                                            Timber.tag("membership").d("error and no user nor member cached. showing errorpage!")
                                            showError(view)
                                        } else {
                                            Timber.tag("membership").d("error but user cached. showing warning section!")
                                            showSnackBar({
                                                // Retry reloads the user, member and loyalty data
                                                profileViewModel.getUserMemberLoyalty()
                                            })
                                        }

                                        fragmentProfileBinding.layoutProgressbar.root.gone()
                                        fragmentProfileBinding.loggedIn.isRefreshing = false
                                    }

                                    RequestStatus.SUCCESS -> {
                                        // Success shows the account settings entry and turns
                                        // pull-to-refresh back on; the app bar listener can turn
                                        // it off again on the next offset change.
                                        fragmentProfileBinding.llAccountSettings.root.visible()

                                        fragmentProfileBinding.layoutProgressbar.root.gone()
                                        fragmentProfileBinding.loggedIn.isEnabled = true
                                        fragmentProfileBinding.loggedIn.isRefreshing = false
                                    }

                                    else -> {
                                        // Any other status is treated as a load in progress. With
                                        // nothing cached, the header is blank and the progress
                                        // view shows; with a cached user, the member block stays
                                        // and the swipe spinner shows instead.
                                        if (isUserCacheEmpty.get()) {
                                            fragmentProfileBinding.topBox.background =
                                                ProjectUtils.getDrawableAttr(requireContext(), R.attr.colorSurface)
                                            fragmentProfileBinding.clMember.invisible()
                                            fragmentProfileBinding.layoutProgressbar.root.visible()
                                            fragmentProfileBinding.loggedIn.isEnabled = false
                                        } else {
                                            fragmentProfileBinding.clMember.visible()
                                            fragmentProfileBinding.loggedIn.isEnabled = true
                                            fragmentProfileBinding.loggedIn.isRefreshing = true
                                        }

                                        fragmentProfileBinding.layoutError.root.gone()
                                    }
                                }
                            }
                        }
                    )

                    // The member details observers are registered only on this authenticated path.
                    getUser(view)
                    // A swipe after logout only stops and disables refreshing.
                    fragmentProfileBinding.loggedIn.setOnRefreshListener {
                        if (appPreferences.isUserAuthenticated()) {
                            Timber.tag("membership").d("swipetorefresh - here we go...")
                            tryAgain(view)
                        } else {
                            fragmentProfileBinding.loggedIn.isRefreshing = false
                            fragmentProfileBinding.loggedIn.isEnabled = false
                        }
                    }

                    // Loads the user, member and loyalty data; the status observer above shows
                    // the result.
                    profileViewModel.getUserMemberLoyalty()
                    // Returns here so the activity is not finished below.
                    return
                }

                // No context: the screen cannot be shown
                activity?.finish()
            } else {
                loggedIn(view, false)
            }
        }
        activity?.runOnUiThread {
            setAuthorizationState()
        }
    }

    private fun setErrorView() {
        // Fills the error page texts. The retry click set here is later replaced in onViewCreated.
        fragmentProfileBinding.layoutError.tvProblemPersists.text = profileViewModel.profileRetryViewDescriptionLabel
        fragmentProfileBinding.layoutError.btnTryAgainError.text = profileViewModel.genericTryAgain
        fragmentProfileBinding.layoutError.btnTryAgainError.setOnClickListener {
            fragmentProfileBinding.layoutError.root.gone()

            profileViewModel.getUserMemberLoyalty()
        }
    }

    /**
     * The text color comes from the given theme attribute; the background is always the same
     * rounded drawable.
     */
    private fun setMemberLevelBadge(@AttrRes colorId: Int) {
        fragmentProfileBinding.tvMemberLevel.setTextColor(ProjectUtils.getColorAttr(requireContext(), colorId))
        fragmentProfileBinding.tvMemberLevel.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.rounded_green_semi_transparent)
    }

    /**
     * Shows a dialog to copy the member number.
     */
    private fun showCopyDialog(copyText: CharSequence) {
        // No dialog is built if the fragment is not attached to a context.
        val dialog = context?.let {
            AlertDialog.Builder(it)
                .setItems(
                    arrayOf(
                        profileViewModel.membershipCopyNumber,
                        profileViewModel.genericCancel
                    )
                ) { _, which ->
                    when (which) {
                        // Item 0 copies the text and shows the copied message. Item 1, cancel,
                        // does nothing here, and a list dialog closes after any item tap.
                        0 -> requireContext().copyToClipBoard(
                            confirmationText = profileViewModel.toastDidCopyMessage,
                            copyText = copyText.toString()
                        )
                    }
                }
        }?.create()
        dialog?.show()
    }

    /**
     * Opens the employee ID dialog with the user and the red carpet flag passed as arguments,
     * shown through the parent fragment manager under a fixed tag.
     */
    internal fun showEmployeeID(user: User, isRedCarpetMember: Boolean) {
        val bundle = Bundle()
        EmployeeIDDialogFragment().apply {
            bundle.putParcelable(Constants.USER, user)
            bundle.putBoolean(Constants.IS_RED_CARPET,isRedCarpetMember)
            arguments = bundle
        }.show(parentFragmentManager, "employeeIDDialogFragment")
    }

    /**
     * Hides the member block but keeps its space; the caller stops the progress and refresh
     * indicators.
     */
    private fun showError(view: View) {
        fragmentProfileBinding.layoutError.root.visible()
        fragmentProfileBinding.clMember.invisible()
    }

    /**
     * Used by swipe-to-refresh and the error page button: reloads all user data, clears the
     * toolbar background, and removes any snackbar or error page.
     */
    private fun tryAgain(view: View) {
        profileViewModel.getUserMemberLoyalty()
        fragmentProfileBinding.tbToolbar.setBackgroundColor(Color.TRANSPARENT)
        hideSnackBar()
        fragmentProfileBinding.layoutError.root.gone()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container, because the fragment manager adds the returned root
        // itself. The view model is bound for the layout's expressions.
        fragmentProfileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        fragmentProfileBinding.profileViewModel = profileViewModel
        return fragmentProfileBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Set defaults.
         */
        setAuthorizationState(view)
        // Runs after setAuthorizationState, which on the main thread has already picked the
        // logged-in or logged-out layout.
        setErrorView()
        // The banner view is nullable in the binding, so maintenance setup runs only when the
        // inflated layout contains it.
        fragmentProfileBinding.maintenanceBannerLayout?.let { setMaintenance(it) }
        fragmentProfileBinding.layoutProgressbar.tvLoading.text = profileViewModel.profileLoadingViewTitle

        // Needs the binding from onCreateView; the overlap setup inside waits for a layout pass if
        // one has not finished yet.
        addAppbarChangeListener(view)

        // The version label format is filled with a fixed version string.
        fragmentProfileBinding.tvVersionNumber.text =
            String.format(profileViewModel.settingsVersionCurrent, "6.28.3")

        checkVersion()

        /**
         * Click listeners.
         */
        fragmentProfileBinding.layoutError.btnTryAgainError.setOnClickListener {
            // A view keeps only one click listener, so this replaces the one from setErrorView,
            // and the error button runs tryAgain.
            tryAgain(view)
        }

        with(fragmentProfileBinding) {
            // Most handlers are bound by reference because they take the clicked view; logout
            // takes none and is wrapped in a lambda.
            btnLogin.setOnClickListener(::onLoginClick)
            btnSignIn.setOnClickListener(::onSignUpClick)
            tvSignUpCollapsed.setOnClickListener(::onSecondarySignUpClick)
            btnLogout.setOnClickListener { onLogoutClick() }
            llAccountSettings.root.setOnClickListener { onAccountSettingsClick(it) }
            layoutAppSettings.root.setOnClickListener(::onAppSettingsClick)
            layoutContactService.root.setOnClickListener(::onSupportClick)
            layoutFeedback.root.setOnClickListener(::onFeedbackClick)
            layoutQuestions.root.setOnClickListener(::onQuestionsClick)
            layoutUserTermsOfUse.root.setOnClickListener(::onPrivacyClick)
            layoutTermsOfUse.root.setOnClickListener(::onTermsClick)
            layoutAcknowledgments.root.setOnClickListener(::onLicensesClick)
            layoutMembershipConditions.root.setOnClickListener(::onMembershipConditionsClick)
        }
    }

    /**
     * A no-argument override that re-reads authentication and rebuilds the state on the current
     * root, so it needs the binding to exist.
     */
    override fun setAuthorizationState() {
        setAuthorizationState(fragmentProfileBinding.root)
    }

    companion object {
        /**
         * A fixed tag string that callers can use to identify this fragment.
         */
        const val TAG_PROFILE_FRAGMENT = "TAG_PROFILE_FRAGMENT"
    }
}
