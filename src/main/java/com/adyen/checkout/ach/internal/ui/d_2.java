/*
 * Two unrelated static helpers.
 */
package com.adyen.checkout.ach.internal.ui;

import com.adyen.checkout.core.exception.ComponentException;

import kotlinx.coroutines.channels.Channel;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class d_2 {
    public static StringBuilder a(StringBuilder sb, String str, ConfigurableProvider configurableProvider, String str2, String str3) {
        // sb keeps the appended text; the registered value is its whole contents, and the returned
        // builder starts fresh with str3.
        sb.append(str);
        configurableProvider.addAlgorithm(str2, sb.toString());
        return new StringBuilder().append(str3);
    }

    public static void b(String str, Throwable th, Channel channel) {
        // The message and cause are wrapped in a ComponentException and offered to the channel
        // without suspending.
        channel.trySend_JP2dKIU(new ComponentException(str, th));
    }
}
