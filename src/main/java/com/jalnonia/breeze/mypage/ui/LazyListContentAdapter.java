/*
 * Forwards its argument, which must be a LazyListScope, to BonusPointsFragment.addOffersRowItem
 * and returns that result.
 */
package com.jalnonia.breeze.mypage.ui;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

public final class LazyListContentAdapter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return BonusPointsFragment.addOffersRowItem((LazyListScope) obj);
    }
}
