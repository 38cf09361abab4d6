/*
 * A Runnable that, when run, calls the static j_2.a on the instance it was given at construction.
 */
package androidx.compose.material.ripple;

public final class i_2 implements Runnable {
    public final j_2 d;

    public i_2(j_2 d) {
        this.d = d;
    }

    @Override // java.lang.Runnable
    public final void run() {
        j_2.a(this.d);
    }
}
