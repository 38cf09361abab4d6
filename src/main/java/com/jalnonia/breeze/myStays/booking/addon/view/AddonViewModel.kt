/*
 * Drives an add-on detail screen for one booking: it holds an editable copy of an add-on, tells
 * the view through AddonViewModelCallback what to show, and sends purchase, modify, delete and
 * grouped add-on requests through AddonRepository. The caller must set addon and bookingAndHotel,
 * call setViewModelCallback, then call init before the other methods, because these lateinit
 * fields throw when read unset. Each request reports back through a LiveData status that the view
 * observes and hands to the matching observe method, which filters on sentStatus. Screen text
 * comes from CopyRepository by key.
 */
package com.jalnonia.breeze.myStays.booking.addon.view

import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.myStays.booking.addon.model.Addon
import com.jalnonia.breeze.myStays.booking.addon.model.AddonRequest
import com.jalnonia.breeze.myStays.booking.addon.model.Delivery
import com.jalnonia.breeze.myStays.booking.addon.model.DeliveryTimes
import com.jalnonia.breeze.myStays.booking.addon.model.DisplayType
import com.jalnonia.breeze.myStays.booking.addon.model.GroupedAddonData
import com.jalnonia.breeze.myStays.booking.addon.model.ModifiableAddonData
import com.jalnonia.breeze.myStays.booking.addon.model.Status
import com.jalnonia.breeze.myStays.booking.addon.network.AddonRepository
import com.jalnonia.breeze.shared.di.RequestStatus
import com.jalnonia.breeze.shared.room.BookingAndHotel

import javax.inject.Inject

import kotlinx.coroutines.launch

import com.jalnonia.breeze.shared.utils.ProjectUtils
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt supplies both repositories, so the ViewModel is obtained through Hilt rather than built by
 * hand.
 */
@HiltViewModel
class AddonViewModel @Inject constructor(
    private val copyRepository: CopyRepository,
    private val addonRepository: AddonRepository
) : ViewModel() {

    /**
     * Kept private and used here only so removeObservers can detach the view from it.
     */
    private val getAddonsStatus = addonRepository.getAddonsStatus

    /**
     * Unlike the statuses below, this one belongs to this ViewModel and only getGroupedAddons
     * writes it, so observeGroupedAddonStatus needs no sentStatus filter.
     */
    var getGroupedAddonsStatus = MediatorLiveData<RequestStatus>()

    /**
     * These three statuses come straight from the shared repository, and the matching observe
     * methods check sentStatus before acting on them.
     */
    val purchaseAddonStatus = addonRepository.purchaseAddonStatus

    val modifyAddonStatus = addonRepository.modifyAddonStatus

    val deleteAddonStatus = addonRepository.deleteAddonStatus

    /**
     * The status of the request this screen sent. The repository is shared by every add-on screen
     * and keeps each status's last value, so a status only answers the screen that sent its request.
     */
    private var sentStatus: LiveData<RequestStatus>? = null

    /**
     * Assigned through setViewModelCallback, and read by almost every method below.
     */
    lateinit var callback: AddonViewModelCallback
    lateinit var addon: Addon
    lateinit var bookingAndHotel: BookingAndHotel
    /**
     * Built by init from addon, so init must run after addon and bookingAndHotel are set.
     */
    lateinit var modifiableAddonData: ModifiableAddonData

    /**
     * Save is enabled only when the terms are accepted and at least one editable field differs
     * from the stored add-on; for example, agreeToTerms true and quantity 2 against a stored 1
     * gives true, and agreeToTerms false gives false whatever changed.
     */
    @Suppress("ComplexCondition")
    fun checkSaveState(): Boolean =
        modifiableAddonData.agreeToTerms &&
            (
                addon.quantity != modifiableAddonData.quantity ||
                    addon.comments?.firstOrNull() != modifiableAddonData.comment ||
                    addon.variation != modifiableAddonData.variation ||
                    addon.productId != modifiableAddonData.productId ||
                    addon.requestedTime != modifiableAddonData.requestedTime
                )

    /**
     * The quantity never drops below 1, so a call at 1 changes nothing and sends no view update.
     */
    fun decrease() {
        if (modifiableAddonData.quantity > 1) {
            modifiableAddonData.quantity--
            handleQuantity()
        }
    }

    fun deleteAddon() = viewModelScope.launch {
        // Set before the request so that observeDeleteAddonStatus accepts the status this call
        // produces.
        sentStatus = deleteAddonStatus
        addonRepository.deleteAddon(
            bookingAndHotel,
            addon
        )
    }

    /**
     * Uses the same bound as decrease, so the minus control is disabled exactly when decrease
     * would do nothing.
     */
    fun enableDecrease() = modifiableAddonData.quantity > 1

    /**
     * The outcome goes only to the repository's getAddonsStatus, which this ViewModel does not
     * read itself.
     */
    fun getAddons() = viewModelScope.launch {
        addonRepository.getAddons(bookingAndHotel)
    }

    /**
     * Each copy getter returns the repository's text for a fixed key, and the view uses these for
     * labels, toasts and dialogs.
     */
    fun getAddonsDetailsComment() = copyRepository.getCopy("addons_details_comment")

    fun getAddonsDetailsDeleteToast() = copyRepository.getCopy("addons_details_delete_toast")

    fun getAddonsDetailsDelivery() = copyRepository.getCopy("addons_details_delivery")

    fun getAddonsDetailsDeliveryDatePicker() =
        copyRepository.getCopy("addons_details_delivery_datepicker")

    fun getAddonsDetailsDeliveryHeader() = copyRepository.getCopy("addons_details_delivery_header")

    fun getAddonsDetailsDeliveryTimePicker() =
        copyRepository.getCopy("addons_details_delivery_timepicker")

    fun getAddonsDetailsDirectDisclaimer() = copyRepository.getCopy("addons_details_direct_disclaimer")

    fun getAddonsDetailsDirectPurchase() = copyRepository.getCopy("addons_details_direct_purchase")

    fun getAddonsDetailsDirectToast() = copyRepository.getCopy("addons_details_direct_toast")

    fun getAddonsDetailsDisclaimerDenied() = copyRepository.getCopy("addons_details_disclaimer_denied")

    fun getAddonsDetailsEditDelete() = copyRepository.getCopy("addons_details_edit_delete")

    fun getAddonsDetailsEditDeleteConfirmationDescription() = copyRepository.getCopy("addons_details_edit_delete_confirmation_description")

    fun getAddonsDetailsEditDeleteConfirmationTitle() = copyRepository.getCopy("addons_details_edit_delete_confirmation_title")

    fun getAddonsDetailsEditRequestConfirmationDescription() = copyRepository.getCopy("addons_details_edit_request_confirmation_description")

    fun getAddonsDetailsEditRequestConfirmationTitle() = copyRepository.getCopy("addons_details_edit_request_confirmation_title")

    fun getAddonsDetailsEditSave() = copyRepository.getCopy("addons_details_edit_save")

    fun getAddonsDetailsMaxCharacters() = copyRepository.getCopy("addons_details_maxcharacters")

    fun getAddonsDetailsModifyToast() = copyRepository.getCopy("addons_details_modify_toast")

    fun getAddonsDetailsQuantity() = copyRepository.getCopy("addons_details_quantity")

    fun getAddonsDetailsRequestDisclaimer() = copyRepository.getCopy("addons_details_request_disclaimer")

    fun getAddonsDetailsRequestPurchase() = copyRepository.getCopy("addons_details_request_purchase")

    fun getAddonsDetailsRequestToast() = copyRepository.getCopy("addons_details_request_toast")

    fun getAddonsDetailsSelectedVariant() = copyRepository.getCopy("addons_details_selectedvariant")

    fun getAddonsDetailsTotalCost() = copyRepository.getCopy("addons_details_totalcost")

    fun getAddonsListErrorDescription() = copyRepository.getCopy("addons_error_description")

    fun getAddonsListErrorTitle() = copyRepository.getCopy("addons_error_title")

    fun getAddonsRequestApprovedDescription() = copyRepository.getCopy("addons_request_approved_description")

    fun getAddonsRequestDeclinedDescription() = copyRepository.getCopy("addons_request_declined_description")

    fun getAddonsRequestStatusApproved() = copyRepository.getCopy("addons_request_status_approved")

    fun getAddonsRequestStatusDeclined() = copyRepository.getCopy("addons_request_status_declined")

    fun getAddonsRequestStatusPending() = copyRepository.getCopy("addons_request_status_pending")

    fun getAddonsTermsTitle() = copyRepository.getCopy("addons_terms_title")

    /**
     * Request-based add-ons pick a disclaimer by status, and Approved uses the direct disclaimer.
     * If the chosen copy is null, the elvis falls back to the request disclaimer. Add-ons that are
     * not request-based always get the direct disclaimer.
     */
    fun getBillText(): String? = if (addon.isItRequestBased)
        when (addon.status) {
            Status.WaitingList.value -> getAddonsDetailsRequestDisclaimer()
            Status.Requested.value -> getAddonsDetailsRequestDisclaimer()
            Status.Declined.value -> getAddonsDetailsDisclaimerDenied()
            Status.Approved.value -> getAddonsDetailsDirectDisclaimer()
            else -> getAddonsDetailsRequestDisclaimer()
        } ?: getAddonsDetailsRequestDisclaimer()
    else getAddonsDetailsDirectDisclaimer()

    fun getGenericError() = copyRepository.getCopy("generic_error")

    fun getGenericLoading() = copyRepository.getCopy("generic_loading")

    fun getGenericNo() = copyRepository.getCopy("generic_no")

    fun getGenericTryAgain() = copyRepository.getCopy("generic_tryagain")

    fun getGenericYes() = copyRepository.getCopy("generic_yes")

    /**
     * Posts LOADING first, so the view shows progress even when the call ends at once. A missing
     * serviceId posts ERROR and sends no request. A successful empty or null body posts SUCCESS
     * without touching the list. A null response or an unsuccessful response logs its message and
     * posts ERROR.
     */
    fun getGroupedAddons() = viewModelScope.launch {
        getGroupedAddonsStatus.postValue(RequestStatus.LOADING)
        val serviceId = addon.serviceId
        if (serviceId == null) {
            getGroupedAddonsStatus.postValue(RequestStatus.ERROR)
            return@launch
        }
        val response = addonRepository.getGroupedAddons(bookingAndHotel, serviceId)

        if (response?.isSuccessful == true) {
            val groupedAddonsBody = response.body()

            if (groupedAddonsBody == null || groupedAddonsBody.groupedAddons.isEmpty()) {
                getGroupedAddonsStatus.postValue(RequestStatus.SUCCESS)
                return@launch
            }
            // Sorted by the effective price first, then by variation
            val groupedAddonsList = groupedAddonsBody.groupedAddons
                .toList()
                .unzip()
                .second
                .flatten()
                .sortedWith(
                    compareBy(
                        { it.price.discountedPrice ?: it.price.amount },
                        { it.variation }
                    )
                )
            // The list reaches the view before SUCCESS is posted, and postValue delivers later on
            // the main thread, so the list is in place when observeGroupedAddonStatus calls
            // handleEditMode.
            callback.setGroupedAddonList(groupedAddonsList.map {
                GroupedAddonData(
                    productId = it.productId, variation = it.variation, price = it.price
                )
            })
            getGroupedAddonsStatus.postValue(RequestStatus.SUCCESS)
        } else {
            ProjectUtils.logMessage(response?.message().toString())
            getGroupedAddonsStatus.postValue(RequestStatus.ERROR)
        }
    }

    /**
     * The purchase button label follows the same request-based or direct split as the bill text.
     */
    fun getPurchaseAddonText() = if (addon.isItRequestBased) getAddonsDetailsRequestPurchase() else getAddonsDetailsDirectPurchase()

    fun handleAvailableAddon() {
        // The add-on is offered only before its cancel deadline, for hotels with add-ons, and not
        // on day bookings. The purchase button also needs the add-on not to be purchased yet.
        if (addon.isBeforeCancelUntil && bookingAndHotel.hotel.hasAddons && !bookingAndHotel.booking.isDayBooking) {
            if (modifiableAddonData.isPurchasedAddon.not())
                callback.showPurchaseButton()
            callback.showAvailable()
        }
    }

    fun handleDisplayType() {
        // valueOf matches enum constant names and throws IllegalArgumentException when
        // addon.displayType matches none.
        val displayType = DisplayType.valueOf(addon.displayType)
        when (displayType) {
            DisplayType.SIMPLE_TIME -> {
                // A declined add-on shows neither the purchase layout nor the concluded layout.
                if (addon.status != Status.Declined.value) {
                    if (addon.isBeforeCancelUntil) {
                        callback.showPurchaseSimpleTime()
                    } else {
                        callback.showConcludedSimpleTime()
                    }
                }
            }
            DisplayType.TIME_QTY -> {
                if (addon.status != Status.Declined.value) {
                    if (addon.isBeforeCancelUntil) {
                        // Pushes the starting quantity and save state to the view before the
                        // quantity layout is shown.
                        handleQuantity()
                        callback.showPurchaseTimeQty()
                    } else {
                        callback.showConcludedTimeQty()
                    }
                }
            }
            // These display types need no extra layout here.
            DisplayType.SIMPLE, DisplayType.DATE_TIME_QTY -> return
        }
    }

    /**
     * Edit mode is turned on only for an add-on that is purchased and still before its cancel
     * deadline. The layout is shown in every case.
     */
    private fun handleEditMode() {
        if (modifiableAddonData.isPurchasedAddon && addon.isBeforeCancelUntil) {
            callback.setEditMode()
        }
        callback.showLayout()
    }

    fun handleGroupedAddonsAndEditMode() {
        // Only SIMPLE_TIME add-ons have grouped variants. A purchased, still-editable one fetches
        // them from the network, and handleEditMode then runs from observeGroupedAddonStatus once
        // the status arrives.
        if (addon.displayType == DisplayType.SIMPLE_TIME.value) {
            if (modifiableAddonData.isPurchasedAddon && addon.isBeforeCancelUntil) {
                getGroupedAddons()
            } else if (modifiableAddonData.isPurchasedAddon.not()) {
                // An add-on that is not purchased uses the variant list it already carries, and
                // the !! throws if that list is null.
                callback.setGroupedAddonList(addon.groupedAddonDataList!!)
                handleEditMode()
            } else {
                handleEditMode()
            }
        } else {
            handleEditMode()
        }
    }

    fun handleQuantity() {
        // A quantity of zero or less is not sent to the view. After init this never happens,
        // because init raises 0 to 1.
        if (modifiableAddonData.quantity > 0) {
            callback.setQuantity(modifiableAddonData.quantity)
            callback.handleSaveState(checkSaveState())
        }
    }

    fun handleStatus() {
        // Statuses outside these four make no setStatus call, so the status view keeps whatever it
        // had.
        if (addon.isItRequestBased) {
            when (addon.status) {
                Status.WaitingList.value -> callback.setStatus(
                    getAddonsRequestStatusPending(),
                    addon.description,
                    R.drawable.medium_square_placeholder,
                    R.attr.breezeColorWarning
                )
                Status.Requested.value -> callback.setStatus(
                    getAddonsRequestStatusPending(),
                    addon.description,
                    R.drawable.medium_square_placeholder,
                    R.attr.breezeColorWarning
                )
                Status.Declined.value -> callback.setStatus(
                    getAddonsRequestStatusDeclined(),
                    getAddonsRequestDeclinedDescription(),
                    R.drawable.medium_square_placeholder,
                    R.attr.breezeErrorColor
                )
                Status.Approved.value -> callback.setStatus(
                    getAddonsRequestStatusApproved(),
                    getAddonsRequestApprovedDescription(),
                    R.drawable.c_circle_check,
                    R.attr.breezeColorWarning
                )
            }
        }

        // After the cancel deadline the add-on is read-only. The status is shown only for
        // request-based add-ons, and the comment area is hidden when there is no comment or the
        // first comment is empty.
        if (addon.isBeforeCancelUntil.not()) {
            if (addon.isItRequestBased) {
                callback.showStatus()
            }
            callback.showNonModifiable()
            if (addon.comments?.firstOrNull().isNullOrEmpty())
                callback.hideComment()
        }
    }

    fun increase() {
        // There is no upper bound here; any cap on quantity is left to the view.
        modifiableAddonData.quantity++
        handleQuantity()
    }

    fun init(isPurchased: Boolean) {
        val displayType = addon.displayType
        // An add-on with no stored quantity (0 or less) starts at 1, so the quantity controls
        // begin from a valid value.
        val quantity = if (addon.quantity > 0) addon.quantity else 1
        val price = addon.price
        val addonComment = addon.comments?.firstOrNull() ?: ""
        val variation = addon.variation
        val productId = addon.productId
        // With no requested time stored, the hotel's check-in time is used as the default.
        val requestedTime = addon.requestedTime ?: bookingAndHotel.hotel.checkIn.time
        val termsAndConditions = addon.termsAndConditions

        modifiableAddonData = ModifiableAddonData(
            agreeToTerms = false,
            isPurchasedAddon = isPurchased,
            displayType = displayType,
            quantity = quantity,
            price = price,
            comment = addonComment,
            variation = variation,
            productId = productId,
            requestedTime = requestedTime,
            termsAndConditions = termsAndConditions
        )
    }

    fun modify() = viewModelScope.launch {
        sentStatus = modifyAddonStatus
        val addonRequest = AddonRequest(
            productId = modifiableAddonData.productId,
            propertyCode = bookingAndHotel.hotel.hotelId,
            quantity = modifiableAddonData.quantity,
            delivery = if (modifiableAddonData.displayType == DisplayType.TIME_QTY.value) Delivery(
                deliveryTimes = listOf(
                    DeliveryTimes(
                        timeSlot = modifiableAddonData.requestedTime,
                        preferenceOrder = 1
                    )
                ),
                deliveryDate = bookingAndHotel.booking.arrivalDate
            ) else null,
            addOnComments = listOf(modifiableAddonData.comment)
        )
        addonRepository.modifyAddon(
            bookingAndHotel = bookingAndHotel,
            addon = addon,
            addonRequest = addonRequest
        )
    }

    fun modifyAddon() {
        // Changing an approved request goes through a confirmation dialog first. Every other
        // add-on is modified at once.
        if (addon.isItRequestBased && addon.status == Status.Approved.value) {
            callback.showModifyAddonDialog()
        } else {
            modify()
        }
    }

    fun observeDeleteAddonStatus(status: RequestStatus) {
        // The identity check drops emissions from requests sent by other screens or before this
        // one, including the last value that LiveData replays to a new observer.
        if (sentStatus !== deleteAddonStatus) return
        when (status) {
            RequestStatus.LOADING -> {
                callback.onLoadingDeletingAddon()
                callback.enableViews(false)
            }
            RequestStatus.ERROR -> {
                callback.onErrorDeletingAddon()
                callback.enableViews(true)
            }
            // Any status other than LOADING or ERROR is treated as success, and the delete toast
            // is shown.
            RequestStatus.SUCCESS -> callback.onSuccess(getAddonsDetailsDeleteToast())
            else -> callback.onSuccess(getAddonsDetailsDeleteToast())
        }
    }

    fun observeGroupedAddonStatus(status: RequestStatus) {
        // SUCCESS covers both a fetched list and an empty result, and both lead to handleEditMode,
        // which finishes the setup started in handleGroupedAddonsAndEditMode.
        when (status) {
            RequestStatus.LOADING -> {
                callback.onLoadingGroupedAddons()
                callback.enableViews(false)
            }
            RequestStatus.ERROR -> {
                callback.onErrorFetchingGroupedAddons()
                callback.enableViews(true)
            }
            RequestStatus.SUCCESS -> {
                callback.hideLoadingAndError()
                handleEditMode()
                callback.enableViews(true)
            }
            else -> {
                callback.hideLoadingAndError()
                handleEditMode()
                callback.enableViews(true)
            }
        }
    }

    fun observeModifyAddonStatus(status: RequestStatus) {
        if (sentStatus !== modifyAddonStatus) return
        when (status) {
            RequestStatus.LOADING -> {
                callback.onLoadingModifyingAddon()
                callback.enableViews(false)
            }
            RequestStatus.ERROR -> {
                callback.onErrorModifyingAddon()
                callback.enableViews(true)
            }
            // As with delete, any status that is not LOADING or ERROR shows the modify toast.
            RequestStatus.SUCCESS -> callback.onSuccess(getAddonsDetailsModifyToast())
            else -> callback.onSuccess(getAddonsDetailsModifyToast())
        }
    }

    fun observePurchaseAddonStatus(status: RequestStatus) {
        if (sentStatus !== purchaseAddonStatus) return
        when (status) {
            RequestStatus.LOADING -> {
                callback.onLoadingPurchasingAddon()
                callback.enableViews(false)
            }
            RequestStatus.ERROR -> {
                callback.onErrorPurchasingAddon()
                callback.enableViews(true)
            }
            RequestStatus.SUCCESS -> {
                // The toast follows the request-based or direct split, matching the purchase
                // button text.
                val successToast = if (addon.isItRequestBased) getAddonsDetailsRequestToast() else getAddonsDetailsDirectToast()
                callback.onSuccess(successToast)
            }
            else -> {
                val successToast = if (addon.isItRequestBased) getAddonsDetailsRequestToast() else getAddonsDetailsDirectToast()
                callback.onSuccess(successToast)
            }
        }
    }

    fun purchaseAddon() = viewModelScope.launch {
        // The whole editable state is sent, so the quantity, comment, variation and time chosen on
        // screen are what get purchased.
        sentStatus = purchaseAddonStatus
        addonRepository.purchaseAddon(bookingAndHotel, modifiableAddonData)
    }

    /**
     * Detaches this owner from all five statuses. The repository's LiveData is shared between
     * screens, so a view that does not call this stays attached to them.
     */
    fun removeObservers(lifecycleOwner: LifecycleOwner) {
        getAddonsStatus.removeObservers(lifecycleOwner)
        getGroupedAddonsStatus.removeObservers(lifecycleOwner)
        purchaseAddonStatus.removeObservers(lifecycleOwner)
        modifyAddonStatus.removeObservers(lifecycleOwner)
        deleteAddonStatus.removeObservers(lifecycleOwner)
    }

    fun setViewModelCallback(callback: AddonViewModelCallback) {
        this.callback = callback
    }

    /**
     * Before the cancel deadline the comment field is editable; after it, the field is shown
     * read-only.
     */
    fun setComment() {
        if (addon.isBeforeCancelUntil) {
            callback.setActiveComment()
        } else {
            callback.setInactiveComment()
        }
    }

    /**
     * Only forwards to the view. Deleting happens when deleteAddon is called.
     */
    fun showDeleteAddonDialog() {
        callback.showDeleteAddonDialog()
    }

    /**
     * Each call returns a new watcher, so attaching it twice doubles the updates.
     */
    fun textWatcher(): TextWatcher = object : TextWatcher {

        override fun afterTextChanged(editable: Editable) {
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // Every keystroke updates the editable comment, recomputes whether save is allowed,
            // and reports the current length for the character counter.
            modifiableAddonData.comment = charSequence.toString()
            callback.handleSaveState(checkSaveState())
            callback.handleCharacterCount(charSequence.length)
        }
    }
}
