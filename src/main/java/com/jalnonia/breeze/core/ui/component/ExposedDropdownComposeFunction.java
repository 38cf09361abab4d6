/*
 * Captures twelve values at construction. When invoked with a Composer and a boxed Integer, it
 * passes them unchanged to ExposedDropdownKt.showAutoCompleteTextField, followed by the composer
 * and the unboxed integer. It holds no logic of its own, so every invocation passes the same
 * captured values.
 */
package com.jalnonia.breeze.core.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExposedDropdownComposeFunction implements Function2 {
    public final Modifier modifier;
    public final MutableState state;
    public final List items;
    public final Function0 onFirstAction;
    public final String text;
    public final Function1 onTextChange;
    public final boolean firstFlag;
    public final String secondText;
    public final boolean secondFlag;
    public final Function0 onSecondAction;
    public final int changed;
    public final int defaultFlags;

    public ExposedDropdownComposeFunction(Modifier modifier, MutableState state, List items, Function0 onFirstAction, String text, Function1 onTextChange, boolean firstFlag, String secondText, boolean secondFlag, Function0 onSecondAction, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.state = state;
        this.items = items;
        this.onFirstAction = onFirstAction;
        this.text = text;
        this.onTextChange = onTextChange;
        this.firstFlag = firstFlag;
        this.secondText = secondText;
        this.secondFlag = secondFlag;
        this.onSecondAction = onSecondAction;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The captured values go in constructor order. The two String fields share a type, and so
        // do the two Function0 fields, so swapping either pair here would still compile but would
        // put the values in the wrong parameters.
        return ExposedDropdownKt.showAutoCompleteTextField(this.modifier, this.state, this.items, this.onFirstAction, this.text, this.onTextChange, this.firstFlag, this.secondText, this.secondFlag, this.onSecondAction, this.changed, this.defaultFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
    }
}
