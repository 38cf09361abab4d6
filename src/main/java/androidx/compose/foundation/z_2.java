/*
 * Arithmetic and Dp helpers. a multiplies j by j2 and then adds j3 and j4; b wraps a float as Dp
 * before passing it with a string to the receiver.
 */
package androidx.compose.foundation;

import androidx.compose.ui.platform.z1_2;
import androidx.compose.ui.unit.Dp;

public final class z_2 {
    public static long a(long j, long j2, long j3, long j4) {
        return (j * j2) + j3 + j4;
    }

    public static void b(float f, z1_2 receiver, String str) {
        receiver.b(new Dp(f), str);
    }
}
