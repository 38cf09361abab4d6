/*
 * Invokes a composable lambda with the scope, the composer and i boxed as its third argument, and
 * only afterwards passes i2 to composer.t.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.x0_2;

public final class o_2 {
    public static void a(int i, ComposableLambdaImpl composableLambdaImpl, x0_2 scope, Composer composer, int i2) {
        composableLambdaImpl.invoke(scope, composer, Integer.valueOf(i));
        composer.t(i2);
    }
}
