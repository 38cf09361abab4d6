/*
 * Supplies OmniFacade objects. get takes an Api from the held provider on every call and passes it
 * to newInstance, so each call builds a new facade.
 */
package com.jalnonia.breeze.chooseRoom.service;

import com.jalnonia.breeze.network.http.Api;

import javax.inject.Provider;

public final class OmniFacade_Factory implements Provider<OmniFacade> {
    private final Provider<Api> apiProvider;

    public OmniFacade_Factory(Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public OmniFacade get() {
        return newInstance(apiProvider.get());
    }

    public static OmniFacade_Factory create(Provider<Api> apiProvider) {
        return new OmniFacade_Factory(apiProvider);
    }

    /**
     * Usable without a provider when an Api is already at hand.
     */
    public static OmniFacade newInstance(Api api) {
        return new OmniFacade(api);
    }
}
