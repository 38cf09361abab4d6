/*
 * Function object that forwards a LazyListScope to AboutYouScreenKt.populateToggleButtons, along
 * with the options, selection callback and selected value it captured when it was built.
 */
package com.jalnonia.breeze.signup.aboutYou.ui;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AboutYouScreenLambda implements Function1 {
   public final List options;
   public final Function1 onSelect;
   public final String selected;

   public AboutYouScreenLambda(Function1 onSelect, ArrayList options, String selected) {
      this.options = options;
      this.onSelect = onSelect;
      this.selected = selected;
   }

   @Override
   public final Object invoke(Object scope) {
      String selected = this.selected;
      // The scope must be a LazyListScope or the cast throws ClassCastException; the return value
      // is whatever populateToggleButtons returns.
      return AboutYouScreenKt.populateToggleButtons(this.options, this.onSelect, selected, (LazyListScope)scope);
   }
}
