/*
 * Builds str followed by i in decimal and then str2, so ("a", 7, "b") yields "a7b".
 */
package androidx.compose.runtime;

public final class e0_2 {
    public static String a(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }
}
