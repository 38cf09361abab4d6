/*
 * Lets one class stand in for two zero-argument lambdas from different screens. The captured
 * object is cast according to kind and passed to the matching static body.
 */
package com.jalnonia.breeze.feature.payment;

import androidx.compose.runtime.MutableState;

import com.jalnonia.breeze.myStays.bookings.addBooking.ui.AddBookingDialogScreenKt;

import kotlin.jvm.functions.Function0;

// Shared Function0 that runs one of several lambda bodies, chosen by kind.
public final class SwitchableFunction0 implements Function0 {
   public final java.lang.Object captured;
   public final int kind;

   public SwitchableFunction0(java.lang.Object captured, int kind) {
      super();
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public final java.lang.Object invoke() {
      // Kind 0 expects a PaymentFragment in captured. Any other kind runs the add-booking form
      // body with captured cast to MutableState, so a mismatched pair fails with
      // ClassCastException.
      switch (this.kind) {
         case 0:
            return PaymentFragment.invoke$lambda$5((PaymentFragment)this.captured);
         case 1:
         default:
            return AddBookingDialogScreenKt.AddBookingSubForm$lambda$11$lambda$10((MutableState)this.captured);
      }
   }
}
