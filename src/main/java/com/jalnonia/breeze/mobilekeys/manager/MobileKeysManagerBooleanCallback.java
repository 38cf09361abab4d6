package com.jalnonia.breeze.mobilekeys.manager;

import kotlin.jvm.functions.Function1;

/**
 * The argument must be a non-null Boolean. Unboxing null throws NullPointerException.
 */
public final class MobileKeysManagerBooleanCallback implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return MobileKeysManager.discardSyncResult(((Boolean) value).booleanValue());
    }
}
