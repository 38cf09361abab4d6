/*
 * Describes the buttons a stay can show: a fixed set of action kinds, a holder for one button, and
 * a factory that turns a kind into that holder. Callers pass a CopyRepository, the kind, an
 * optional date range, an optional override title and a click callback. The factory reads the
 * localized titles, picks the one for the kind, and pairs it with an enabled and a disabled icon
 * resource. It keeps no state, so each call queries the repository again.
 */
package com.jalnonia.breeze.myStays.model

import androidx.annotation.DrawableRes
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import java.util.Date
import kotlin.ranges.ClosedRange

/**
 * Serves only as a namespace, with no state of its own; its nested types and companion factory are
 * used without an instance.
 */
class BookingAction {
    /**
     * Holds one action button; description and activeRange stay null unless the factory builds a
     * CHECK_IN entry. onClick is a var, so a caller may swap the handler after creation, and as a
     * data class its equals, hashCode and copy include that lambda too.
     */
    data class ActionData (val title: String, val description: String? = null, val activeRange: ClosedRange<Date>? = null, @DrawableRes val enabledDrawableRes: Int, @DrawableRes val disabledDrawableRes: Int, val type: BookingActionType, var onClick: () -> Unit )
    /**
     * Each constant needs its own branch in getActionData, whose when is an exhaustive expression,
     * so adding a constant here fails compilation until a branch is added.
     */
    enum class BookingActionType {
        DIRECTIONS,
        ADDONS,
        PAYMENT,
        CHECK_IN,
        CHECK_OUT,
        WALLET_KEY,
        MOBILE_KEY,
        VOUCHER,
        RECEIPT,
        REGISTER_POINTS,
        REMOVE_BOOKING,
        SHARE_BOOKING,
        ADD_BOOKING,
        ATTACH_BOOKING
    }

    companion object {
        /**
         * Builds the action data (title, enabled and disabled drawables, click handler) for the given action type.
         * A non-empty dynamicTitle replaces the default copy title.
         */
        fun getActionData(copyRepository: CopyRepository, bookingActionType: BookingActionType, activeRange: ClosedRange<Date>? = null, dynamicTitle: String = "", onClickAction: () -> Unit): ActionData {
            // All fifteen copy keys are looked up on every call, whichever type is requested; each
            // branch then uses one of these titles, and CHECK_IN also uses the subtitle.
            val directionsTitle = copyRepository.getCopy("mystays_item_button_directions")
            val addOnsTitle = copyRepository.getCopy("addons_title")
            val payTitle = copyRepository.getCopy("mystays_item_button_pay")
            val checkInTitle = copyRepository.getCopy("mystays_item_button_checkin")
            val checkInSubtitle = copyRepository.getCopy("mystays_item_button_checkin_subtitle_android")
            val checkOutTitle = copyRepository.getCopy("mystays_item_button_checkout")
            val googleWalletKeyTitle = copyRepository.getCopy("googlewalletkey_navigationbar_walletkey")
            val mobileKeyTitle = copyRepository.getCopy("mystays_item_button_mobilekey")
            val voucherTitle = copyRepository.getCopy("mystays_item_button_voucher")
            val receiptTitle = copyRepository.getCopy("getreceipt_action")
            val registerPointsTitle = copyRepository.getCopy("mystays_item_button_registerpoints")
            val removeBookingTitle = copyRepository.getCopy("mystays_removebooking_cta")
            val shareBookingTitle = copyRepository.getCopy("share_booking_cta")
            val addBookingTitle = copyRepository.getCopy("viewbooking_add_cta")
            val attachBookingTitle = copyRepository.getCopy("attach_booking_cta")
            // Each branch uses dynamicTitle only when it is not empty, so the default argument
            // falls back to the copy title; any non-empty override wins, even one made only of
            // spaces. For example, DIRECTIONS with dynamicTitle "Route" yields title "Route" and
            // the ic_direction icon pair.
            return when (bookingActionType) {
                BookingActionType.DIRECTIONS -> ActionData(title = if (dynamicTitle.isEmpty()) directionsTitle else dynamicTitle, enabledDrawableRes = R.drawable.ic_direction, disabledDrawableRes = R.drawable.ic_direction_disable, type = bookingActionType, onClick = onClickAction)
                BookingActionType.ADDONS -> ActionData(title = if (dynamicTitle.isEmpty()) addOnsTitle else dynamicTitle, enabledDrawableRes = R.drawable.ic_addons, disabledDrawableRes = R.drawable.ic_addons_disable, type = bookingActionType, onClick = onClickAction)
                BookingActionType.PAYMENT -> ActionData(title = if (dynamicTitle.isEmpty()) payTitle else dynamicTitle, enabledDrawableRes = R.drawable.ic_credit_card, disabledDrawableRes = R.drawable.ic_credit_card_disable, type = bookingActionType, onClick = onClickAction)
                // Only this branch sets description and forwards activeRange; for every other type
                // a passed activeRange is dropped and the field stays null.
                BookingActionType.CHECK_IN -> ActionData(title = if (dynamicTitle.isEmpty()) checkInTitle else dynamicTitle, description = checkInSubtitle, activeRange = activeRange, enabledDrawableRes = R.drawable.ic_checkin, disabledDrawableRes = R.drawable.ic_checkin_disable, type = bookingActionType, onClick = onClickAction)
                BookingActionType.CHECK_OUT -> ActionData(title = if (dynamicTitle.isEmpty()) checkOutTitle else dynamicTitle, enabledDrawableRes = R.drawable.ic_checkout, disabledDrawableRes = R.drawable.ic_checkout_disable, type = bookingActionType, onClick = onClickAction)
                // Enabled and disabled icons are the same resource here, so this action looks
                // identical in both states.
                BookingActionType.WALLET_KEY -> ActionData(title = if (dynamicTitle.isEmpty()) googleWalletKeyTitle else dynamicTitle, enabledDrawableRes = R.drawable.ic_googlewalletkey_badge_navbar, disabledDrawableRes = R.drawable.ic_googlewalletkey_badge_navbar, type = bookingActionType, onClick = onClickAction)
                BookingActionType.MOBILE_KEY -> ActionData(title = if (dynamicTitle.isEmpty()) mobileKeyTitle else dynamicTitle, enabledDrawableRes = R.drawable.ic_mobilekey, disabledDrawableRes = R.drawable.ic_mobilekey_disable, type = bookingActionType, onClick = onClickAction)
                BookingActionType.VOUCHER -> ActionData(title = if (dynamicTitle.isEmpty()) voucherTitle else dynamicTitle, enabledDrawableRes = R.drawable.ic_voucher, disabledDrawableRes = R.drawable.ic_voucher_disable, type = bookingActionType, onClick = onClickAction)
                BookingActionType.RECEIPT -> ActionData(title = if (dynamicTitle.isEmpty()) receiptTitle else dynamicTitle, enabledDrawableRes = R.drawable.ic_get_receipt, disabledDrawableRes = R.drawable.ic_get_receipt_gray, type = bookingActionType, onClick = onClickAction)
                BookingActionType.REGISTER_POINTS -> ActionData(title = if (dynamicTitle.isEmpty()) registerPointsTitle else dynamicTitle, enabledDrawableRes = R.drawable.ic_prioclubcard, disabledDrawableRes = R.drawable.ic_prioclubcard_gray, type = bookingActionType, onClick = onClickAction)
                BookingActionType.REMOVE_BOOKING -> ActionData(title = if (dynamicTitle.isEmpty()) removeBookingTitle else dynamicTitle, enabledDrawableRes = R.drawable.ic_delete_red, disabledDrawableRes = R.drawable.ic_remove_gray, type = bookingActionType, onClick = onClickAction)
                BookingActionType.SHARE_BOOKING -> ActionData(title = if (dynamicTitle.isEmpty()) shareBookingTitle else dynamicTitle, enabledDrawableRes = R.drawable.ic_share_booking_green, disabledDrawableRes = R.drawable.ic_share_booking_gray, type = bookingActionType, onClick = onClickAction)
                // ADD_BOOKING and ATTACH_BOOKING share both drawables and differ only in title and
                // type, so a consumer must check type to tell them apart.
                BookingActionType.ADD_BOOKING -> ActionData(title = if (dynamicTitle.isEmpty()) addBookingTitle else dynamicTitle, enabledDrawableRes = R.drawable.ic_add_green, disabledDrawableRes = R.drawable.ic_add_gray, type = bookingActionType, onClick = onClickAction)
                BookingActionType.ATTACH_BOOKING -> ActionData(title = if (dynamicTitle.isEmpty()) attachBookingTitle else dynamicTitle, enabledDrawableRes = R.drawable.ic_add_green, disabledDrawableRes = R.drawable.ic_add_gray, type = bookingActionType, onClick = onClickAction)
            }
        }
    }
}
