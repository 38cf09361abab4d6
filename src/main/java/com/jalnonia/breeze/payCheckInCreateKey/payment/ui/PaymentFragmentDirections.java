/*
 * Static entry points to the four navigation actions out of the payment screens. Each builds a new
 * a_2 from a single action id in R and returns it as NavDirections.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.ui;

import androidx.navigation.NavDirections;
import androidx.navigation.a_2;

import com.jalnonia.breeze.R;

public class PaymentFragmentDirections {
  /**
   * The private constructor prevents instances; the class holds only static methods.
   */
  private PaymentFragmentDirections() {
  }

  public static NavDirections actionFragmentPaymentDialogToFragmentCheckIn() {
    return new a_2(R.id.action_fragment_payment_dialog_to_fragment_check_in);
  }

  public static NavDirections actionFragmentPaymentDialogToFragmentCheckOut() {
    return new a_2(R.id.action_fragment_payment_dialog_to_fragment_check_out);
  }

  public static NavDirections actionFragmentPaymentToActivityPaymentDetails() {
    return new a_2(R.id.action_fragment_payment_to_activity_payment_details);
  }

  public static NavDirections actionFragmentPaymentToFragmentPaymentDialog() {
    return new a_2(R.id.action_fragment_payment_to_fragment_payment_dialog);
  }
}
