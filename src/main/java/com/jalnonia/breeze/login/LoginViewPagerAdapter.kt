/*
 * Supplies the login pager with two fragments created once, the password login page and the
 * biometric page, and labels each page from the titles it is given. The page count comes from the
 * titles list, so the caller must pass titles in the same order as the fragment list.
 */
package com.jalnonia.breeze.login

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.jalnonia.breeze.login.biometric.LoginBiometricFragment
import com.jalnonia.breeze.login.password.LoginFragment
import com.jalnonia.breeze.shared.base.ui.BaseFragment

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches RESUMED, and the
 * other pages stay at most STARTED.
 */
class LoginViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val tabTitles: ArrayList<String>
) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Created once per adapter, and both getItem and getFragment return these same instances.
     */
    private val fragments: ArrayList<BaseFragment> =
        arrayListOf(LoginFragment(), LoginBiometricFragment())


    fun getFragment(position: Int): Fragment {
        // Returns the same instance getItem would. Any position outside 0..1 throws
        // IndexOutOfBoundsException.
        return fragments[position]
    }

    override fun getCount(): Int {
        return tabTitles.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position]
    }

}
