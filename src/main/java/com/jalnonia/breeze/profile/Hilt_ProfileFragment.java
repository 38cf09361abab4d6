/*
 * Hilt base for the profile fragment. It wraps the fragment's context for Hilt, injects the
 * fragment once on attach and clones the layout inflater over the wrapped context. Unlike the
 * payment fragment's base, it keeps no component manager of its own: inject() uses
 * generatedComponent() inherited from BottomNavigationFragment and casts it to the profile
 * injector.
 */
package com.jalnonia.breeze.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jalnonia.breeze.shared.base.ui.BottomNavigationFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ProfileFragment extends BottomNavigationFragment {
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private boolean injected = false;

   private void initializeComponentContext() {
      if (componentContext == null) {
         componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // Returns null while detached unless the fix flag was set to true during an earlier
      // initialization.
      if (super.getContext() == null && !disableGetContextFix) {
         return null;
      }
      initializeComponentContext();
      return componentContext;
   }

   @Override
   public void inject() {
      // Guards against the second injection that would follow when both onAttach overloads run.
      if (!injected) {
         injected = true;
         ((ProfileFragment_GeneratedInjector) generatedComponent()).injectProfileFragment((ProfileFragment) this);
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

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      final ContextWrapper wrappedContext = componentContext;
      // componentContext is never cleared, so a second attach must come from the same activity;
      // otherwise this check fails with the retained-fragment message.
      Preconditions.checkState(
          wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      initializeComponentContext();
      inject();
   }
}
