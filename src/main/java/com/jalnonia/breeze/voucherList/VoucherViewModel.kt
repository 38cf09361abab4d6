/*
 * Loads the vouchers of one booking, keeps the local database in step with the server, and turns
 * the stored vouchers into copy-filled UI state for a voucher list and a redeem dialog. init has
 * to run first: it reads the booking from the arguments, starts a network refresh and starts two
 * database collectors. The network methods only write to the database and report a RequestState;
 * the per-booking collector then rebuilds uiState from the sorted vouchers list, which the derived
 * getters read. Whenever the full voucher flow emits, expired vouchers across all bookings are
 * deleted.
 */
package com.jalnonia.breeze.voucherList

import android.os.Bundle
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.ui.theme.membershipLevelBlue
import com.jalnonia.breeze.core.ui.theme.membershipLevelGold
import com.jalnonia.breeze.core.ui.theme.membershipLevelPlatinum
import com.jalnonia.breeze.core.ui.theme.membershipLevelSilver
import com.jalnonia.breeze.feature.review.domain.RegisterVoucherViewedUseCase
import com.jalnonia.breeze.myStays.booking.voucher.VoucherRepository
import com.jalnonia.breeze.myStays.model.Voucher
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.di.RequestState
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.DateUtil
import com.jalnonia.breeze.storage.AppPreferences
import com.jalnonia.breeze.voucherList.analytics.VoucherAnalytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Date
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VoucherViewModel @Inject constructor(
    private val copyRepository: CopyRepository,
    private val appPreferences: AppPreferences,
    private val voucherRepository: VoucherRepository,
    private val registerVoucherViewedUseCase: RegisterVoucherViewedUseCase,
) : ViewModel() {
    /**
     * Set only in init; reading it earlier throws, and fetchVouchers, createVouchers, getStatus
     * and the timestamp getters all read it.
     */
    internal lateinit var bookingAndHotel: BookingAndHotel
    /**
     * Holds the vouchers as sorted by handleVouchers, newest validFrom first; the getters below
     * read index 0 or the first valid entry from it.
     */
    internal var vouchers: List<Voucher> = emptyList()
    private val voucherAnalytics = VoucherAnalytics()

    private val _uiState = MutableStateFlow(VoucherListUiState())
    val uiState: StateFlow<VoucherListUiState> = _uiState

    /**
     * The bundle must hold a BookingAndHotel under Constants.BOOKING_AND_HOTEL, or the cast
     * throws. The refresh and both collectors run concurrently in viewModelScope, so calling init
     * again starts another pair of collectors.
     */
    internal fun init(arguments: Bundle) {
        bookingAndHotel = arguments.get(Constants.BOOKING_AND_HOTEL) as BookingAndHotel
        refreshVoucherState()
        collectAllVouchers()
        collectVouchersByBookingId()
    }

    /**
     * Every emission of the whole voucher table triggers a delete pass; a null emission is
     * skipped.
     */
    private fun collectAllVouchers() = viewModelScope.launch {
        voucherRepository.getAllVouchersFlow().collect { allVouchers ->
            allVouchers?.let { deleteExpiredVouchers(it) }
        }
    }

    /**
     * Each emission first replaces vouchers and only then rebuilds the state, because amountText,
     * memberLevel, memberLevelColor, validVoucher and the subtitle and timestamp getters all read
     * the new list.
     */
    private fun collectVouchersByBookingId() = viewModelScope.launch {
        voucherRepository.getVouchersByBookingIdFlow(bookingAndHotel.booking.bookingId).collect { allVouchers ->
            allVouchers?.let {
                vouchers = handleVouchers(it)
                _uiState.value = _uiState.value.copy(
                    voucherTitle = copyRepository.getCopy("voucher_title"),
                    voucherListHowToUseTitle = copyRepository.getCopy("voucher_list_howtouse_title"),
                    voucherListHowToUseDescription = copyRepository.getCopy("voucher_list_howtouse_description"),
                    voucherListConditions = copyRepository.getCopy("voucher_list_conditions"),
                    voucherRulesDescription = copyRepository.getCopy("voucher_rules_description"),
                    myStaysItemButtonVoucher = copyRepository.getCopy("mystays_item_button_voucher"),
                    hasValidVoucher = validVoucher?.isValid() ?: false,
                    voucherListErrorUiState = VoucherListErrorUiState(
                        voucherListErrorTitle = copyRepository.getCopy("voucher_list_error_title"),
                        voucherListErrorDescription = copyRepository.getCopy("voucher_list_error_description"),
                    ),
                    voucherListSuccessUiState = VoucherListSuccessUiState(
                        voucherListMemberBenefitTitle = copyRepository.getCopy("voucher_list_memberbenefit_title"),
                        voucherListMemberBenefitDescriptionText = voucherListMemberBenefitDescriptionText,
                        voucherListVoucherValue = copyRepository.getCopy("voucher_list_vouchervalue"),
                        amountText = amountText,
                        voucherSize = vouchers.size,
                        isVoucherValidList = vouchers.map { it.isValid() },
                        voucherStatusList = vouchers.map {
                            // Built in the same order as isVoucherValidList, so index i of both
                            // lists describes the same voucher.
                            getStatus(it)
                        },
                        memberLevelColor = memberLevelColor,
                        voucherTitle = copyRepository.getCopy("voucher_title"),
                    ),
                    voucherDialogUiState = VoucherDialogUiState(
                        validVoucherStatus = validVoucher?.status ?: "",
                        voucherTitle = copyRepository.getCopy("voucher_title"),
                        memberLevelText = memberLevel,
                        memberLevelColor = memberLevelColor,
                        amountText = amountText,
                        voucherDescription = copyRepository.getCopy("voucher_description"),
                        voucherRedeemedTitle = copyRepository.getCopy("voucher_redeemed_title"),
                        voucherRedeemedSubtitle = voucherRedeemedSubtitle,
                        voucherRedeemedTimestamp = voucherRedeemedTimestamp,
                        voucherRedeemedButton = copyRepository.getCopy("voucher_redeemed_button"),
                        voucherButtonRedeem = copyRepository.getCopy("voucher_button_redeem"),
                    )
                )
            }
        }
    }

    /**
     * Taken from the first voucher, which is the one with the latest validFrom; empty when there
     * are no vouchers.
     */
    internal val amountText: String
        get() = if (vouchers.isNotEmpty()) {
            vouchers[0].getAmountText()
        } else ""

    internal val memberLevel: String
        get() = if (vouchers.isNotEmpty()) {
            vouchers[0].memberLevel
        } else ""

    /**
     * Any level other than gold, platinum or silver, and an empty list, fall back to blue.
     */
    internal val memberLevelColor: Color
        get() = if (vouchers.isNotEmpty()) {
            when (vouchers[0].memberLevel) {
                Constants.MEMBERSHIP_LEVEL_GOLD -> membershipLevelGold
                Constants.MEMBERSHIP_LEVEL_PLATINUM -> membershipLevelPlatinum
                Constants.MEMBERSHIP_LEVEL_SILVER -> membershipLevelSilver
                else -> membershipLevelBlue
            }
        } else {
            membershipLevelBlue
        }

    /**
     * Picks the copy template by status: redeemed uses the redeemed time, expired uses the
     * valid-until time, and any other status, a null status or a null voucher uses the valid-from
     * text.
     */
    internal fun getStatus(voucher: Voucher?): String {
        return when (voucher?.status) {
            Constants.VOUCHER_REDEEMED -> String.format(
                copyRepository.getCopy("voucher_redeemed_timestamp"),
                voucher.getRedeemedAtText(bookingAndHotel.hotel)
            )
            Constants.VOUCHER_EXPIRED -> String.format(
                copyRepository.getCopy("voucher_list_expired_timestamp"),
                voucher.getValidUntilText(bookingAndHotel.hotel)
            )
            else -> String.format(
                copyRepository.getCopy("voucher_list_valid_timestamp"),
                voucher?.getValidFromText()
            )
        }
    }

    /**
     * Because the list is sorted newest first, this is the valid voucher with the latest
     * validFrom, or null if none is valid.
     */
    internal val validVoucher: Voucher?
        get() = vouchers.firstOrNull { it.isValid() }

    /**
     * Keeps only vouchers whose expireDate, read as epoch milliseconds, lies before the current
     * time, and deletes those. For example, with now at 1000, expireDate 900 is deleted and 1100
     * is kept. The parameter shadows the vouchers field.
     */
    internal fun deleteExpiredVouchers(vouchers: List<Voucher>) = viewModelScope.launch {
        val filtered = vouchers.filter {
            val now: Date = DateUtil.calendar.time
            now.after(Date(it.expireDate))
        }
        voucherRepository.deleteVouchersInDB(filtered)
    }

    internal fun handleVouchers(vouchers: List<Voucher>): List<Voucher> {
        // For example, validFrom values 100, 300, 200 come out as 300, 200, 100.
        val sortedVouchers = vouchers.sortedByDescending { it.validFrom }
        val unCollectedVouchers: List<Voucher> =
            sortedVouchers.filter { it.redeemedAt == null }
        // Counts vouchers with no redeemedAt. For example, three vouchers with one redeemed store
        // 2 through setRedeemedVouchers and 3 through setTotalVouchers.
        val unCollectedVouchersInt = unCollectedVouchers.size
        appPreferences.setRedeemedVouchers(unCollectedVouchersInt)
        appPreferences.setTotalVouchers(sortedVouchers.size)
        return sortedVouchers
    }

    /**
     * Sets the list state to Loading, waits for the fetch or create call, then stores its result.
     * The vouchers themselves reach the UI only through the database collector.
     */
    internal fun refreshVoucherState() = viewModelScope.launch {
        _uiState.value = _uiState.value.copy(voucherListRequestState = RequestState.Loading)
        val requestState = fetchVouchers()
        _uiState.value = _uiState.value.copy(voucherListRequestState = requestState)
    }

    internal suspend fun fetchVouchers(): RequestState {
        val bookingAndHotelBookingId = bookingAndHotel.booking.bookingId
        // A null response is reported as an error without trying to create vouchers.
        val response = voucherRepository.fetchVouchers(bookingAndHotelBookingId) ?: return RequestState.Error()
        return when {
            response.isSuccessful -> {
                // 206 Partial Content: vouchers have to be created first
                if (response.code() == 206) {
                    createVouchers()
                } else {
                    // A successful response with a null body falls through to Error.
                    response.body()?.let {
                        voucherRepository.insertVouchersInDB(bookingAndHotel, it)
                        return RequestState.Success
                    }
                    RequestState.Error()
                }
            }
            // A 404 is also handled by creating vouchers.
            response.code() == 404 -> createVouchers()
            else -> RequestState.Error()
        }
    }

    /**
     * Only a successful response with a body is tracked, stored and reported as Success; a null
     * response, a failed response or an empty body all give Error.
     */
    internal suspend fun createVouchers(): RequestState {
        val bookingAndHotelBookingId = bookingAndHotel.booking.bookingId
        val response = voucherRepository.createVouchers(bookingAndHotelBookingId) ?: return RequestState.Error()
        if (response.isSuccessful) {
            response.body()?.let { vouchers ->
                voucherAnalytics.trackViewPromotion(bookingAndHotel, vouchers)
                voucherRepository.insertVouchersInDB(bookingAndHotel, vouchers)
                return RequestState.Success
            }
        }
        return RequestState.Error()
    }

    /**
     * A 412 maps to the ineligible message; every other code, including success codes, gets the
     * generic message.
     */
    private fun getRedeemVoucherErrorMessage(errorCode: Int): String {
        return when (errorCode) {
            Constants.HTTP_RESPONSE_412 -> copyRepository.getCopy("voucher_error_redeem_ineligible")
            else -> copyRepository.getCopy("generic_error_message")
        }
    }

    /**
     * Inserts the first voucher's member level into the benefit description template, or an empty
     * string when there are no vouchers.
     */
    internal val voucherListMemberBenefitDescriptionText: String
        get() = String.format(copyRepository.getCopy("voucher_list_memberbenefit_description"), memberLevel)

    /**
     * Both this and the next getter read validVoucher, so they pass null to the template when no
     * voucher is valid.
     */
    internal val voucherRedeemedSubtitle: String
        get() = String.format(copyRepository.getCopy("voucher_redeemed_subtitle"), validVoucher?.getAmountText())

    internal val voucherRedeemedTimestamp: String
        get() = String.format(copyRepository.getCopy("voucher_redeemed_timestamp"), validVoucher?.getRedeemedAtText(bookingAndHotel.hotel))

    /**
     * Registers the view only when the dialog state, as built at the last rebuild, shows the
     * redeemed status.
     */
    fun onVoucherDialogClosed() {
        if (uiState.value.voucherDialogUiState.validVoucherStatus == Constants.VOUCHER_REDEEMED) {
            viewModelScope.launch {
                registerVoucherViewedUseCase()
            }
        }
    }

    /**
     * Does nothing without a valid voucher. Otherwise it shows Loading in the dialog, then the
     * result, and after a Success it refreshes so the updated vouchers reach the UI through the
     * collector.
     */
    internal fun onRedeemVoucher() = viewModelScope.launch {
        val voucher: Voucher = validVoucher ?: return@launch
        _uiState.value = _uiState.value.copy(
            voucherDialogUiState = _uiState.value.voucherDialogUiState.copy(
                redeemVoucherRequestState = RequestState.Loading,
            )
        )
        val requestState = redeemVoucher(voucher)
        _uiState.value = _uiState.value.copy(
            voucherDialogUiState = _uiState.value.voucherDialogUiState.copy(
                redeemVoucherRequestState = requestState,
            )
        )
        if (requestState is RequestState.Success) {
            refreshVoucherState()
        }
    }

    /**
     * Analytics are tracked for any successful response, even one with a null body. A successful
     * response with a null body gives Error with the generic message, and a null response looks up
     * its message with Constants.HTTP_RESPONSE_400.
     */
    internal suspend fun redeemVoucher(validVoucher: Voucher): RequestState {
        val voucherRedeemResponse = voucherRepository.redeemVoucher(validVoucher.voucherId)
        return if (voucherRedeemResponse?.isSuccessful == true) {
            voucherAnalytics.trackSelectPromotion(bookingAndHotel, validVoucher)
            val response = voucherRedeemResponse.body()
            response?.let {
                RequestState.Success
            } ?: RequestState.Error(getRedeemVoucherErrorMessage(voucherRedeemResponse.code()))
        } else {
            RequestState.Error(getRedeemVoucherErrorMessage(voucherRedeemResponse?.code() ?: Constants.HTTP_RESPONSE_400))
        }
    }
}
