/*
 * Hilt base for the payment impediment fragment. It wraps the fragment's context in a Hilt-aware
 * wrapper, injects the fragment once on attach and sends view model creation through Hilt's
 * factory. A component manager is built lazily under a lock and backs generatedComponent(), which
 * inject() casts to the fragment's injector. On attach, initializeComponentContext() must run
 * before inject() so the wrapper exists. getContext() and the layout inflater both hand out that
 * wrapper rather than the raw host context.
 */
package com.jalnonia.breeze.payCheckInCreateKey.paymentImpendiment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalnonia.breeze.shared.base.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PaymentImpendimentFragment extends BaseFragment implements GeneratedComponentManager {
   /**
    * Volatile so the double-checked lock in getComponentManager() publishes a fully built manager
    * to other threads.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean disableGetContextFix;
   private boolean injected = false;
   private ContextWrapper componentContext;

   /**
    * The body runs only once per instance, because componentContext is never cleared. The fix flag
    * is read at the same time, so it stays false until the first attach.
    */
   private void initializeComponentContext() {
      if (componentContext == null) {
         componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Before the first attach the flag is still false, so a fragment without a host returns null
      // here instead of building a wrapper around a null context.
      if (super.getContext() == null && !disableGetContextFix) {
         return null;
      }
      initializeComponentContext();
      return componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // Both onAttach overloads call this, and the flag keeps injection to a single run.
      if (!injected) {
         injected = true;
         ((PaymentImpendimentFragment_GeneratedInjector) generatedComponent()).injectPaymentImpendimentFragment((PaymentImpendimentFragment) this);
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      initializeComponentContext();
      inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
   }

   public final FragmentComponentManager getComponentManager() {
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }
      return componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      final ContextWrapper wrappedContext = componentContext;
      Preconditions.checkState(
          wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      initializeComponentContext();
      inject();
   }

   public GeneratedComponentManager componentManager() {
      return getComponentManager();
   }
}
