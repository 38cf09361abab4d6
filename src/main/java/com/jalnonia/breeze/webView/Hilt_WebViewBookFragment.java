/*
 * Base fragment that connects WebViewBookFragment to Hilt. On attach it builds a component-backed
 * context wrapper once and then injects the fragment's dependencies once. getContext hands out
 * that wrapper instead of the host context. The layout inflater is cloned around the same kind of
 * wrapper, so inflated views see the fragment's component. Both onAttach overloads run the same
 * initialize-then-inject order, and the Activity overload also rejects reattachment to a different
 * activity.
 */
package com.jalnonia.breeze.webView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jalnonia.breeze.shared.base.ui.BottomNavigationFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_WebViewBookFragment extends BottomNavigationFragment {
   /**
    * Null until the first initializeComponentContext call, then kept, since nothing here resets
    * it.
    */
   private ContextWrapper componentContext;
   /**
    * Read once together with componentContext; when true, getContext keeps returning the wrapper
    * even after the host context is gone.
    */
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
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((WebViewBookFragment_GeneratedInjector)this.generatedComponent()).injectWebViewBookFragment((WebViewBookFragment)this);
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
