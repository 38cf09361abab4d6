package androidx.activity.compose;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * The state is read on every delivery, so a callback replaced after registration still receives
 * the result.
 */
public final class b_2 implements ActivityResultCallback {
    public final State d;

    public b_2(State d) {
        this.d = d;
    }

    // Hands the result to whichever callback the state currently holds.
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ((Function1) this.d.getValue()).invoke(obj);
    }
}
