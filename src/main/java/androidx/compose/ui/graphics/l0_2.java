/*
 * Exposes a platform ColorSpace's electro-optical transfer function as an h_2. The space must be
 * an RGB space, or the cast in c throws ClassCastException.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

public final class l0_2 implements androidx.compose.ui.graphics.colorspace.h_2 {
    public final ColorSpace d;

    public l0_2(ColorSpace d) {
        this.d = d;
    }

    @Override // androidx.compose.ui.graphics.colorspace.h_2
    public final double c(double d) {
        return ((ColorSpace.Rgb) this.d).getEotf().applyAsDouble(d);
    }
}
