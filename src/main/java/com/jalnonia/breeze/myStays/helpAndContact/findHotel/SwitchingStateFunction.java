/*
 * Lets one Function0 class serve two unrelated callbacks, chosen by dispatchIndex. Index 0 runs
 * FindHotelFragment's show-on-map handler, and any other index calls
 * DeveloperSettingScreenKt.hideKeyboard on a MutableState.
 */
package com.jalnonia.breeze.myStays.helpAndContact.findHotel;

import androidx.compose.runtime.MutableState;

import com.jalnonia.breeze.profile.developerSettings.ui.DeveloperSettingScreenKt;

import kotlin.jvm.functions.Function0;

// Shared implementation for several callbacks, selected by dispatchIndex.
public final class SwitchingStateFunction implements Function0 {
   public final int dispatchIndex;
   /**
    * Typed as Object because the two branches need different types: FindHotelFragment for index 0,
    * MutableState otherwise.
    */
   public final Object target;

   public SwitchingStateFunction(Object target, int dispatchIndex) {
      this.dispatchIndex = dispatchIndex;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.dispatchIndex) {
         case 0:
            // A target of the wrong type makes this cast throw ClassCastException when invoke
            // runs, not at construction.
            return FindHotelFragment.onShowOnMapClicked((FindHotelFragment)this.target);

         default:
            // Every index other than 0 lands here, so the target must be a MutableState for those
            // indices.
            return DeveloperSettingScreenKt.hideKeyboard((MutableState)this.target);
      }
   }
}
