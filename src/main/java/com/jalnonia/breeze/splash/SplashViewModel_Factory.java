/*
 * Provider that builds a new SplashViewModel on each get(), while the factory itself is one shared
 * instance. That instance is held in a nested holder class, so the JVM creates it lazily and
 * thread-safely on the first create().
 */
package com.jalnonia.breeze.splash;

import dagger.internal.Provider;

public final class SplashViewModel_Factory implements Provider {

    public static final class InstanceHolder {
        private static final SplashViewModel_Factory INSTANCE = new SplashViewModel_Factory();

        private InstanceHolder() {
        }
    }

    public static SplashViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SplashViewModel newInstance() {
        return new SplashViewModel();
    }

    @Override
    public SplashViewModel get() {
        return newInstance();
    }
}
