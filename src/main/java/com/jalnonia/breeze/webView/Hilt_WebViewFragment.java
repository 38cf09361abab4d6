/*
 * Base fragment that connects WebViewFragment to Hilt and owns the fragment's component manager.
 * The manager is created lazily under double-checked locking and backs generatedComponent, which
 * inject casts to WebViewFragment_GeneratedInjector. On attach, a component-backed context wrapper
 * is built once and injection runs once. getContext and the layout inflater both expose such a
 * wrapper. ViewModels requested through the default factory are routed through Hilt's fragment
 * factory, which wraps the superclass factory.
 */
package com.jalnonia.breeze.webView;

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

public abstract class Hilt_WebViewFragment extends BaseFragment implements GeneratedComponentManager {
   private ContextWrapper componentContext;
   /**
    * Volatile so the unlocked null check in getComponentManager sees a fully published manager.
    */
   private volatile FragmentComponentManager componentManager;
   /**
    * Dedicated lock object, so the lazy creation never synchronizes on the fragment itself.
    */
   private final Object componentManagerLock = new Object();
   private boolean disableGetContextFix;
   /**
    * Guards inject so dependencies are set at most once, even though both onAttach overloads call
    * it.
    */
   private boolean injected = false;

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public GeneratedComponentManager componentManager() {
      return this.getComponentManager();
   }

   /**
    * Called only inside the locked section of getComponentManager, so at most one manager is
    * created per fragment.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      // Each call goes through the shared manager, so every caller sees the same component.
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Once detached, the host context is null; unless the fix is disabled, this reports no
      // context rather than a stale wrapper.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Keeps the superclass factory as the fallback that Hilt's fragment factory wraps.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((WebViewFragment_GeneratedInjector)this.generatedComponent()).injectWebViewFragment((WebViewFragment)this);
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The wrapper is built before inject runs, so the order of these two calls is kept.
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning with a wrapped context lets views inflated for this fragment reach the fragment's
      // component.
      return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
   }

   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         Object componentManagerLock = this.componentManagerLock;
         synchronized(componentManagerLock) {
            // Checked again under the lock, because another thread may have created the manager
            // between the first check and acquiring the lock.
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
      ContextWrapper contextWrapper = this.componentContext;
      boolean attachedToSameActivity;
      // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
      // the very instance passed now.
      if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
         attachedToSameActivity = false;
      } else {
         attachedToSameActivity = true;
      }

      // Throws IllegalStateException when the fragment is reattached to a different activity.
      Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
