/*
 * Forwards each pair it receives, together with the stored result reference and the fragment, to
 * BonusPointsFragment.getMemberLiveData as a one-argument callback.
 */
package com.jalnonia.breeze.mypage.ui

import kotlin.jvm.internal.Ref

class BonusPointsPairCallback(
        private val fragment: BonusPointsFragment,
        private val resultRef: Ref.ObjectRef<Pair<*, AccruedBonusPointsResponse?>>
    ) : Function1<Pair<*, AccruedBonusPointsResponse?>, Unit> {

    override fun invoke(it: Pair<*, AccruedBonusPointsResponse?>) {
        BonusPointsFragment.getMemberLiveData(resultRef, fragment, it)
    }
}
