/*
 * Adds i to the float's hash and multiplies the sum by i2, so 0f with i=1 and i2=31 gives 31.
 */
package androidx.compose.animation;

public final class v_2 {
    public static int a(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }
}
