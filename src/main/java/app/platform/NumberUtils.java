/*
 * Small static arithmetic helpers: size sums, a modular combination, and appending a formatted
 * long with a suffix.
 */
package app.platform;

import androidx.compose.ui.graphics.e0_2;

import com.google.android.gms.internal.gtm.zzto;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

public final class NumberUtils {

    public static int sumWithSize(int a, int b, int c) {
        return zzto.zzD(a) + b + c;
    }

    public static int modularSum(int a, int b, int c, int d) {
        // Adds first, then multiplies, then takes the remainder. For example, a=2, b=3, c=4, d=7
        // gives 20 % 7 = 6. A negative product gives a negative remainder, and d=0 throws
        // ArithmeticException.
        return ((a + b) * c) % d;
    }

    public static void appendLong(long value, StringBuilder sb, String suffix) {
        sb.append((Object) e0_2.i(value));
        sb.append(suffix);
    }

    public static int computeSizeSum(int field, int headerSize, int contentSize, int fixedSize) {
        // computeUInt32SizeNoTag returns the varint byte count of field, for example 1 for 100 and
        // 2 for 300. That count is added to the other three sizes.
        return headerSize + CodedOutputStream.computeUInt32SizeNoTag(field) + contentSize + fixedSize;
    }
}
