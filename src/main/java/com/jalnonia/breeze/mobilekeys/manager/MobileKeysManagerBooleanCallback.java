package com.jalnonia.breeze.mobilekeys.manager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The argument must be a non-null Boolean. Unboxing null throws NullPointerException.
 */
public final class MobileKeysManagerBooleanCallback implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // The sync result is discarded, as syncKeys' default callback does.
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
