/*
 * Navigation actions leaving the payment dialog, to check-in, to check-out or to the payment web
 * screen. Each method returns a new ActionOnlyNavDirections around the matching action id, with no
 * arguments, for the caller to pass to navigate().
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.dialog;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import com.jalnonia.breeze.R;

public class PaymentDialogFragmentDirections {
   private PaymentDialogFragmentDirections() {
   }

   public static NavDirections actionFragmentPaymentDialogToFragmentCheckIn() {
      return new ActionOnlyNavDirections(R.id.action_fragment_payment_dialog_to_fragment_check_in);
   }

   public static NavDirections actionFragmentPaymentDialogToFragmentCheckOut() {
      return new ActionOnlyNavDirections(R.id.action_fragment_payment_dialog_to_fragment_check_out);
   }

   /**
    * Opens the screen whose Hilt base is Hilt_PaymentWebFragment.
    */
   public static NavDirections actionFragmentPaymentDialogToFragmentPaymentWeb() {
      return new ActionOnlyNavDirections(R.id.action_fragment_payment_dialog_to_fragment_payment_web);
   }
}
