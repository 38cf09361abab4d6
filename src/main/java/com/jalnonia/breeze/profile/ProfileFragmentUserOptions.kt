/*
 * Waits on the member-segment service for the user, then shows the employee-ID and red-carpet
 * buttons when their conditions hold.
 */
package com.jalnonia.breeze.profile

import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.shared.utils.visible

internal suspend fun ProfileFragment.showUserOptions(user: User) {
    val memberSegmentService = profileViewModel.getMemberSegmentService(user.userId)
    memberSegmentService.join()

    if (user.isMemberAnEmployee) {
        fragmentProfileBinding.btnShowEmployeeID.setOnClickListener { showEmployeeID(user, false) }
        fragmentProfileBinding.btnShowEmployeeID.visible()
    }

    // Both buttons call showEmployeeID with this user and differ only in the flag; neither button
    // is hidden here when its condition is false.
    if (profileViewModel.isRedCarpetSelected) {
        fragmentProfileBinding.btnShowRedCarpet.setOnClickListener { showEmployeeID(user, true) }
        fragmentProfileBinding.btnShowRedCarpet.visible()
    }

}
