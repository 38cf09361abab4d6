/*
 * Creates BottomNavigationViewModel objects, which need no dependencies. Because of that, one
 * shared factory from InstanceHolder serves every request, and each get() builds a fresh view
 * model through newInstance.
 */
package com.jalnonia.breeze.shared.base.viewmodel;

import dagger.internal.Provider;

public final class BottomNavigationViewModel_Factory implements Provider {
  @Override
  public BottomNavigationViewModel get() {
    // Only the factory is shared; the view model itself is new on each call.
    return newInstance();
  }

  public static BottomNavigationViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static BottomNavigationViewModel newInstance() {
    return new BottomNavigationViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created on the first load of InstanceHolder, which defers construction until create is
     * called.
     */
    private static final BottomNavigationViewModel_Factory INSTANCE = new BottomNavigationViewModel_Factory();

    private InstanceHolder() {
    }

    public static BottomNavigationViewModel_Factory instance() {
      return INSTANCE;
    }
  }
}
