/*
 * Producer that always returns the Fragment it was constructed with.
 */
package com.jalnonia.breeze.myStays.bookings

import androidx.fragment.app.Fragment

class ViewModelFragmentLambda(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
