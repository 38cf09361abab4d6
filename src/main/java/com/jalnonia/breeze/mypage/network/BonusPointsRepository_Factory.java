/*
 * Dagger factory that builds a BonusPointsRepository from a content repository and an
 * information-card DAO. It keeps two providers. Each get call asks both providers for a value,
 * content repository first, and hands them to newInstance, which calls the repository constructor
 * directly. No repository is cached here, so whether callers share one instance depends on the
 * scoping wrapped around this factory.
 */
package com.jalnonia.breeze.mypage.network;

import com.jalnonia.breeze.core.data.repository.ContentfulRepository;
import com.jalnonia.breeze.shared.room.InformationCardDao;

import dagger.internal.Provider;

public final class BonusPointsRepository_Factory implements Provider {
    private final javax.inject.Provider<ContentfulRepository> contentfulRepositoryProvider;
    private final javax.inject.Provider<InformationCardDao> informationCardDaoProvider;

    public BonusPointsRepository_Factory(javax.inject.Provider<ContentfulRepository> provider, javax.inject.Provider<InformationCardDao> provider2) {
        this.contentfulRepositoryProvider = provider;
        this.informationCardDaoProvider = provider2;
    }

    public static BonusPointsRepository_Factory create(javax.inject.Provider<ContentfulRepository> provider, javax.inject.Provider<InformationCardDao> provider2) {
        return new BonusPointsRepository_Factory(provider, provider2);
    }

    @Override
    public BonusPointsRepository get() {
        // A failure in either provider propagates out of get, and no repository is built.
        return newInstance(this.contentfulRepositoryProvider.get(), this.informationCardDaoProvider.get());
    }

    public static BonusPointsRepository newInstance(ContentfulRepository contentfulRepository, InformationCardDao informationCardDao) {
        return new BonusPointsRepository(contentfulRepository, informationCardDao);
    }
}
