package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;
import android.text.Editable;

import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText;

// Shared by two callers: d is either the text-input view or a ColorSpace, depending on which interface is used.
public final class k0_2 implements androidx.compose.ui.graphics.colorspace.h_2, AdyenTextInputEditText.b_2 {
    public final Object d;

    public k0_2(Object d) {
        this.d = d;
    }

    @Override // com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText.b_2
    public final void a(Editable editable) {
        // Valid only when d is that j_2 view; a ColorSpace here fails the cast.
        com.adyen.checkout.bacs.internal.ui.view.j_2.d((com.adyen.checkout.bacs.internal.ui.view.j_2) this.d, editable);
    }

    @Override // androidx.compose.ui.graphics.colorspace.h_2
    public final double c(double d) {
        // Applies the OETF; d must be a ColorSpace.Rgb or the cast throws.
        return ((ColorSpace.Rgb) ((ColorSpace) this.d)).getOetf().applyAsDouble(d);
    }
}
