/*
 * Supplies LoginService to Dagger: create stores an Api provider, and each get resolves it and
 * passes the Api to newInstance, which calls the LoginService constructor. No instance is cached,
 * so every get builds a new LoginService.
 */
package com.jalnonia.breeze.login.network;

import com.jalnonia.breeze.network.http.Api;

import dagger.internal.Provider;

public final class LoginService_Factory implements Provider<LoginService> {
    private final javax.inject.Provider<Api> apiProvider;

    public LoginService_Factory(javax.inject.Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static LoginService_Factory create(javax.inject.Provider<Api> apiProvider) {
        return new LoginService_Factory(apiProvider);
    }

    public static LoginService newInstance(Api api) {
        return new LoginService(api);
    }

    @Override
    public LoginService get() {
        return newInstance(apiProvider.get());
    }
}
