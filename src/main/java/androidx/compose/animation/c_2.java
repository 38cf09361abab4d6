/*
 * Calls composer.n with i, then composer.j with i2 and the function, in that order.
 */
package androidx.compose.animation;

import kotlin.jvm.functions.Function2;

public final class c_2 {
    public static void a(int i, androidx.compose.runtime.j_2 composer, int i2, Function2 function2) {
        composer.n(i);
        composer.j(i2, function2);
    }
}
