/*
 * Captures every argument of a LinkWithImage call so Compose can replay it. The constructor stores
 * fifteen values, and invoke passes them in declaration order, followed by the Composer and the
 * Integer flags it receives, returning LinkWithImage's result. All fields are final, so each
 * replay sees the values from construction time.
 */
package com.jalnonia.breeze.core.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Dp;

import com.jalnonia.breeze.myStays.booking.addon.model.BadgeData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinkWithImageContentFunction implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final AnnotatedString annotatedText;
    public final ImageSize imageSize;
    public final Dp startPadding;
    public final Dp endPadding;
    public final Integer badgeIndex;
    public final String badgeText;
    public final BadgeData badgeData;
    public final int flags;
    public final Function0 onClick;
    /**
     * These three masks reach LinkWithImage untouched; no bit is OR-ed in, unlike the
     * CopyTextButton and ValidationRow wrappers.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    /**
     * Argument order matches field order and the LinkWithImage call; swapping same-typed values
     * such as title and subtitle, or the two Dp paddings, compiles but changes the output.
     */
    public LinkWithImageContentFunction(Modifier modifier, String title, String subtitle, AnnotatedString annotatedText, ImageSize imageSize, Dp startPadding, Dp endPadding, Integer badgeIndex, String badgeText,
                                        BadgeData badgeData, int flags, Function0 onClick, int changedFlags, int changedFlags1, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.annotatedText = annotatedText;
        this.imageSize = imageSize;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.badgeIndex = badgeIndex;
        this.badgeText = badgeText;
        this.badgeData = badgeData;
        this.flags = flags;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Only the Composer and flags come from the caller.
        return LinkWithImageKt.LinkWithImage(this.modifier, this.title, this.subtitle, this.annotatedText, this.imageSize, this.startPadding, this.endPadding, this.badgeIndex, this.badgeText, this.badgeData, this.flags, this.onClick, this.changedFlags, this.changedFlags1, this.defaultFlags, (Composer) composerObject, (Integer) flagsObject);
    }
}
