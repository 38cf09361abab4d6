/*
 * Exposes KeyModule's constant through Dagger's Provider interface. It uses a single shared
 * instance that is created the first time it is needed.
 */
package com.jalnonia.breeze.webView;

import dagger.internal.Provider;

public final class WebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
   public static WebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return WebViewViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
   }

   public static boolean provide() {
      return WebViewViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      // Boxes the primitive true into a Boolean on each call.
      return provide();
   }

   /**
    * INSTANCE is created when this holder class is first initialized, which happens on the first
    * getInstance call; JVM class initialization makes that creation thread-safe.
    */
   public static final class InstanceHolder {
      private static final WebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }

      public static WebViewViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
         return INSTANCE;
      }
   }
}
