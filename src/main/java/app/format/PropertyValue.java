/*
 * Holds a named property whose value sits in one of several typed fields. type selects which field
 * toString prints after the name and a colon.
 */
package app.format;

import app.text.TextBuilder;

import androidx.compose.runtime.c0_2;
import androidx.compose.ui.test.c_2;

public final class PropertyValue {
    public String name;
    public String stringValue;
    public boolean boolValue;
    public int type;
    public int intValue;
    public float floatValue;

    /**
     * Left-pads the hex digits with zeros and keeps the last eight. For example, 255 prints as
     * #000000ff, and -1 prints as #ffffffff because toHexString already gives eight digits.
     */
    public static String toHexColor(int color) {
        String hex = "00000000" + Integer.toHexString(color);
        return "#" + hex.substring(hex.length() - 8);
    }

    @Override
    public final String toString() {
        String prefix = c0_2.a(new StringBuilder(), name, ':');
        switch (type)
        {
        case 900:
            return TextBuilder.of(prefix).append(intValue).toString();
        case 901:
            // Codes 901 and 905 both print floatValue.
            return TextBuilder.of(prefix).append(floatValue).toString();
        case 903:
            return TextBuilder.of(prefix).append(stringValue).toString();
        case 904:
            return TextBuilder.of(prefix).append(boolValue).toString();
        case 905:
            return TextBuilder.of(prefix).append(floatValue).toString();
        case 902:
            // Code 902 prints intValue through toHexColor rather than as a decimal.
            return TextBuilder.of(prefix).append(toHexColor(intValue)).toString();
        default:
            // Any code outside 900 to 905 goes to c_2.a with a placeholder string instead of a
            // value.
            return c_2.a(prefix, "????");
        }
    }
}
