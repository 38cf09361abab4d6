/*
 * Lists the navigation actions available from the web view fragment: one action with no arguments,
 * identified by R.id.action_fragment_web_view_to_activity_main.
 */
package com.jalnonia.breeze.webView;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.jalnonia.breeze.R;

public class WebViewFragmentDirections {
   /**
    * Never instantiated; callers use only the static factory.
    */
   private WebViewFragmentDirections() {
   }

   public static NavDirections actionFragmentWebViewToActivityMain() {
      return new ActionOnlyNavDirections(R.id.action_fragment_web_view_to_activity_main);
   }
}
