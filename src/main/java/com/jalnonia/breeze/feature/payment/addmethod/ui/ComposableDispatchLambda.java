/*
 * Adapts two different composable functions to one Function2, so that Compose can call either with
 * a Composer and flags while the stored target and change mask are passed along unchanged on every
 * call.
 */
package com.jalnonia.breeze.feature.payment.addmethod.ui;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.feature.payment.addmethod.UiState;
import com.jalnonia.breeze.myStays.booking.BookingFragment;

import kotlin.jvm.functions.Function2;

// Shared composable restart lambda; the variant selects which composable is re-invoked.
public final class ComposableDispatchLambda implements Function2 {
   public final int variant;
   public final Object target;
   public final int changed;

   /**
    * The argument order is changed, variant, target, which differs from the field order; swapping
    * the two ints would pick the branch by the change mask.
    */
   public ComposableDispatchLambda(int changed, int variant, Object target) {
      this.variant = variant;
      this.target = target;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      int variant = this.variant;
      int changed = this.changed;
      Object target = this.target;
      // Variant 0 casts the target to UiState.Empty for emptyScreenPreview; any other value, such
      // as 1, casts it to BookingFragment, so a mismatched target throws ClassCastException.
      switch (variant) {
         case 0:
            return EmptyScreenKt.emptyScreenPreview((UiState.Empty) target, changed, (Composer) composer, (Integer) flags);
         default:
            return BookingFragment.renderContent((BookingFragment) target, changed, (Composer) composer, (Integer) flags);
      }
   }
}
