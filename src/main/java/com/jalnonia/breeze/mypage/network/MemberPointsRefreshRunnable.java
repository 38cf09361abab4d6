package com.jalnonia.breeze.mypage.network;

import action.ActionRunnable;

/**
 * ActionRunnable for insertMemberTransaction's empty completion lambda { }; run does nothing.
 */
public final class MemberPointsRefreshRunnable implements ActionRunnable {
    @Override
    public final void run() {
    }
}
