/*
 * Supplies a MemberAgreementDao for injection by taking an AppDatabase from the injected provider
 * and passing it to the DatabaseModule singleton's matching method. get() and the static method
 * share one path, so the null check in the static method covers both. The factory keeps no result,
 * so every get() fetches the database and asks the module again.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.shared.room.AppDatabase;
import com.jalnonia.breeze.shared.room.MemberAgreementDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesMemberAgreementDao$app_releaseFactory implements Provider {
    private final javax.inject.Provider<AppDatabase> appDatabaseProvider;

    public DatabaseModule_ProvidesMemberAgreementDao$app_releaseFactory(javax.inject.Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public MemberAgreementDao get() {
        return providesMemberAgreementDao$app_release(this.appDatabaseProvider.get());
    }

    public static DatabaseModule_ProvidesMemberAgreementDao$app_releaseFactory create(javax.inject.Provider<AppDatabase> appDatabaseProvider) {
        return new DatabaseModule_ProvidesMemberAgreementDao$app_releaseFactory(appDatabaseProvider);
    }

    /**
     * Static so that a caller already holding an AppDatabase can make the same module call and
     * Preconditions step without a factory.
     */
    public static MemberAgreementDao providesMemberAgreementDao$app_release(AppDatabase appDatabase) {
        MemberAgreementDao dao = DatabaseModule.INSTANCE.providesMemberAgreementDao$app_release(appDatabase);
        // Throws NullPointerException if the module returns null, so a null DAO never reaches an
        // injection site.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
