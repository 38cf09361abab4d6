/*
 * Groups two Dagger modules for GetReceiptSuccessViewModel: one binds it as a ViewModel, and the
 * other provides a boolean that is always true.
 */
package com.jalnonia.breeze.myStays.getReceiptSuccess;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class GetReceiptSuccessViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private GetReceiptSuccessViewModel_HiltModules() {}

  @Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    public abstract ViewModel binds(GetReceiptSuccessViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    public static boolean provide() {
      return true;
    }
  }
}
