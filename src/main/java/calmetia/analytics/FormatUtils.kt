package calmetia.analytics

import java.util.Arrays
import java.util.Locale

object FormatUtils {
    /**
     * Formats [format] with the first [count] entries of [args] using [locale].
     */
    @JvmStatic
    fun format(args: Array<Any?>, count: Int, locale: Locale, format: String, message: String): String {
        // Only the first count args are used; a count above args.size pads with nulls, a negative
        // one throws.
        return String.format(locale, format, *Arrays.copyOf(args, count))
    }
}
