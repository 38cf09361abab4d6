/*
 * Supplies a fixed list of licence entries as a flow. The flow is built once in the companion
 * object, so every repository instance and every collector reads the same data. Collecting it
 * yields exactly one list and then completes, so a downstream state moves away from its initial
 * value once and never changes again. Nothing here loads, filters or sorts entries at runtime, so
 * adding or editing a licence means changing the list literal below.
 */
package com.jalnonia.breeze.about.repository

import com.jalnonia.breeze.about.model.LicencesItem
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Hilt keeps one instance per component, and the empty injected constructor needs no dependencies.
 */
@Singleton
class LicencesRepository @Inject constructor() {

    /**
     * This is a getter, not a stored copy, so it returns whatever licencesList holds at the moment
     * it is read.
     */
    val licences: Flow<List<LicencesItem>>
        get() = licencesList

    companion object {
        /**
         * flowOf gives each collector this single list of 17 entries. They keep the order written
         * here, which is not alphabetical, because nothing sorts them.
         */
        private var licencesList = flowOf(
            listOf(
                LicencesItem(
                    "Adapter-rxjava2",
                    "https://github.com/square/retrofit/tree/master/retrofit-adapters/rxjava2"
                ),
                LicencesItem(
                    "Card-iO",
                    "https://github.com/card-io/card.io-Android-SDK"
                ),
                LicencesItem(
                    "Converter-gson",
                    "http://square.github.io/retrofit/#restadapter-configuration"
                ),
                LicencesItem(
                    "Crashlytics",
                    "https://try.crashlytics.com/"
                ),
                LicencesItem(
                    "Dagger2",
                    "https://github.com/google/dagger"
                ),
                LicencesItem(
                    "Facebook-android-sdk",
                    "https://developers.facebook.com/docs/android/"
                ),
                LicencesItem(
                    "Google Android-Vision",
                    "https://github.com/googlesamples/android-vision"
                ),
                LicencesItem(
                    "Kotlin",
                    "https://github.com/JetBrains/kotlin"
                ),
                LicencesItem(
                    "Material-dialogs",
                    "https://github.com/afollestad/material-dialogs"
                ),
                LicencesItem(
                    "Materialprogressbar",
                    "https://github.com/DreaminginCodeZH/MaterialProgressBar"
                ),
                LicencesItem(
                    "Coil",
                    "https://github.com/coil-kt/coil"
                ),
                LicencesItem(
                    "Retrofit2",
                    "https://github.com/square/retrofit"
                ),
                LicencesItem(
                    "Rxandroid",
                    "https://github.com/ReactiveX/RxAndroid"
                ),
                LicencesItem(
                    "Rxjava2",
                    "https://github.com/ReactiveX/RxJava"
                ),
                LicencesItem(
                    "Markdown",
                    "https://github.com/jeziellago/compose-markdown"
                ),
                LicencesItem(
                    "Timber",
                    "https://github.com/JakeWharton/timber"
                ),
                LicencesItem(
                    "Biometric",
                    "https://developer.android.com/jetpack/androidx/releases/biometric"
                )
            )
        )
    }
}
