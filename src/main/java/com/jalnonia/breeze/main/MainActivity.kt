/*
 * Hosts the app's four bottom-bar tabs as fragments in one container, showing one and hiding the
 * rest, and routes incoming intents to a tab, another screen or a dialog. Every tab change goes
 * through selectBottomNavigationItem, whether it comes from a user tap, an intent extra, a back
 * press or the view model's selectedItem flow. That call sets the bar's selected item, and the
 * bar's listener then calls navigateTo. Tab fragments are created lazily and cached by tag, with
 * the fragment manager checked after recreation, and currentVisibleFragment records which tab is
 * shown for the back handling. The activity also starts onboarding until it has been seen, and
 * syncs mobile keys on logout or refresh.
 */
package com.jalnonia.breeze.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.common.hasLocationAndBluetoothPermission
import com.jalnonia.breeze.databinding.ActivityMainBinding
import com.jalnonia.breeze.hotel.HotelRepository
import com.jalnonia.breeze.myStays.bookings.BookingsPagerFragment
import com.jalnonia.breeze.myStays.bookings.addBooking.view.AddBookingDialogFragment
import com.jalnonia.breeze.mypage.ui.BonusPointsFragment
import com.jalnonia.breeze.onboarding.OnboardingActivity
import com.jalnonia.breeze.profile.ProfileFragment
import com.jalnonia.breeze.profile.ProfileOptionsActivity
import com.jalnonia.breeze.shared.NavigateOption
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.base.ui.BaseActivity
import com.jalnonia.breeze.shared.base.ui.BaseFragment
import com.jalnonia.breeze.shared.base.ui.BottomNavigationFragment
import com.jalnonia.breeze.shared.base.viewmodel.BottomNavigationViewModel
import com.jalnonia.breeze.shared.base.viewmodel.BottomNavigationViewModel.BottomNavigationView
import com.jalnonia.breeze.shared.base.viewmodel.BottomNavigationViewModel.TabsBackPressListener
import com.jalnonia.breeze.shared.listener.RefreshMobileKeysListener
import com.jalnonia.breeze.storage.HAS_SHOWN_ONBOARDING
import com.jalnonia.breeze.storage.dataStore
import com.jalnonia.breeze.webView.AppCookieManager
import com.jalnonia.breeze.webView.WebViewBookFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Registered as MainViewModel's callback in onCreate; both callbacks it implements end in
 * mobileKeysViewModel.syncKeys, and logout also resets the session state kept here.
 */
class MainActivity :
    BaseActivity(),
    MainActivityCallback,
    RefreshMobileKeysListener {
    @Inject lateinit var hotelRepository: HotelRepository
    /**
     * DataStore emits again on every change, so the onboarding observer in setupObservers
     * re-checks the flag each time it is written.
     */
    private val hasShownOnboardingFlow: Flow<Boolean> by lazy {
        // Falls back to the stored preference when the data store has no value yet
        dataStore.data.map { prefs ->
            prefs[HAS_SHOWN_ONBOARDING] ?: appPreferences.hasShownWelcomeOnboarding
        }
    }
    private val mainViewModel: MainViewModel by viewModels()
    internal val bottomNavigationViewModel: BottomNavigationViewModel by viewModels()

    private lateinit var activityMainBinding: ActivityMainBinding
    /**
     * Null until the first navigateTo or until a restored tab is found in onCreate; selectTab
     * opens the default tab only while it is null.
     */
    private var currentVisibleFragment: BaseFragment? = null

    /**
     * Holds every tab's tag, each starting with a null value; navigateTo walks these keys to hide
     * the tabs that are not selected.
     */
    private val bottomNavigationFragments = hashMapOf<String, BaseFragment?>(
        TAG_BOOKING_PAGER_FRAGMENT to null,
        TAG_BOOK_FRAGMENT to null,
        TAG_BONUS_POINTS_FRAGMENT to null,
        TAG_PROFILE_FRAGMENT to null
    )

    /**
     * Called with the launch intent from onCreate and with each later intent from onNewIntent.
     * Known paths only select a bar item, and the bar's listener switches the tab. Any other
     * non-null path closes this activity and sends whatever PendingIntent deepLinkService returns
     * for it. A null path does nothing here.
     */
    private fun handleDeepLink(intent: Intent) {
        if (intent.getBooleanExtra(SHOW_ADD_MISSING_BOOKING, false) && supportFragmentManager.findFragmentByTag("addBookingDialog") == null) {
            // Independent of the path below; one intent can show the dialog and also navigate. A
            // dialog that the fragment manager restored after a recreation is not shown twice.
            AddBookingDialogFragment().apply { arguments = Bundle().apply { putBoolean("isAddBookingForMyself", true) } }
                .show(supportFragmentManager, "addBookingDialog")
        }

        val deeplinkPath = intent.getStringExtra(DEEPLINK_PATH_EXTRA)
        when (deeplinkPath) {
            PAST_BOOKINGS_FRAGMENT,
            CANCELLED_BOOKINGS_FRAGMENT, UPCOMING_BOOKINGS_FRAGMENT -> {
                selectBottomNavigationItem(BottomNavigationView.BOOKINGS_PAGER_NAV_ITEM)
            }

            PROFILE_FRAGMENT -> {
                selectBottomNavigationItem(BottomNavigationView.PROFILE_NAV_ITEM)
            }

            // The profile tab is selected underneath, so leaving the settings screen lands on
            // profile.
            NOTIFICATION_FRAGMENT -> {
                selectBottomNavigationItem(BottomNavigationView.PROFILE_NAV_ITEM)
                val notificationIntent = Intent(
                    this,
                    ProfileOptionsActivity::class.java
                )
                    .putExtra(NAVIGATE_OPTION, NavigateOption.APP_SETTINGS)
                    .putExtra(NOTIFICATION_FRAGMENT, NOTIFICATION_FRAGMENT)
                startActivity(notificationIntent)
            }

            BOOK_FRAGMENT -> {
                selectBottomNavigationItem(BottomNavigationView.BOOKING_NAV_ITEM)
            }

            BONUS_POINTS_FRAGMENT -> {
                selectBottomNavigationItem(BottomNavigationView.BONUS_POINT_NAV_ITEM)
            }
            else -> {
                deeplinkPath?.let {
                    // The target screen comes only from deepLinkService; this activity finishes
                    // whether or not a PendingIntent is returned.
                    finish()
                    val pendingIntent = deepLinkService.handleDeeplink(deeplinkPath)
                    pendingIntent?.send()
                }
            }
        }
    }

    // After a recreation the fragment manager holds the restored tabs, which the new map has not
    // seen yet.
    private fun getFragmentByTag(tag: String): BaseFragment? = bottomNavigationFragments[tag]
        ?: (supportFragmentManager.findFragmentByTag(tag) as? BaseFragment)?.also { bottomNavigationFragments[tag] = it }

    /**
     * Builds a new fragment for one of the four tab tags and stores it in the cache, replacing any
     * earlier entry; any other tag yields null, which is stored too. The bookings pager gets the
     * activity's intent path, e.g. "my_stays_past", so it can open on that page.
     */
    private fun initFragmentByTag(tag: String): BaseFragment? {
        val fragment = when (tag) {
            TAG_BOOKING_PAGER_FRAGMENT -> BookingsPagerFragment.newInstance(intent.getStringExtra(DEEPLINK_PATH_EXTRA))
            TAG_BONUS_POINTS_FRAGMENT -> BonusPointsFragment()
            TAG_PROFILE_FRAGMENT -> ProfileFragment()
            TAG_BOOK_FRAGMENT -> WebViewBookFragment()
            else -> null
        }

        bottomNavigationFragments.run {
            remove(tag)
            put(tag, fragment)
        }

        return fragment
    }

    /**
     * Runs after every setAuthorizedState call. It raises showNotificationCount before opening app
     * settings in onboarding mode.
     */
    private fun maybeShowNotificationReminder() {
        if (appPreferences.shouldShowNotificationReminder) {
            appPreferences.showNotificationCount += 1

            val intent = Intent(this, ProfileOptionsActivity::class.java)
            intent.putExtra(NAVIGATE_OPTION, NavigateOption.APP_SETTINGS)
            intent.putExtra(IS_ONBOARDING, true)
            startActivity(intent)
        }
    }

    /**
     * Does nothing when the requested tab is already shown, so a repeated selection does not
     * rebuild it. Otherwise one transaction shows the cached or restored fragment, or creates it
     * and adds it to nav_host_fragment under its tag, and then hides every other tab that exists.
     * Example: on a fresh launch that opens profile, the profile fragment is added, and the other
     * three lookups return null, so nothing is hidden.
     */
    private fun navigateTo(fragmentTag: String) {
        if (currentVisibleFragment?.tag != fragmentTag) {
            supportFragmentManager.beginTransaction().run {
                val fragment = getFragmentByTag(fragmentTag)?.also { show(it) }
                    ?: initFragmentByTag(fragmentTag)!!.also {
                        add(R.id.nav_host_fragment, it, fragmentTag)
                    }

                // force hide other fragments
                bottomNavigationFragments.forEach { entry ->
                    if (entry.key != fragmentTag) {
                        getFragmentByTag(entry.key)?.let { hide(it) }
                    }
                }

                currentVisibleFragment = fragment
                // Lets a selection that arrives after the state is saved still commit; that change
                // may then be missing from the saved state.
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Runs in each onCreate, so a month filter chosen earlier is not kept.
     */
    private fun resetPointTransactionsFilter() {
        appPreferences.pointTransactionMonthFilter = ""
    }

    /**
     * Setting selectedItemId hands the item to the listener from setupBottomBar, which does the
     * actual navigation.
     */
    internal fun selectBottomNavigationItem(bottomNavigationView: BottomNavigationView) {
        activityMainBinding.bottomBar.selectedItemId = bottomNavigationView.resourceId
    }

    /**
     * Picks the starting tab from the select_bottom_bar extra. A known value selects its item. An
     * unknown or missing value opens the bookings pager only when no tab is shown yet, so a
     * recreated activity keeps its restored tab.
     */
    private fun selectTab() {
        val selectBottomBarItem = intent.getStringExtra(SELECT_BOTTOM_BAR)
        selectBottomBarItem
            ?.let {
                when (selectBottomBarItem) {
                    BOOKINGS_TAB -> {
                        selectBottomNavigationItem(
                            BottomNavigationView.BOOKINGS_PAGER_NAV_ITEM
                        )
                    }

                    BOOK_TAB -> {
                        selectBottomNavigationItem(
                            BottomNavigationView.BOOKING_NAV_ITEM
                        )
                    }

                    BONUS_POINTS_TAB -> {
                        selectBottomNavigationItem(
                            BottomNavigationView.BONUS_POINT_NAV_ITEM
                        )
                    }

                    else -> {
                        // the first fragment should be initiated
                        currentVisibleFragment ?: navigateTo(TAG_BOOKING_PAGER_FRAGMENT)
                    }
                }
            }
            ?: run {
                currentVisibleFragment ?: navigateTo(TAG_BOOKING_PAGER_FRAGMENT)
            }
    }

    /**
     * Must run before handleDeepLink and selectTab in onCreate, because their selections only
     * navigate once this listener exists. Menu items are matched to the enum by resource id, and
     * an id with no match falls back to the bookings pager. Returning true keeps the tapped item
     * selected.
     */
    private fun setupBottomBar() {
        // Each tab's icon keeps its own colour: the bar would tint them all alike.
        activityMainBinding.bottomBar.itemIconTintList = null
        activityMainBinding.bottomBar.setOnItemSelectedListener { menuItem ->
            val navigationItem = BottomNavigationView.values().firstOrNull { navigationItem ->
                navigationItem.resourceId == menuItem.itemId
            }
            when (navigationItem) {
                BottomNavigationView.BOOKINGS_PAGER_NAV_ITEM -> {
                    navigateTo(TAG_BOOKING_PAGER_FRAGMENT)
                }

                BottomNavigationView.BOOKING_NAV_ITEM -> {
                    navigateTo(TAG_BOOK_FRAGMENT)
                }

                BottomNavigationView.BONUS_POINT_NAV_ITEM -> {
                    navigateTo(TAG_BONUS_POINTS_FRAGMENT)
                }

                BottomNavigationView.PROFILE_NAV_ITEM -> {
                    navigateTo(TAG_PROFILE_FRAGMENT)
                }
                else -> {
                    navigateTo(TAG_BOOKING_PAGER_FRAGMENT)
                }
            }

            true
        }

        // Each enum entry's index picks both the menu item and its label, so the menu order and
        // mainViewModel.bottomNavigationViewLabels must line up with those indices.
        BottomNavigationView.values()
            .forEach {
                activityMainBinding.bottomBar
                    .menu
                    .getItem(it.index)
                    .title = mainViewModel.bottomNavigationViewLabels[it.index]
            }
    }

    /**
     * With both permissions granted, a tap passes the button and its image to onClickMobileKey;
     * otherwise the tap only launches the permission request.
     */
    private fun setupMobileKeyFloatingButton() {
        activityMainBinding.mobileKeyFab.setOnClickListener { view: View ->
            if (hasLocationAndBluetoothPermission()) {
                mobileKeysViewModel.onClickMobileKey(
                    activityMainBinding.mobileKeyFab,
                    activityMainBinding.mobileKeyFabImage
                )
            } else {
                mobileKeysViewModel.locationAndBluetoothPermissions().let { permissions ->
                    permissionRequest.launch(permissions)
                }
            }
        }
    }

    /**
     * selectedItem is collected only while the activity is started, so tab requests from the view
     * model are applied while it is visible. The onboarding flag is collected for as long as the
     * activity is at least created.
     */
    private fun setupObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                bottomNavigationViewModel.selectedItem.collect {
                    selectBottomNavigationItem(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The welcome screen shows until it has been seen once; it sets the flag itself.
                hasShownOnboardingFlow.collect { hasShownOnboarding ->
                    if (!hasShownOnboarding) {
                        // A new false emission starts OnboardingActivity again; it stops only once
                        // the flag becomes true.
                        startActivity(Intent(this@MainActivity, OnboardingActivity::class.java))
                    }
                }
            }
        }
    }

    /**
     * The stored preferences are cleared first, and the key sync, analytics reset and cookie clear
     * run after that; setAuthorizedState then lets each tab update.
     */
    override fun logoutUser() {
        appPreferences.clear()
        mobileKeysViewModel.syncKeys()
        AnalyticsHelper.resetMixPanel()
        AppCookieManager.getInstance().clearCookies()
        setAuthorizedState()
    }

    /**
     * The order matters. The binding must exist before anything touches bottomBar, and the bar
     * listener must be registered before deep links or selectTab select items. The shown tab is
     * recovered before selectTab, so its default branch does not open the bookings pager over a
     * restored tab.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        activityMainBinding.mobileKeysViewModel = mobileKeysViewModel

        setupBackPressListener(onBackPressListener)
        setupBottomBar()
        // A recreated activity goes on with the restored tab that was shown.
        currentVisibleFragment = bottomNavigationFragments.keys.mapNotNull { getFragmentByTag(it) }.firstOrNull { !it.isHidden }
        handleDeepLink(intent)
        selectTab()
        mainViewModel.setCallback(this)
        setupObservers()
        resetPointTransactionsFilter()
        registerForActivityResult()
        setupMobileKeyFloatingButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        AnalyticsHelper.flushMixPanel()
    }

    /**
     * Later intents only go through handleDeepLink; selectTab is not repeated, and the activity's
     * intent stays the launch intent that the bookings pager reads when it is first created.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    /**
     * Any unlock in progress is stopped whenever the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        mobileKeysViewModel.stopUnlock()
    }

    override fun refreshMobileKeys() {
        mobileKeysViewModel.syncKeys()
    }

    /**
     * Enabled from the start, so system back is always handled here. On bookings, the pager
     * fragment sees the back press first, and the task moves to the background when onBackPressed
     * returns false. On the book tab, bookings is selected only when canBookingWebViewGoBack
     * returns false. Every other tab returns to bookings.
     */
    private val onBackPressListener = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when (activityMainBinding.bottomBar.selectedItemId) {
                BottomNavigationView.BOOKINGS_PAGER_NAV_ITEM.resourceId -> {
                    (currentVisibleFragment as? TabsBackPressListener)?.let {
                        if (!it.onBackPressed()) {
                            moveTaskToBack(false)
                        }
                    }
                }

                BottomNavigationView.BOOKING_NAV_ITEM.resourceId -> {
                    (currentVisibleFragment as? WebViewBookFragment)
                        ?.let {
                            if (!it.canBookingWebViewGoBack()) {
                                selectBottomNavigationItem(
                                    BottomNavigationView.BOOKINGS_PAGER_NAV_ITEM
                                )
                            }
                        }
                }

                else -> selectBottomNavigationItem(BottomNavigationView.BOOKINGS_PAGER_NAV_ITEM)
            }
        }
    }

    /**
     * Only cached tabs that implement BottomNavigationFragment are told to refresh; tabs never
     * opened are null and skipped. The reminder check runs afterwards.
     */
    fun setAuthorizedState() {
        bottomNavigationFragments.forEach { (_, fragment) ->
            (fragment as? BottomNavigationFragment)?.setAuthorizationState()
        }
        maybeShowNotificationReminder()
    }

    /**
     * The public constants are intent extra keys and deep link path values. NOTIFICATION_FRAGMENT
     * is also used as both the key and the value of the extra sent to ProfileOptionsActivity. The
     * TAG_ values are both fragment-manager tags and cache keys.
     */
    companion object {
        const val NAVIGATE_OPTION = "navigate_option"
        const val IS_ONBOARDING = "isOnboarding"

        const val DEEPLINK_PATH_EXTRA = "pathDeepLinking"
        const val PAST_BOOKINGS_FRAGMENT = "my_stays_past"
        const val CANCELLED_BOOKINGS_FRAGMENT = "my_stays_cancelled"
        const val UPCOMING_BOOKINGS_FRAGMENT = "my_stays_upcoming"
        const val PROFILE_FRAGMENT = "profile"
        const val BONUS_POINTS_FRAGMENT = "bonus_points"
        const val BOOK_FRAGMENT = "book_room"
        const val NOTIFICATION_FRAGMENT = "/notifications"

        private const val TAG_BOOKING_PAGER_FRAGMENT = "TAG_BOOKING_PAGER_FRAGMENT"
        private const val TAG_BONUS_POINTS_FRAGMENT = "TAG_BONUS_POINTS_FRAGMENT"
        private const val TAG_PROFILE_FRAGMENT = "TAG_PROFILE_FRAGMENT"
        private const val TAG_BOOK_FRAGMENT = "TAG_BOOK_FRAGMENT"

        private const val SHOW_ADD_MISSING_BOOKING = "SHOW_ADD_MISSING_BOOKING"

        /**
         * Extra that names the tab to open at launch, followed by the three values selectTab
         * recognises.
         */
        private const val SELECT_BOTTOM_BAR = "select_bottom_bar"
        private const val BOOK_TAB = "book_tab"
        private const val BOOKINGS_TAB = "bookings_tab"
        private const val BONUS_POINTS_TAB = "bonus_points_tab"
    }
}
