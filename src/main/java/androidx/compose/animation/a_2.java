/*
 * Serves two unrelated factory roles and adds a string helper. It rebuilds ColorInfo from a Bundle
 * and constructs a chunked AES-CMAC primitive from a Tink key.
 */
package androidx.compose.animation;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl;

import java.security.GeneralSecurityException;

public final class a_2 implements Bundleable.Creator, PrimitiveConstructor.PrimitiveConstructionFunction {
    /**
     * Appends the float and then the character to sb, then returns the builder's whole text, so
     * any earlier contents are included. For example, an empty builder with 1.5f and 'x' gives
     * "1.5x".
     */
    public static String a(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        return new ChunkedAesCmacImpl((AesCmacKey) key);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        return ColorInfo.a(bundle);
    }
}
