/*
 * When invoked, returns the fragment it was given, to serve as an owner producer.
 */
package com.jalnonia.breeze.mypage.ui

import androidx.fragment.app.Fragment

class BonusPointsFragmentViewModelsDefault1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
