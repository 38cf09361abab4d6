/*
 * Supplies a CDAClient that NetModule builds with no injected inputs, so the factory has no fields
 * and one shared instance is enough. create() returns that instance from InstanceHolder, and get()
 * and the static method both call the module and reject null.
 */
package com.jalnonia.breeze.shared.di;

import com.contentful.java.cda.CDAClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetModule_ProvideContentfulClientFactory implements Provider {
    @Override
    public CDAClient get() {
        return provideContentfulClient();
    }

    public static NetModule_ProvideContentfulClientFactory create() {
        return InstanceHolder.getInstance();
    }

    public static CDAClient provideContentfulClient() {
        CDAClient client = NetModule.INSTANCE.provideContentfulClient();
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }

    public static final class InstanceHolder {
        /**
         * Initialised the first time InstanceHolder is used, following Java's rules for loading
         * nested static classes.
         */
        private static final NetModule_ProvideContentfulClientFactory INSTANCE = new NetModule_ProvideContentfulClientFactory();

        private InstanceHolder() {
        }

        public static NetModule_ProvideContentfulClientFactory getInstance() {
            return INSTANCE;
        }
    }
}
