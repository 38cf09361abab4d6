/*
 * Provides a helper that appends an IOException to a message, and a ShortByteConsumer that
 * forwards its three arguments unchanged to ByteSink.writeHeader.
 */
package app.platform;

import app.analytics2.ByteSink;
import app.analytics2.ShortByteConsumer;

import java.io.IOException;

public final class IoExceptionFormatter implements ShortByteConsumer {
    public static String appendException(String baseMessage,
    IOException ex) {
        // The exception's toString is appended with no separator, so its class name and message
        // follow baseMessage directly.
        return new StringBuilder(baseMessage).append(ex).toString();
    }

    @Override
    public void accept(byte[] data, Short shortValue, Byte byteValue) {
        ByteSink.writeHeader(data, shortValue, byteValue);
    }
}
