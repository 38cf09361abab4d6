/*
 * Declares the calls an add-on view model makes back into its screen. These cover loading and
 * error signals for fetching, modifying, deleting and purchasing add-ons, and delivery of the
 * grouped add-on list and quantity. They also switch between the purchase, concluded, available,
 * non-modifiable and edit layouts, and handle the comment field, character count and save state.
 * Each implementer turns these calls into view changes, and the interface itself sets no required
 * call order.
 */
package com.jalnonia.breeze.myStays.booking.addon.view

import com.jalnonia.breeze.myStays.booking.addon.model.GroupedAddonData

interface AddonViewModelCallback {

    fun onLoadingGroupedAddons()
    fun onSuccess(message: String)
    fun onErrorFetchingGroupedAddons()
    fun onLoadingModifyingAddon()
    fun onErrorModifyingAddon()
    fun onLoadingDeletingAddon()
    fun onErrorDeletingAddon()
    fun onErrorPurchasingAddon()
    fun onLoadingPurchasingAddon()
    fun setGroupedAddonList(groupAddons : List<GroupedAddonData>)
    fun setStatus(status:String,backgroundText:String,backgroundRes:Int,textColour: Int)
    fun handleCharacterCount(lengthOfChars:Int)
    fun showPurchaseButton()
    fun showPurchaseSimpleTime()
    fun showPurchaseTimeQty()
    fun showDeleteAddonDialog()
    fun showModifyAddonDialog()
    fun showConcludedSimpleTime()
    fun showConcludedTimeQty()
    fun showAvailable()
    fun showNonModifiable()
    fun hideLoadingAndError()
    fun setActiveComment()
    fun setInactiveComment()
    fun enableViews(enabled:Boolean)
    fun setEditMode()
    fun handleSaveState(saveButtonEnabled:Boolean)

    fun showLayout()
    fun showStatus()
    fun hideComment()
    fun setQuantity(quantity:Int)

}
