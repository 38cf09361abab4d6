/*
 * Dagger factory for MemberPointsService. Every get call takes an Api from the stored provider and
 * constructs a new service around it through newInstance, which holds no state and caches nothing.
 */
package com.jalnonia.breeze.mypage.network;

import com.jalnonia.breeze.network.http.Api;

import dagger.internal.Provider;

public final class MemberPointsService_Factory implements Provider {
    private final javax.inject.Provider<Api> apiProvider;

    public MemberPointsService_Factory(javax.inject.Provider<Api> provider) {
        this.apiProvider = provider;
    }

    public static MemberPointsService_Factory create(javax.inject.Provider<Api> provider) {
        return new MemberPointsService_Factory(provider);
    }

    @Override
    public MemberPointsService get() {
        return newInstance(this.apiProvider.get());
    }

    public static MemberPointsService newInstance(Api api) {
        return new MemberPointsService(api);
    }
}
