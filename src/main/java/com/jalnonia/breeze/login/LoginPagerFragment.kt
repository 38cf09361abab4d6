/*
 * Hosts a two-page login pager, with a password page and a biometric page, under a tab strip and a
 * toolbar with a close button. onViewCreated attaches the adapter first, then sets the toolbar and
 * the start page from the stored default-login preference, then adds listeners, and observes the
 * shared view model last. The view model is scoped to the activity, so any fragment in that
 * activity holding the same instance can call switchToPasswordLogin to move this pager to the
 * password page.
 */
package com.jalnonia.breeze.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.jalnonia.breeze.BaseApplication
import com.jalnonia.breeze.databinding.FragmentLoginPagerBinding
import com.jalnonia.breeze.shared.base.ui.BaseFragment
import com.jalnonia.breeze.shared.utils.invisible
import com.jalnonia.breeze.shared.utils.visible
import com.jalnonia.breeze.shared.utils.ProjectUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginPagerFragment : BaseFragment() {

    /**
     * activityViewModels returns the activity-scoped instance, so its passwordLogin state outlives
     * this fragment's view and is shared with any sibling that obtains it the same way.
     */
    private val loginPagerViewModel: LoginPagerViewModel by activityViewModels()

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentLoginPagerBinding: FragmentLoginPagerBinding

    /**
     * Positions must match the order of the adapter's fragment list: 0 is LoginFragment and 1 is
     * LoginBiometricFragment.
     */
    enum class LoginPagerTab(val position: Int) {
        LOGIN_PASSWORD_TAB(0),
        LOGIN_BIOMETRIC_TAB(1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentLoginPagerBinding = FragmentLoginPagerBinding.inflate(inflater)
        return fragmentLoginPagerBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setupUI selects a start page, which needs the adapter attached here
        // first.
        setupViewPager()
        setupUI()
        setupListeners()
        // If passwordLogin is already true, for example when the view is recreated, the observer
        // moves the pager to the password page once the view starts, overriding the
        // preference-based start page.
        setupObservers()

    }

    private fun setupListeners() {

        /**
         * Close the login screen
         */
        fragmentLoginPagerBinding.layoutToolbar.ivClose.setOnClickListener {
            // Finishes the whole hosting activity, not just this fragment. It does nothing if the
            // fragment is detached.
            activity?.finish()
        }

        /**
         * Hide keyboard whenever another page is selected
         */

        fragmentLoginPagerBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Also runs when the observer changes the page in code, so a switch triggered by
                // the view model hides the keyboard too.
                ProjectUtils.hideKeyboard(activity)
            }

        })
    }

    private fun setupObservers() {

        loginPagerViewModel.passwordLogin.observe(
            viewLifecycleOwner,
            Observer { value ->

                // Switch to the password tab when password login is requested
                if (value) {
                    val pagerPosition: Int = LoginPagerTab.LOGIN_PASSWORD_TAB.position
                    // Skips the call when the pager is already on the password page, for example
                    // when the value is true while item 0 is showing.
                    if (fragmentLoginPagerBinding.viewPager.currentItem != pagerPosition) {
                        fragmentLoginPagerBinding.viewPager.setCurrentItem(pagerPosition)
                    }
                }
            })
    }

    /**
     * Update UI
     * - Toolbar Title
     * - Close icon and toolbar line
     * - ViewPager Start Selected Item
     */
    private fun setupUI() {

        // Default values
        fragmentLoginPagerBinding.layoutToolbar.tvTitle.text =
            loginPagerViewModel.loginCredentialsTitle
        fragmentLoginPagerBinding.layoutToolbar.ivClose.visible()
        fragmentLoginPagerBinding.layoutToolbar.vLine.invisible()

        // Select the start tab based on the default login preference
        val isPasswordDefault: Boolean =
            appPreferences.getDefaultLogin().equals(appPreferences.getDEFAULT_LOGIN_PASSWORD())


        // If the stored default equals the password constant, the pager starts on page 0. Any
        // other value starts it on the biometric page, 1.
        fragmentLoginPagerBinding.viewPager?.currentItem = if (isPasswordDefault) LoginPagerTab.LOGIN_PASSWORD_TAB.position else LoginPagerTab.LOGIN_BIOMETRIC_TAB.position
    }

    /**
     * This is null when the fragment has no activity or when the application is not a
     * BaseApplication.
     */
    private val baseApplication: BaseApplication?
        get() = activity?.application as? BaseApplication

    /**
     * ViewPager Setup
     */
    private fun setupViewPager() {


        /*
         * Titles List for Implementation tabs
         */
        val tabTitles = arrayListOf(
            loginPagerViewModel.loginTabCredentials,
            loginPagerViewModel.loginTabBiometric
        )


        /*
         * Setup ViewPage Adapter and attach to viewpager
         */
        val loginViewPagerAdapter =
            LoginViewPagerAdapter(requireActivity().supportFragmentManager, tabTitles)
        // The titles list is built in the same order as the adapter's fragments, so each tab label
        // matches its page.
        fragmentLoginPagerBinding.viewPager.adapter = loginViewPagerAdapter
        // TabLayout builds one tab per adapter page, labels each with getPageTitle, and keeps tab
        // and page selection in step.
        fragmentLoginPagerBinding.tabLayout.setupWithViewPager(fragmentLoginPagerBinding.viewPager)

    }

    /**
     * Returns the adapter's fragment instance at the current item, or null if the adapter is not a
     * LoginViewPagerAdapter.
     */
    val visibleFragment: Fragment?
        get() {
            val fragments =
                (fragmentLoginPagerBinding.viewPager.adapter as? LoginViewPagerAdapter)?.getFragment(
                    fragmentLoginPagerBinding.viewPager.currentItem
                )
            return fragments
        }

}
