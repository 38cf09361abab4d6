/*
 * Immutable holder that bundles a transition with three Transition.a_2 values and instances of q_2
 * and s_2. Each field is assigned once, in the constructor.
 */
package androidx.compose.animation;

import androidx.compose.animation.core.Transition;

public final class p_2 {
    public final Transition.a_2 a;
    public final Transition.a_2 b;
    public final Transition c;
    public final q_2 d;
    public final s_2 e;
    public final Transition.a_2 f;

    public p_2(Transition.a_2 a, Transition.a_2 b, Transition c, q_2 d, s_2 e, Transition.a_2 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
