package com.jalnonia.breeze.webView;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class WebViewFragmentDirections {
   private WebViewFragmentDirections() {
   }

   /**
    * Carries no arguments, only the fixed action id.
    */
   public static NavDirections actionFragmentWebViewToActivityMain() {
      return new ActionOnlyNavDirections(2131361939);
   }
}
