/*
 * Gives PaymentDialogFragment, a bottom-sheet dialog, the same Hilt wiring as the web fragment's
 * base. The first attach wraps the host context and keeps it. A FragmentComponentManager is
 * created lazily under a lock, and its component injects the fragment exactly once. getContext,
 * the layout inflater and the default ViewModel factory are all redirected, so code inside the
 * dialog resolves dependencies from this fragment's component. The bottom-sheet behaviour itself
 * comes unchanged from the superclass.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PaymentDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean disableGetContextFix;
   private boolean injected = false;

   private void initializeComponentContext() {
      // Runs its body only once; the saved wrapper and flag survive detach and reattach.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   public Context getContext() {
      // Returns null when detached unless the flag read on attach disables this, in which case the
      // earlier wrapper is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // Set before the injector call, so any later attach skips injection even though both
         // onAttach overloads call this method.
         this.injected = true;
         ((PaymentDialogFragment_GeneratedInjector)this.generatedComponent()).injectPaymentDialogFragment((PaymentDialogFragment)this);
      }

   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The dialog's views are inflated with a wrapped context that can locate this fragment's
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public GeneratedComponentManager componentManager() {
      return this.getComponentManager();
   }

   public final FragmentComponentManager getComponentManager() {
      // Volatile field plus a second check inside the lock make sure only one manager is created,
      // even under concurrent first calls.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      boolean sameActivity;
      // When an earlier wrapper exists, its activity must be the one now attaching; otherwise
      // sameActivity is false and the check below throws.
      if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Runs after the activity check, so a mismatched reattach never reaches injection.
      this.initializeComponentContext();
      this.inject();
   }
}
