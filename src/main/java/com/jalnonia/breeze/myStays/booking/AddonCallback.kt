/*
 * Declares a callback for opening an add-on screen, including already-purchased ones.
 */
package com.jalnonia.breeze.myStays.booking

import com.jalnonia.breeze.myStays.booking.addon.model.Addon

interface AddonCallback {
  fun navigateToAddon(addon: Addon, isPurchasedAddon: Boolean, event: String)
}
