/*
 * String-building helpers that chain appends and return the resulting text.
 */
package androidx.compose.animation.core;

public final class U_2 {
    /**
     * Here i sets only the builder's initial capacity and adds no content, so (16, "a", 5, "b")
     * gives "a5b".
     */
    public static String a(int i, String str, int i2, String str2) {
        return new StringBuilder(i).append(str).append(i2).append(str2).toString();
    }

    public static String b(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }
}
