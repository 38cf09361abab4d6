/*
 * Pairs two Dagger modules for ContactDetailsViewModel: one binds it as a ViewModel, the other
 * provides a constant boolean entry for it.
 */
package com.jalnonia.breeze.signup.contactDetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class ContactDetailsViewModel_HiltModules {
  private ContactDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body: Dagger supplies the parameter instance wherever this
     * ViewModel binding is requested.
     */
    @Binds
    public abstract ViewModel binds(ContactDetailsViewModel vm);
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
