/*
 * Dagger factory for UserService. Each get call pulls an Api from the stored provider and passes
 * it to newInstance, which builds a fresh service every time.
 */
package com.jalnonia.breeze.mypage.network;

import com.jalnonia.breeze.network.http.Api;

import dagger.internal.Provider;

public final class UserService_Factory implements Provider {
    private final javax.inject.Provider<Api> apiProvider;

    public UserService_Factory(javax.inject.Provider<Api> provider) {
        this.apiProvider = provider;
    }

    public static UserService_Factory create(javax.inject.Provider<Api> provider) {
        return new UserService_Factory(provider);
    }

    @Override
    public UserService get() {
        return newInstance(this.apiProvider.get());
    }

    public static UserService newInstance(Api api) {
        return new UserService(api);
    }
}
