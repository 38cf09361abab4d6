/*
 * Appends a string and then a character to sb, and returns the builder's whole text.
 */
package androidx.compose.runtime;

public final class c0_2 {
    public static String a(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }
}
