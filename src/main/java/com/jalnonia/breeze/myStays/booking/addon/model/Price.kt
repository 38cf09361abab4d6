/*
 * Builds display text for an add-on price, multiplied by a quantity, in two parallel forms: a
 * Compose AnnotatedString and an Android SpannableString. The public methods choose a case from
 * status, quantity, discountedPrice and whether a suffix is given. They then delegate to private
 * builders that share getPriceText and formatPrice. When a discounted price exists, the original
 * price can be shown struck through, followed by the discounted one.
 */
package com.jalnonia.breeze.myStays.booking.addon.model

import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import kotlinx.parcelize.Parcelize
import java.text.DecimalFormat

@Parcelize
data class Price(val amount: Float, var discountedPrice: Float?, val currency: String) : Parcelable {

    /**
     * The pattern drops trailing zeros and keeps at most two decimals, using the default locale's
     * separator, so 30f gives "30" and 12.5f gives "12.5".
     */
    private fun formatPrice(price: Float): String = DecimalFormat("##.##").format(price)

    private fun getDiscountedPriceText(
        quantity: Int,
        optionalTextBefore: String,
        optionalTextAfter: String = "",
        showOriginalPrice: Boolean
    ): AnnotatedString {

        val originalPriceStr = getPriceText(
            quantity, optionalTextBefore
        )
        // Reached only through discountedPrice?.let in the public methods, so the non-null
        // assertion holds there. The leading space separates it from the original price, e.g. " 24
        // EUR".
        val discountedPriceStr = "${" "}${formatPrice(discountedPrice!! * quantity)}${" "}${currency}"

        return if (showOriginalPrice) {
            buildAnnotatedString {
                // The line-through covers the whole getPriceText result, prefix included, while
                // the suffix follows only the discounted price.
                withStyle(
                    style =
                    SpanStyle(
                        textDecoration = TextDecoration.LineThrough
                    )
                ) {
                    append(originalPriceStr)
                }
                append(discountedPriceStr + optionalTextAfter)
            }
        } else {
            AnnotatedString(discountedPriceStr + optionalTextAfter)
        }
    }

    private fun getDiscountedPriceTextSpannable(
        quantity: Int,
        optionalTextBefore: String,
        optionalTextAfter: String = "",
        showOriginalPrice: Boolean
    ): SpannableString {
        val originalPriceStr = getPriceText(
            quantity, optionalTextBefore
        )
        val discountedPriceStr = "${" "}${formatPrice(discountedPrice!! * quantity)}${" "}${currency}"

        return if (showOriginalPrice) {
            // Example: prefix "From ", amount 10, discount 8 and quantity 3 give "From 30 EUR 24
            // EUR", with the first 11 characters struck through, prefix included.
            val spannable = SpannableString(originalPriceStr + discountedPriceStr + optionalTextAfter)
            spannable.setSpan(StrikethroughSpan(), 0, originalPriceStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable
        } else {
            SpannableString(discountedPriceStr + optionalTextAfter)
        }
    }
    /**
     * The amount is multiplied by quantity before formatting, so quantity 0 yields a zero price
     * such as "0 EUR".
     */
    private fun getPriceText(quantity: Int, optionalTextBefore: String = "", optionalTextAfter: String = "") = "$optionalTextBefore${formatPrice(amount * quantity)} $currency$optionalTextAfter"

    // original price struck through after the optional prefix, followed by the discounted price
    private fun getDiscountedPriceTextOptionList(
        optionalTextBefore: String,
        optionalTextAfter: String
    ): AnnotatedString {
        val originalPriceStr = getPriceText(
            1, optionalTextBefore
        )
        val discountedPriceStr = "${" "}${formatPrice(discountedPrice!! * 1)}${" "}${currency}"

        return buildAnnotatedString {
            // Unlike its spannable counterpart, this line-through also covers the prefix.
            withStyle(
                style =
                SpanStyle(
                    textDecoration = TextDecoration.LineThrough
                )
            ) {
                append(originalPriceStr)
            }
            append(discountedPriceStr + optionalTextAfter)
        }

    }

    // strike-through covers only the original price, not the optional prefix
    private fun getDiscountedPriceTextOptionListSpannable(
        optionalTextBefore: String,
        optionalTextAfter: String
    ): SpannableString {
        val originalPriceStr = getPriceText(
            1, optionalTextBefore
        )
        val discountedPriceStr = "${" "}${formatPrice(discountedPrice!! * 1)}${" "}${currency}"
        val spannableString = SpannableString(originalPriceStr + discountedPriceStr + optionalTextAfter)
        // With prefix "Each " and amount 10, characters from index 5 to the end of "Each 10 EUR"
        // are struck.
        spannableString.setSpan(StrikethroughSpan(), optionalTextBefore.length, originalPriceStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    //optional Text Before and After
    fun totalQuantityPriceText(
        quantity: Int,
        optionalTextBefore: String = "",
        optionalTextAfter: String = "",
        status: String? = "",
        showOriginalPrice: Boolean = true
    ) = when {
        (status == Status.Declined.value)  -> buildAnnotatedString {
            // Declined is checked first and uses quantity 0, so it always reads as zero and
            // ignores the suffix and any discount.
            append(getPriceText(0, optionalTextBefore))
        }
        // A positive quantity multiplies both prices; without a discount the suffix is dropped.
        quantity > 0 -> discountedPrice?.let {
            getDiscountedPriceText(quantity, optionalTextBefore, optionalTextAfter, showOriginalPrice)
        } ?: AnnotatedString(
            getPriceText(quantity, optionalTextBefore)
        )
        // A zero or negative quantity falls back to a single unit; with an empty suffix the
        // discounted builder gets quantity 1.
        optionalTextAfter.isEmpty() -> discountedPrice?.let {
            getDiscountedPriceText(1, optionalTextBefore, showOriginalPrice = showOriginalPrice)
        } ?: AnnotatedString(
            getPriceText(1, optionalTextBefore)
        )
        else -> discountedPrice?.let {
            // A non-empty suffix with a non-positive quantity uses the single-unit option-list
            // layout, which shows the original price regardless of showOriginalPrice.
            getDiscountedPriceTextOptionList(optionalTextBefore, optionalTextAfter)
        } ?: AnnotatedString(
            getPriceText(1, optionalTextBefore, optionalTextAfter)
        )
    }

    //optional Text Before and After with strike through for original price
    fun totalQuantityPriceTextSpannable(
        quantity: Int,
        optionalTextBefore: String = "",
        optionalTextAfter: String = "",
        status: String? = "",
        showOriginalPrice: Boolean = true
    ) = when {
        (status == Status.Declined.value)  -> SpannableString(getPriceText(0, optionalTextBefore))
        // Follows the same branch order as totalQuantityPriceText, so both forms pick the same
        // case for the same input.
        quantity > 0 -> discountedPrice?.let {
            getDiscountedPriceTextSpannable(quantity, optionalTextBefore, optionalTextAfter, showOriginalPrice)
        } ?: SpannableString(
            getPriceText(quantity, optionalTextBefore)
        )
        optionalTextAfter.isEmpty() -> discountedPrice?.let {
            getDiscountedPriceTextSpannable(1, optionalTextBefore, showOriginalPrice = showOriginalPrice)
        } ?: SpannableString(
            getPriceText(1, optionalTextBefore)
        )
        else -> discountedPrice?.let {
            getDiscountedPriceTextOptionListSpannable(optionalTextBefore, optionalTextAfter)
        } ?: SpannableString(
            getPriceText(1, optionalTextBefore, optionalTextAfter)
        )
    }

    /**
     * True if either price is zero, e.g. amount 10 with discountedPrice 0f; a null discountedPrice
     * alone never makes it true.
     */
    fun isPriceZero() = amount == 0.0f || discountedPrice == 0.0f


}
