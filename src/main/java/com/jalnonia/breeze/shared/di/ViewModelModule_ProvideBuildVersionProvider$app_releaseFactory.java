/*
 * Supplies a BuildVersionProvider by delegating to the module object and rejecting a null result.
 * The factory needs no dependencies and holds no fields, so create() returns one shared instance,
 * held by a nested holder class, that serves every caller.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.shared.utils.BuildVersionProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The business logic of this class is in an object ({@link ViewModelModule#provideBuildVersionProvider$app_release()}).
 * Please check that out to see how instances are actually provided.
 *
 */
public final class ViewModelModule_ProvideBuildVersionProvider$app_releaseFactory implements Provider {
  @Override
  public BuildVersionProvider get() {
    // Each call goes back to the module; nothing is cached in this factory.
    return provideBuildVersionProvider$app_release();
  }

  public static ViewModelModule_ProvideBuildVersionProvider$app_releaseFactory create() {
    return InstanceHolder.getInstance();
  }

  public static BuildVersionProvider provideBuildVersionProvider$app_release() {
    BuildVersionProvider provider = ViewModelModule.INSTANCE.provideBuildVersionProvider$app_release();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialised, which the JVM does once and under its
     * class-initialisation lock.
     */
    private static final ViewModelModule_ProvideBuildVersionProvider$app_releaseFactory INSTANCE = new ViewModelModule_ProvideBuildVersionProvider$app_releaseFactory();

    private InstanceHolder() {}

    public static ViewModelModule_ProvideBuildVersionProvider$app_releaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
