/*
 * Holds integer resource identifiers for a card view's attributes, colors, dimensions, styles and
 * styleable indices, grouped into nested holder classes. The attr constants copy their values from
 * R.attr in the same package, while the other groups hold fixed literals. The styleable index
 * constants are positions within the CardView array, so the two must be kept in step.
 */
package androidx.cardview;

public final class R_2 {
    /**
     * The private constructor means the holder is used only through its static fields, never as an
     * instance.
     */
    private R_2() {
    }

    /**
     * Each field takes its value from R.attr, so it stays equal to that class's identifier instead
     * of carrying its own literal.
     */
    public static final class attr {
        public static final int cardBackgroundColor = R.attr.cardBackgroundColor;
        public static final int cardCornerRadius = R.attr.cardCornerRadius;
        public static final int cardElevation = R.attr.cardElevation;
        public static final int cardMaxElevation = R.attr.cardMaxElevation;
        public static final int cardPreventCornerOverlap = R.attr.cardPreventCornerOverlap;
        public static final int cardUseCompatPadding = R.attr.cardUseCompatPadding;
        public static final int cardViewStyle = R.attr.cardViewStyle;
        public static final int contentPadding = R.attr.contentPadding;
        public static final int contentPaddingBottom = R.attr.contentPaddingBottom;
        public static final int contentPaddingLeft = R.attr.contentPaddingLeft;
        public static final int contentPaddingRight = R.attr.contentPaddingRight;
        public static final int contentPaddingTop = R.attr.contentPaddingTop;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099703;
        public static final int cardview_light_background = 2131099704;
        public static final int cardview_shadow_end_color = 2131099705;
        public static final int cardview_shadow_start_color = 2131099706;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165295;
        public static final int cardview_default_elevation = 2131165296;
        public static final int cardview_default_radius = 2131165297;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2132082890;
        public static final int CardView = 2132083212;
        public static final int CardView_Dark = 2132083213;
        public static final int CardView_Light = 2132083214;

        private style() {
        }
    }

    /**
     * Each index constant must equal the position of its attribute in the CardView array below.
     * For example, CardView_cardElevation is 4, the fifth entry, and CardView_android_minWidth is
     * 0, the first.
     */
    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        /**
         * The array has thirteen entries, one for each index constant from 0 through 12.
         * Reordering it without renumbering the constants would make every affected index select
         * the wrong attribute.
         */
        public static final int[] CardView = {16843071, 16843072, 2130968763, 2130968764, 2130968765, 2130968767, 2130968768, 2130968769, 2130968955, 2130968956, 2130968958, 2130968959, 2130968961};

        private styleable() {
        }
    }
}
