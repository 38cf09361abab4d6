package androidx.compose.animation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.x0_2;

public final class d_2 {
    // Invokes the lambda with the given changed flags, then passes i2 on to the composer.
    public static void a(int i, ComposableLambdaImpl composableLambdaImpl, x0_2 scope, androidx.compose.runtime.j_2 composer, int i2) {
        composableLambdaImpl.invoke(scope, composer, Integer.valueOf(i));
        // Runs only after the lambda returns; if the lambda throws, t is skipped.
        composer.t(i2);
    }
}
