/*
 * Builds the navigation actions that lead out of the payment web screen. Each static method wraps
 * one action id in an ActionOnlyNavDirections, which carries no arguments, ready to hand to a
 * NavController.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import com.jalnonia.breeze.R;

public class PaymentWebFragmentDirections {
   private PaymentWebFragmentDirections() {
   }

   public static NavDirections actionFragmentPaymentWebToFragmentCheckIn() {
      return new ActionOnlyNavDirections(R.id.action_fragment_payment_web_to_fragment_check_in);
   }

   public static NavDirections actionFragmentPaymentWebToFragmentCheckOut() {
      return new ActionOnlyNavDirections(R.id.action_fragment_payment_web_to_fragment_check_out);
   }
}
