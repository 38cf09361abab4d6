/*
 * Carries the web view screen's one required navigation argument, the non-null "webview_url"
 * string, in a key-value map. Instances are read from a Bundle or SavedStateHandle, or assembled
 * with Builder. Both readers and the Builder reject a missing or null URL, and toBundle and
 * toSavedStateHandle write the same key back. Equality and hashing depend only on that URL.
 */
package com.jalnonia.breeze.webView;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalnonia.breeze.feature.facilities.ProviderBundleUtils;

import java.util.HashMap;

public class WebViewFragmentArgs implements NavArgs {
   /**
    * Raw map keyed by argument name; the only key used is "webview_url", holding a String.
    */
   private final HashMap arguments = new HashMap();

   private WebViewFragmentArgs() {
   }

   private WebViewFragmentArgs(HashMap argumentsMap) {
      this.arguments.putAll(argumentsMap);
   }

   /**
    * Returns the live map rather than a copy, which Builder uses to seed itself from an existing
    * instance.
    */
   public static HashMap getArguments(WebViewFragmentArgs args) {
      return args.arguments;
   }

   public static WebViewFragmentArgs fromBundle(Bundle bundle) {
      WebViewFragmentArgs result = new WebViewFragmentArgs();
      // A missing key and a key mapped to null fail with different messages, checked in that
      // order.
      if (!ProviderBundleUtils.bundleContainsKey(WebViewFragmentArgs.class, bundle, "webview_url")) {
         throw new IllegalArgumentException("Required argument \"webview_url\" is missing and does not have an android:defaultValue");
      } else {
         String webviewUrl = bundle.getString("webview_url");
         if (webviewUrl == null) {
            throw new IllegalArgumentException("Argument \"webview_url\" is marked as non-null but was passed a null value.");
         } else {
            result.arguments.put("webview_url", webviewUrl);
            return result;
         }
      }
   }

   public static WebViewFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
      WebViewFragmentArgs result = new WebViewFragmentArgs();
      if (!savedStateHandle.contains("webview_url")) {
         throw new IllegalArgumentException("Required argument \"webview_url\" is missing and does not have an android:defaultValue");
      } else {
         // Cast to String, so a non-string value stored under the key throws ClassCastException
         // here.
         String webviewUrl = (String)savedStateHandle.get("webview_url");
         if (webviewUrl == null) {
            throw new IllegalArgumentException("Argument \"webview_url\" is marked as non-null but was passed a null value.");
         } else {
            result.arguments.put("webview_url", webviewUrl);
            return result;
         }
      }
   }

   public String getWebviewUrl() {
      return (String)this.arguments.get("webview_url");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         WebViewFragmentArgs that = (WebViewFragmentArgs)object;
         // If only one side has the key, they differ; when both lack it, both URLs read null and
         // compare equal.
         if (this.arguments.containsKey("webview_url") != that.arguments.containsKey("webview_url")) {
            return false;
         } else if (this.getWebviewUrl() != null) {
            return this.getWebviewUrl().equals(that.getWebviewUrl());
         } else {
            return that.getWebviewUrl() == null;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int result = 1;
      int urlHash;
      if (this.getWebviewUrl() != null) {
         urlHash = this.getWebviewUrl().hashCode();
      } else {
         urlHash = 0;
      }

      // Example: URL "a" hashes to 97, so the result is 31*1+97 = 128; a null URL gives 31.
      result = 31 * result + urlHash;
      return result;
   }

   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      // The key is written only if present, so an instance without a URL yields an empty Bundle.
      if (this.arguments.containsKey("webview_url")) {
         String webviewUrl = (String)this.arguments.get("webview_url");
         bundle.putString("webview_url", webviewUrl);
      }

      return bundle;
   }

   public SavedStateHandle toSavedStateHandle() {
      SavedStateHandle result = new SavedStateHandle();
      if (this.arguments.containsKey("webview_url")) {
         String webviewUrl = (String)this.arguments.get("webview_url");
         result.set("webview_url", webviewUrl);
      }

      return result;
   }

   @Override
   public String toString() {
      return "WebViewFragmentArgs{webviewUrl=" + this.getWebviewUrl() + "}";
   }

   /**
    * Public route used by Builder.build; the int parameter is ignored and only selects this
    * overload.
    */
   public WebViewFragmentArgs(HashMap argumentsMap, int unused) {
      this(argumentsMap);
   }

   public static final class Builder {
      private final HashMap arguments = new HashMap();

      /**
       * Copies the original's map, so later setter calls leave the original unchanged.
       */
      public Builder(WebViewFragmentArgs original) {
         this.arguments.putAll(WebViewFragmentArgs.getArguments(original));
      }

      public Builder(String webviewUrl) {
         if (webviewUrl == null) {
            throw new IllegalArgumentException("Argument \"webview_url\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("webview_url", webviewUrl);
         }
      }

      public WebViewFragmentArgs build() {
         // The new instance copies this map, so reusing the Builder afterwards does not alter
         // instances already built.
         return new WebViewFragmentArgs(this.arguments, 0);
      }

      public String getWebviewUrl() {
         return (String)this.arguments.get("webview_url");
      }

      public WebViewFragmentArgs.Builder setWebviewUrl(String webviewUrl) {
         if (webviewUrl == null) {
            throw new IllegalArgumentException("Argument \"webview_url\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("webview_url", webviewUrl);
            return this;
         }
      }
   }
}
