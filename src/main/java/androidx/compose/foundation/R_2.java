/*
 * Holds the integer resource identifiers for two tooltip strings in a nested holder that cannot be
 * instantiated.
 */
package androidx.compose.foundation;

public final class R_2 {
    private R_2() {
    }

    public static final class string {
        public static final int tooltip_description = 2132019208;
        public static final int tooltip_label = 2132019209;

        private string() {
        }
    }
}
