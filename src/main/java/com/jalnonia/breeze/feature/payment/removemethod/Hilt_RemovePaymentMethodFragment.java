/*
 * Base class for RemovePaymentMethodFragment that connects the fragment to Hilt. On attach it
 * wraps the host context in a component-aware ContextWrapper and then injects the fragment once
 * through a fragment component that is created lazily. getContext and the layout inflater hand out
 * that wrapped context, and the default ViewModel factory is replaced with Hilt's fragment
 * factory.
 */
package com.jalnonia.breeze.feature.payment.removemethod;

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

public abstract class Hilt_RemovePaymentMethodFragment extends BaseFragment implements GeneratedComponentManager {
   private ContextWrapper componentContext;
   /**
    * volatile so that the unlocked first null check in fragmentComponentManager sees a fully built
    * manager.
    */
   private volatile FragmentComponentManager componentManager;
   private boolean disableGetContextFix;
   private final Object componentManagerLock = new Object();
   /**
    * Guards inject, so the two onAttach overloads, which both call it, inject the fragment only
    * once.
    */
   private boolean injected = false;

   /**
    * Computes the wrapper and the get-context flag only on the first call; later calls keep both,
    * even if the base context has changed since.
    */
   private void initializeComponentContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public GeneratedComponentManager componentManager() {
      return this.fragmentComponentManager();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.fragmentComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Before attach, or after detach, the base context is null, and unless the flag disables
      // this check, null is returned instead of a wrapper being built around it.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The component must implement RemovePaymentMethodFragment_GeneratedInjector and this object
      // must be a RemovePaymentMethodFragment, otherwise the casts fail.
      if (!this.injected) {
         this.injected = true;
         ((RemovePaymentMethodFragment_GeneratedInjector) this.generatedComponent())
               .injectRemovePaymentMethodFragment((RemovePaymentMethodFragment) this);
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries the component-aware context, so views this fragment inflates
      // receive it instead of the plain one.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   // Lazily creates the component manager with double-checked locking.
   public final FragmentComponentManager fragmentComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // Fails when an earlier wrapped context belongs to a different activity, which happens when
      // the same fragment instance is attached again to a new activity.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
