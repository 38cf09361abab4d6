/*
 * An abstract base activity that gathers shared screen behaviour: navigation host setup, back
 * handling, a session-expired dialog, toolbar helpers and refresh broadcasts. In onCreate it
 * registers the back callback, starts collecting the view model's session-expired flow, and
 * registers one receiver for two refresh actions; onDestroy undoes the receiver and dialog. The
 * receiver passes booking refreshes to the activity and to fragments one level deep that implement
 * the refresh listener, and mobile-key refreshes to the activity only. The navigation helpers
 * depend on navHostFragment, which setNavigationGraph fills; setStartDestination needs it already
 * set.
 */
package com.jalnonia.breeze.shared.base.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.jalnonia.breeze.BaseApplication
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.login.LoginActivity
import com.jalnonia.breeze.main.MainActivity
import com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel
import com.jalnonia.breeze.shared.ToolbarManager
import com.jalnonia.breeze.shared.base.handler.BaseCustomCallback
import com.jalnonia.breeze.shared.base.handler.NotificationListener
import com.jalnonia.breeze.shared.base.viewmodel.BaseActivityViewModel
import com.jalnonia.breeze.shared.listener.RefreshBookingsListener
import com.jalnonia.breeze.shared.listener.RefreshMobileKeysListener
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.DeepLinkService
import com.jalnonia.breeze.shared.utils.NotificationsActions
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.storage.AppPreferences
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import javax.inject.Inject

@SuppressLint("Registered")
abstract class BaseActivity : Hilt_BaseActivity(), BaseCustomCallback, ToolbarManager,
    NotificationListener {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var deepLinkService: DeepLinkService

    @Inject
    lateinit var copyRepository: CopyRepository

    @Inject
    lateinit var mobileKeysViewModel: MobileKeysViewModel

    /**
     * Non-null while a session-expired dialog exists, so showSessionExpiredDialog builds at most
     * one; the click listener and onDestroy reset it to null so a later expiry can show a fresh
     * dialog.
     */
    private var sessionExpiredDialog: AlertDialog? = null
    internal val baseActivityViewModel by viewModels<BaseActivityViewModel>()

    /**
     * Null until setNavigationGraph finds a NavHostFragment; while null, findFragment returns
     * null, findPrimaryNavigationFragment throws and back presses pass null to navigateUp.
     */
    var navHostFragment: NavHostFragment? = null

    /**
     * Outside MainActivity, CLEAR_TASK with NEW_TASK empties the task so a new MainActivity
     * becomes its root, and LoginActivity is started after it so login opens on top; inside
     * MainActivity only LoginActivity is started over the existing stack.
     */
    private val dialogOnClickListener = DialogInterface.OnClickListener { _, _ ->
        sessionExpiredDialog?.dismiss()
        sessionExpiredDialog = null

        if (this !is MainActivity) {
            val mainActivityIntent = Intent(this, MainActivity::class.java)
            mainActivityIntent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
            startActivity(mainActivityIntent)
        }

        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }

    /**
     * The as? cast yields null for any other Application type, and
     * logoutAndShowSessionExpiredDialog then skips setAuthorizedState.
     */
    private val baseApplication: BaseApplication?
        get() = application as? BaseApplication

    /**
     * Both copy strings are looked up again on every read rather than cached.
     */
    private val accessibilityClickable: String
        get() = copyRepository.getCopy(CopyRepository.Accessibility_Clickable)

    val genericClose: String
        get() = copyRepository.getCopy(CopyRepository.Generic_Close)

    private fun setupSessionExpiredCollector() {
        lifecycleScope.launch {
            // Collection starts when the activity reaches CREATED and is cancelled when it is
            // destroyed; only true values open the dialog, false ones are ignored.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                baseActivityViewModel.showSessionExpiredDialog.collect { collected ->
                    if (collected) {
                        showSessionExpiredDialog()
                    }
                }
            }
        }
    }

    internal fun showSessionExpiredDialog() {
        if (sessionExpiredDialog == null) {
            sessionExpiredDialog = AlertDialog.Builder(this)
                .setMessage(copyRepository.getCopy(CopyRepository.App_AuthError_UnexpectedUnauthorized))
                .setPositiveButton(copyRepository.getCopy(CopyRepository.Generic_LogIn), dialogOnClickListener)
                .setCancelable(false)
                .create()

            // The !! cannot fail here because the field was assigned on the line above in the same
            // branch.
            sessionExpiredDialog!!.show()
        }
    }

    /**
     * Returns the primary navigation fragment of the nav host fragment if it is of type [T].
     *
     * @return [Fragment] of type [T] or null if the primary navigation fragment is missing or of another type
     */
    inline fun <reified T : Fragment> findFragment(): T? {
        return navHostFragment?.childFragmentManager?.primaryNavigationFragment as? T
    }

    /**
     * Unlike findFragment, this throws a NullPointerException when the nav host is unset or has no
     * primary navigation fragment.
     */
    fun findPrimaryNavigationFragment(): Fragment {
        val primaryNavigationFragment = navHostFragment?.childFragmentManager?.primaryNavigationFragment
        return primaryNavigationFragment!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both the back callback and the receiver are property initializers, so they already exist
        // when onCreate runs even though they are declared further down.
        setupBackPressListener(onBackPressedCallback)
        setupSessionExpiredCollector()

        // NOT_EXPORTED keeps other apps from sending these actions to the receiver. ContextCompat
        // passes the flag on API 33 and up, and guards the receiver with a permission below it.
        ContextCompat.registerReceiver(
            this,
            broadcastReceiver, IntentFilter().apply {
                addAction(NotificationsActions.REFRESH_BOOKINGS)
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // The same receiver instance is registered again with a second filter; the single
        // unregisterReceiver call in onDestroy removes both registrations.
        ContextCompat.registerReceiver(
            this,
            broadcastReceiver, IntentFilter().apply {
                addAction(NotificationsActions.REFRESH_MOBILE_KEYS)
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    companion object {
        /**
         * Companion fields are shared by every BaseActivity; the weak reference lets a destroyed
         * activity be collected, while messageListener holds its fragment strongly until onDestroy
         * clears it.
         */
        var notificationListener: WeakReference<NotificationListener>? = null
        var messageListener: MessageListener? = null
    }

    override fun onResume() {
        super.onResume()
        // Each resume overwrites the reference, so it points at the most recently resumed
        // activity.
        BaseActivity.notificationListener = WeakReference(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcastReceiver)
        sessionExpiredDialog?.dismiss()
        sessionExpiredDialog = null
        // The shared message listener is cleared only when it is not attached to another activity.
        val listenerActivity = messageListener?.activity
        // For example, if activity A is destroyed while the listener fragment belongs to activity
        // B, the listener is kept for B.
        if (listenerActivity == null || listenerActivity == this) {
            messageListener = null
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button finishes the activity outright, whereas the system back press
        // navigates up the graph.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Receivers that are not RefreshBookingsListener are skipped by the as? cast; the object wins
     * over the id, and a null flag becomes false, so with both values null the call is
     * refreshBookings(null, false).
     */
    private fun <T> T.triggerRefreshBooking(
        bookingsAndHotel: BookingAndHotel?,
        bookingId: String?,
        exponentialRefresh: Boolean?
    ) {
        (this as? RefreshBookingsListener)?.refreshBookings(
            bookingsAndHotel ?: bookingId,
            exponentialRefresh ?: false
        )
    }

    private fun <T> T.triggerRefreshMobileKeys() {
        (this as? RefreshMobileKeysListener)?.refreshMobileKeys()
    }

    private var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == NotificationsActions.REFRESH_BOOKINGS) {
                // The same key is read both as a Parcelable and as a String; Bundle getters return
                // null for a value of the other type, so at most one of the two is non-null.
                val bookingsFromNotification: BookingAndHotel? = intent.extras?.getParcelable(
                    NotificationsActions.REFRESH_BOOKINGS
                )
                val bookingIdFromNotification: String? = intent.extras?.getString(
                    NotificationsActions.REFRESH_BOOKINGS
                )
                // getBoolean returns false for a missing key, so this is null only when the intent
                // has no extras.
                val isExponentialRefresh: Boolean? = intent.extras?.getBoolean(
                    NotificationsActions.REFRESH_EXPONENTIALLY
                )

                this@BaseActivity.triggerRefreshBooking(
                    bookingsFromNotification,
                    bookingIdFromNotification,
                    isExponentialRefresh
                )

                // Refresh every top-level fragment and its child fragments.
                supportFragmentManager.fragments.forEach {
                    // Child fragments are refreshed before their parent, and only one level deep;
                    // fragments nested inside child fragments are not reached.
                    val nestedFragments = it.childFragmentManager.fragments
                    for (nestedFragment in nestedFragments) {
                        nestedFragment.triggerRefreshBooking(
                            bookingsFromNotification,
                            bookingIdFromNotification,
                            isExponentialRefresh
                        )
                    }
                    it.triggerRefreshBooking(
                        bookingsFromNotification,
                        bookingIdFromNotification,
                        isExponentialRefresh
                    )
                }
            }
            // The action matches at most one of these checks; mobile-key refreshes reach the
            // activity and not its fragments.
            if (intent.action == NotificationsActions.REFRESH_MOBILE_KEYS) {
                this@BaseActivity.triggerRefreshMobileKeys()
            }
        }
    }

    /**
     * override back press to navigate up the graph.
     *
     * @see navigateUp
     * */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The progress dialog is hidden first so it does not stay over the destination that
            // navigateUp moves to.
            ProjectUtils.hideProgressDialog()
            this@BaseActivity.navigateUp(navHostFragment)
        }
    }

    /**
     * perform the desired action upon receiving messages from Notifications
     * @param title: notification title
     * @param message: notification message
     */
    abstract class MessageListener : BaseFragment() {
       var bookingId: String? = null

        abstract fun newMessageArrived(title: String, message: String)
    }

    fun setupBackPressListener(
        onBackPressedCallback: OnBackPressedCallback
    ) {
        // Passing this as lifecycle owner keeps the callback active only while the activity is
        // started and removes it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Registration using
     * [ActivityResultContracts.RequestMultiplePermissions] contract
     * from
     * [registerForActivityResult]
     */
    lateinit var permissionRequest: ActivityResultLauncher<Array<String>>

    /**
     * Registers the request for multiple permissions; the results are ignored.
     */
    fun registerForActivityResult() {
        // The Activity Result API requires registration before the activity reaches STARTED;
        // launching permissionRequest before this runs throws
        // UninitializedPropertyAccessException.
        permissionRequest = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { }
    }

    /**
     * Each call overwrites navHostFragment; if the container id holds no NavHostFragment the field
     * becomes null and no graph is set, and the pairs become the start destination's arguments
     * through bundleOf.
     */
    fun setNavigationGraph(
        @IdRes navHost: Int,
        @NavigationRes navGraph: Int,
        vararg parameters: Pair<String, Any?>
    ) {
        (this.supportFragmentManager.findFragmentById(navHost) as? NavHostFragment).also { navHostFragment ->
            this.navHostFragment = navHostFragment
        }

        navHostFragment?.navController?.let {
            it.setGraph(
                it.navInflater.inflate(navGraph),
                bundleOf(*parameters)
            )
        }
    }

    fun setStartDestination(
        @NavigationRes navGraphId: Int,
        @IdRes startDestination: Int,
        vararg parameters: Pair<String, Any?>,
    ) {
        // The graph is inflated again and its start destination replaced before setGraph, so the
        // whole graph is reset; the !! throws if navHostFragment was never set.
        navHostFragment!!.navController.apply {
            setGraph(
                this.navInflater.inflate(navGraphId).apply {
                    setStartDestination(startDestination)
                },
                bundleOf(*parameters)
            )
        }
    }

    fun logoutAndShowSessionExpiredDialog() {
        // The view model logout runs first; setAuthorizedState is then called on the application
        // only when it is a BaseApplication.
        baseActivityViewModel.logoutAndShowSessionExpiredDialog()
        baseApplication?.setAuthorizedState()
    }

    // ToolbarManager

    override val toolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }

    /**
     * close is the action addToolbar hands to enableHomeAsUp, so that toolbar button finishes the
     * activity.
     */
    override fun close() {
        finish()
    }

    // The JVM name keeps it apart from the toolbarTitle property's own setter.
    @JvmName("updateToolbarTitle")
    fun setToolbarTitle(toolbarTitle: String?) {
        this.toolbarTitle = toolbarTitle
    }

    /**
     * The title defaults to empty text, and the two copy strings are read when this runs.
     */
    fun addToolbar(toolbarTitle: String = "") {
        setToolbarTitle(toolbarTitle)
        enableHomeAsUp(accessibilityClickable, genericClose) {
            close()
        }
    }

    /**
     * lazy reads window once on first access and returns that same instance afterwards.
     */
    override val currentWindow: Window by lazy { window }

    /**
     * The weak reference is created when the activity object is constructed, before onCreate.
     */
    override val baseActivity: WeakReference<Activity> = WeakReference(this)
}
