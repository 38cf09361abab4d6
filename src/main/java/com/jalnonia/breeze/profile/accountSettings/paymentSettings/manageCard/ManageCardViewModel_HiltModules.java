/*
 * Holds two Dagger modules for ManageCardViewModel. One binds the concrete class to ViewModel, and
 * the other provides a String key equal to the class's fully qualified name.
 */
package com.jalnonia.breeze.profile.accountSettings.paymentSettings.manageCard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class ManageCardViewModel_HiltModules {
  private ManageCardViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Declares the binding only. The instance comes from whatever provides ManageCardViewModel,
     * such as ManageCardViewModel_Factory.
     */
    @Binds
    public abstract ViewModel binds(ManageCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    public static String provide() {
      // Must stay equal to ManageCardViewModel's fully qualified name. Moving or renaming the
      // class without updating this string leaves the two out of step.
      return "com.jalnonia.breeze.profile.accountSettings.paymentSettings.manageCard.ManageCardViewModel";
    }
  }
}
