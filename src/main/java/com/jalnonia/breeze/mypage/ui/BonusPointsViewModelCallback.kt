/*
 * Navigation hooks called from the list UI. navigateToBenefit gets the whole benefit list and the
 * index of the tapped entry.
 */
package com.jalnonia.breeze.mypage.ui

import com.jalnonia.breeze.mypage.model.Benefit

interface BonusPointsViewModelCallback {
    fun navigateToLogin()
    fun navigateToBecomeAMember()
    fun navigateToBenefit(benefits: List<Benefit>, position: Int)
}
