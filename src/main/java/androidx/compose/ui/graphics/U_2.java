/*
 * Declares a single static method, a, which takes no arguments and does nothing.
 */
package androidx.compose.ui.graphics;

public final class U_2 {
    public static void a() {
    }
}
