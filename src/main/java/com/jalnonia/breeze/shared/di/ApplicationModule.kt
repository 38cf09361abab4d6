/*
 * Supplies application-wide values to the singleton component: the application context, its
 * resources, the AppEncryption object and one AdyenDataStorage built on the Application.
 */
package com.jalnonia.breeze.shared.di

import android.app.Application
import android.content.Context
import android.content.res.Resources

import com.jalnonia.breeze.feature.payment.util.AdyenDataStorage
import com.jalnonia.breeze.shared.utils.AppEncryption

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {

    @Singleton
    @Provides
    fun provideContext(application: Application): Context = application.applicationContext

    /**
     * Unscoped, so Dagger runs this again for every injection instead of caching the result.
     */
    @Provides
    internal fun provideResources(application: Application): Resources = application.resources

    /**
     * AppEncryption is a Kotlin object, so this hands out that one instance.
     */
    @Singleton
    @Provides
    internal fun provideAppEncryption(): AppEncryption = AppEncryption

    @Singleton
    @Provides
    internal fun provideDataStorage(application: Application): AdyenDataStorage = AdyenDataStorage(application)
}
