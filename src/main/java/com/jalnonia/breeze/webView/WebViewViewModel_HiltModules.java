/*
 * Holds the Dagger modules for WebViewViewModel: BindsModule exposes it as a ViewModel binding,
 * and KeyModule supplies a constant true.
 */
package com.jalnonia.breeze.webView;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class WebViewViewModel_HiltModules {
   private WebViewViewModel_HiltModules() {
   }

   @Module
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @Binds
      public abstract ViewModel binds(WebViewViewModel vm);
   }

   @Module
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      public static boolean provide() {
         return true;
      }
   }
}
