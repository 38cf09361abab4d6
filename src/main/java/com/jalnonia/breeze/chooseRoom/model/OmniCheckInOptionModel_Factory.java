package com.jalnonia.breeze.chooseRoom.model;

import com.jalnonia.breeze.copy.CopyRepository;

import javax.inject.Provider;

public final class OmniCheckInOptionModel_Factory implements Provider<OmniCheckInOptionModel> {
    private final Provider<CopyRepository> copyRepositoryProvider;

    public OmniCheckInOptionModel_Factory(Provider<CopyRepository> copyRepositoryProvider) {
        this.copyRepositoryProvider = copyRepositoryProvider;
    }

    @Override
    public OmniCheckInOptionModel get() {
        return newInstance(copyRepositoryProvider.get());
    }

    public static OmniCheckInOptionModel_Factory create(Provider<CopyRepository> copyRepositoryProvider) {
        return new OmniCheckInOptionModel_Factory(copyRepositoryProvider);
    }

    /**
     * Builds the model directly from a repository without any provider; get goes through this same
     * path.
     */
    public static OmniCheckInOptionModel newInstance(CopyRepository copyRepository) {
        return new OmniCheckInOptionModel(copyRepository);
    }
}
