/*
 * Holds the full argument set of one TextField call so Compose can re-run it. The constructor
 * stores eighteen values, and invoke forwards them in the same order, then the Composer and the
 * Integer flags it receives, returning TextField's result.
 */
package com.jalnonia.breeze.core.ui.component;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.KeyboardType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposableFunction implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean isError;
    public final String text;
    /**
     * Only passed on, never called here; since text is final, showing a changed value takes a new
     * instance.
     */
    public final Function1 onTextChange;
    public final boolean singleLine;
    public final String label;
    public final KeyboardType keyboardType;
    public final String hint;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final TextFieldColors colors;
    public final int maxLines;
    public final KeyboardActions keyboardActions;
    public final boolean readOnly;
    /**
     * changed, changed1 and defaults reach TextField unaltered; no force bit is OR-ed in, unlike
     * the ValidationRow and CopyTextButton wrappers.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Parameter order matches field order and the TextField call. Swapping any of enabled,
     * isError, singleLine and readOnly, or any of text, label and hint, compiles without error but
     * silently changes how the field behaves.
     */
    public TextFieldComposableFunction(Modifier modifier, boolean enabled, boolean isError, String text, Function1 onTextChange, boolean singleLine, String label, KeyboardType keyboardType, String hint, Function2 leadingIcon, Function2 trailingIcon, TextFieldColors colors, int maxLines, KeyboardActions keyboardActions, boolean readOnly, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.isError = isError;
        this.text = text;
        this.onTextChange = onTextChange;
        this.singleLine = singleLine;
        this.label = label;
        this.keyboardType = keyboardType;
        this.hint = hint;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.maxLines = maxLines;
        this.keyboardActions = keyboardActions;
        this.readOnly = readOnly;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        return TextFieldKt.TextField(this.modifier, this.enabled, this.isError, this.text, this.onTextChange, this.singleLine, this.label, this.keyboardType, this.hint, this.leadingIcon, this.trailingIcon, this.colors, this.maxLines, this.keyboardActions, this.readOnly, this.changed, this.changed1, this.defaults, (Composer) composerObject, (Integer) flagsObject);
    }
}
