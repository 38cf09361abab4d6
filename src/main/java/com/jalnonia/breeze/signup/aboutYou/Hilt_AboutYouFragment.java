/*
 * Hooks the AboutYou fragment into Hilt. On attach it wraps the host context, lazily builds one
 * FragmentComponentManager and asks that component to inject the fragment, at most once.
 * getContext hands out the wrapped context, and the layout inflater and view-model factory are
 * built on it, so views and view models created here reach the same component. Both onAttach
 * overloads run the same initialize-then-inject sequence, and flags make repeated calls do
 * nothing.
 */
package com.jalnonia.breeze.signup.aboutYou;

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

public abstract class Hilt_AboutYouFragment extends BaseFragment implements GeneratedComponentManager {
   /**
    * Host context wrapped for Hilt; it is built on the first attach and is never reset, so later
    * calls reuse it.
    */
   private ContextWrapper componentContext;
   /**
    * The field is volatile so that a manager built under the lock is visible to threads that read
    * it without taking the lock.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Read from the host context at the same time as componentContext is built; while it is false,
    * getContext returns null whenever the fragment has no host context.
    */
   private boolean disableGetContextFix;
   private boolean injected;

   public Hilt_AboutYouFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   private void initializeComponentContext() {
      // Only the first call builds the wrapper; later calls keep the one bound to the first host
      // context.
      if(this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public GeneratedComponentManager componentManager() {
      return this.getComponentManager();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // With no host context and the fix enabled, this reports null like a detached fragment
      // instead of returning the cached wrapper.
      if(super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the superclass factory into Hilt's fragment factory, so view-model creation goes
      // through the component.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if(!this.injected) {
         // The flag is set before the injector runs, so the second onAttach overload skips
         // injection. The casts need the concrete class to be AboutYouFragment and the component
         // to implement its injector, or a ClassCastException is thrown.
         this.injected = true;
         ((AboutYouFragment_GeneratedInjector)this.generatedComponent()).injectAboutYouFragment((AboutYouFragment)this);
      }

   }

   @Override
   public void onAttach(Context context) {
      // The superclass runs first so that a host context exists before the wrapper is built from
      // it.
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Cloning the inflater with a wrapped context lets views inflated through it reach the
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   // Lazily creates the component manager using double-checked locking.
   public final FragmentComponentManager getComponentManager() {
      if(this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            if(this.componentManager == null) {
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
      boolean attachedToSameActivity;
      // The first attach passes because no wrapper exists yet. Any later attach must come from the
      // activity the wrapper was built with, or checkState fails with the message below.
      if(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity) {
         attachedToSameActivity = true;
      } else {
         attachedToSameActivity = false;
      }

      Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
