/*
 * Returns the same fragment it was built with each time it is invoked.
 */
package com.jalnonia.breeze.profile

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
