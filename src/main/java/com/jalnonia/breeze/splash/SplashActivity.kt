/*
 * Shows the splash screen while two things run in parallel: a remote config fetch that decides
 * whether a forced update is needed, and a load of hotels and maintenance info. The config result
 * is pushed into forceUpdater. getContentfulResources combines it with a 500 ms timer. Only then
 * does it start the data load. When that load completes or fails, proceedToApp opens either the
 * force-update screen or the main screen and finishes this task's activities. Both subscriptions
 * are disposed in onDestroy.
 */
package com.jalnonia.breeze.splash

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.data.repository.ContentfulRepository
import com.jalnonia.breeze.hotel.HotelRepository
import com.jalnonia.breeze.main.MainActivity
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.storage.AppPreferences
import com.jalnonia.breeze.update.ForceUpdateActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var contentfulRepository: ContentfulRepository
    @Inject
    lateinit var hotelRepository: HotelRepository
    @Inject
    lateinit var appPreferences: AppPreferences

    private val splashViewModel: SplashViewModel by viewModels()

    /**
     * Passed to the remote config fetch as its cache age in seconds, i.e. one hour.
     */
    private val cacheLifetimeSeconds: Long = 3600

    /**
     * Carries the single force-update decision from the remote config listeners to the combined
     * stream. It does not replay, so anything emitted before a subscriber exists is lost.
     */
    private val forceUpdater = PublishProcessor.create<Boolean>()

    /**
     * Emits once after 500 ms, keeping the splash visible at least that long even if config
     * returns instantly.
     */
    private val timer = Flowable.timer(500, TimeUnit.MILLISECONDS, Schedulers.computation())

    private var forceUpdateDisposable: Disposable? = null
    private var contentfulDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // Must run before getRemoteConfig so forceUpdater already has a subscriber when a config
        // result is emitted.
        getContentfulResources()

        getRemoteConfig()
    }

    /**
     * Disposing here releases the subscriptions once the activity is destroyed.
     */
    override fun onDestroy() {
        forceUpdateDisposable?.dispose()
        contentfulDisposable?.dispose()
        super.onDestroy()
    }

    private fun getContentfulResources() {
        // combineLatest emits only after both forceUpdater and the timer have produced a value.
        // The timer emits once, so each decision triggers exactly one data load.
        forceUpdateDisposable = Flowable
            .combineLatest(forceUpdater, timer, BiFunction<Boolean, Long, Boolean> { isUpdateRequired, _ -> isUpdateRequired })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isUpdateRequired ->
                    val hotelsResource = hotelRepository.getRemoteHotels().subscribeOn(Schedulers.io())
                    val maintenanceInfoResource =
                        contentfulRepository.maintenanceInfoResources.subscribeOn(Schedulers.io())

                    // Both sources run on the io scheduler. doOnComplete fires only after both
                    // complete, and then saves the locale and navigates.
                    contentfulDisposable = Observable
                        .mergeArray(hotelsResource, maintenanceInfoResource)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete {
                            Timber.d("save copy from API to DB")
                            appPreferences.setLocale(ProjectUtils.getSupportedLanguage())
                            proceedToApp(isUpdateRequired)
                        }
                        .subscribe({
                        }, {
                            // A failure in either source still lets the user into the app, using
                            // the already known update decision.
                            ProjectUtils.logException(it)
                            proceedToApp(isUpdateRequired)
                        })
                }, { ProjectUtils.logException(it) })
    }

    private fun getRemoteConfig() {
        // Only one of the cancel, failure or success listeners fires, so forceUpdater receives a
        // single value. Cancel and failure both mean no forced update.
        FirebaseRemoteConfig.getInstance().fetch(cacheLifetimeSeconds)
            .addOnCanceledListener {
                forceUpdater.onNext(false)
            }
            .addOnFailureListener {
                forceUpdater.onNext(false)
            }
            .addOnSuccessListener {
                forceUpdater.onNext(shouldShowForceUpdate)
            }
    }

    private val shouldShowForceUpdate: Boolean
        get() = splashViewModel.getForceUpdateVersion().version?.toLong().let {
            it != null && it > 7024L
        }

    private fun proceedToApp(isUpdateRequired: Boolean) {
        Intent(
            this, if (isUpdateRequired) ForceUpdateActivity::class.java else MainActivity::class.java)
            .apply {
                if (isUpdateRequired) {
                    // The new task replaces the whole back stack, so the user cannot navigate back
                    // past the update screen.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                } else {
                    // The deep link comes from the launching intent's URI path, falling back to
                    // its host, then to a "url" extra. It may be null.
                    putExtra("pathDeepLinking", intent.data?.path ?: intent.data?.host ?: intent.extras?.getString("url"))
                }
            }.also {
                startActivity(it)
                // Finishes this activity and any below it in the task, so back does not return to
                // the splash.
                finishAffinity()
            }
    }
}
