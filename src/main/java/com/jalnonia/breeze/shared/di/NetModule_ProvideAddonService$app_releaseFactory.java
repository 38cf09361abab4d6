/*
 * Derives an AddonService from the HTTP Api. get() takes the Api from apiProvider and passes it to
 * NetModule.INSTANCE, and the static method rejects a null service.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.myStays.booking.addon.network.AddonService;
import com.jalnonia.breeze.network.http.Api;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetModule_ProvideAddonService$app_releaseFactory implements Provider {
    private final javax.inject.Provider<Api> apiProvider;

    public NetModule_ProvideAddonService$app_releaseFactory(javax.inject.Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public AddonService get() {
        // The Api is resolved on every call, because this factory keeps no service.
        return provideAddonService$app_release(this.apiProvider.get());
    }

    public static NetModule_ProvideAddonService$app_releaseFactory create(javax.inject.Provider<Api> apiProvider) {
        return new NetModule_ProvideAddonService$app_releaseFactory(apiProvider);
    }

    public static AddonService provideAddonService$app_release(Api api) {
        AddonService service = NetModule.INSTANCE.provideAddonService$app_release(api);
        // Throws NullPointerException when the module returns null.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
