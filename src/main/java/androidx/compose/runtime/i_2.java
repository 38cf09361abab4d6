/*
 * Appends a number and three strings to sb in order; it returns nothing because the builder is
 * changed in place.
 */
package androidx.compose.runtime;

public final class i_2 {
    public static void a(StringBuilder sb, int i, String str, String str2, String str3) {
        sb.append(i);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }
}
