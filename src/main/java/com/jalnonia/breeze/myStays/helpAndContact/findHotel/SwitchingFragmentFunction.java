/*
 * Lets one Function0 class stand in for two fragment callbacks chosen by dispatchIndex. Index 0
 * returns FindHotelFragment's booking-and-hotel argument, and any other index returns
 * MinibarCheckOutFragment's lazy value.
 */
package com.jalnonia.breeze.myStays.helpAndContact.findHotel;

import com.jalnonia.breeze.payCheckInCreateKey.checkout.MinibarCheckOutFragment;
import com.jalnonia.breeze.shared.base.ui.BaseFragment;

import kotlin.jvm.functions.Function0;

// Shared implementation for several fragment callbacks, selected by dispatchIndex.
public final class SwitchingFragmentFunction implements Function0 {
   /**
    * Any value other than 0, including negatives, selects the MinibarCheckOutFragment branch.
    */
   public final int dispatchIndex;
   /**
    * Must be a FindHotelFragment when dispatchIndex is 0 and a MinibarCheckOutFragment otherwise,
    * or the cast in invoke throws ClassCastException.
    */
   public final BaseFragment fragment;

   public SwitchingFragmentFunction(BaseFragment fragment, int dispatchIndex) {
      this.dispatchIndex = dispatchIndex;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.dispatchIndex) {
         case 0:
            return FindHotelFragment.getBookingAndHotelArgument((FindHotelFragment)this.fragment);

         default:
            // Reached for every index except 0, so for example index 1 or -1 both end up here.
            return MinibarCheckOutFragment.createLazyValue((MinibarCheckOutFragment)this.fragment);
      }
   }
}
