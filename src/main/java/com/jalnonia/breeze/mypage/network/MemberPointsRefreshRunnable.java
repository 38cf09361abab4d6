package com.jalnonia.breeze.mypage.network;

import action.ActionRunnable;

/**
 * ActionRunnable that calls MemberPointsRepository.invokeInsertLambda() each time it runs.
 */
public final class MemberPointsRefreshRunnable implements ActionRunnable {
    @Override
    public final void run() {
        MemberPointsRepository.invokeInsertLambda();
    }
}
