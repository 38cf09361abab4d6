/*
 * Holds a generated integer resource ID named coil_request_manager in a nested id class.
 */
package coil.base;

public final class R_2 {
    private R_2() {
    }

    public static final class id {
        public static final int coil_request_manager = 2131362150;

        private id() {
        }
    }
}
