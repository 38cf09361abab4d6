/*
 * Returns the fragment it was built with, unchanged, each time it is invoked.
 */
package com.jalnonia.breeze.myStays.bookings

import androidx.fragment.app.Fragment

internal class BookingsPagerFragmentViewModelsFragmentLambda6 constructor(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
