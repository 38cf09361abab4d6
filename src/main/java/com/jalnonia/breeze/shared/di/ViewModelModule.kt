/*
 * Hilt module in the singleton component that supplies one BuildVersionProvider and builds
 * MobileKeysViewModel from injected dependencies. The view model's constructor receives that
 * shared provider along with the booking and copy repositories, preferences, keys manager and
 * analytics, in that order.
 */
package com.jalnonia.breeze.shared.di

import android.app.Application

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.mobilekeys.analytics.MobileKeysAnalytics
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager
import com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel
import com.jalnonia.breeze.myStays.booking.BookingRepository
import com.jalnonia.breeze.shared.utils.BuildVersionProvider
import com.jalnonia.breeze.shared.utils.BuildVersionProviderImpl
import com.jalnonia.breeze.storage.AppPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ViewModelModule {
    /**
     * Scoped to the singleton component, so every consumer receives the same BuildVersionProvider
     * instance.
     */
    @Singleton
    @Provides
    internal fun provideBuildVersionProvider(): BuildVersionProvider {
        return BuildVersionProviderImpl()
    }

    /**
     * No scope annotation, so each injection request builds a fresh MobileKeysViewModel.
     */
    @Provides
    internal fun provideMobileKeysViewModel(
        application: Application,
        bookingsRepository: BookingRepository,
        copyRepository: CopyRepository,
        appPreferences: AppPreferences,
        buildVersionProvider: BuildVersionProvider,
        mobileKeysManager: MobileKeysManager,
        mobileKeysAnalytics: MobileKeysAnalytics
    ): MobileKeysViewModel {
        return MobileKeysViewModel(application, bookingsRepository, copyRepository, appPreferences, buildVersionProvider, mobileKeysManager, mobileKeysAnalytics)
    }
}
