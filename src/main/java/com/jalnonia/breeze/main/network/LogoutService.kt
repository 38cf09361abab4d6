/*
 * Wipes local tables on logout. The truncate getter wraps calls to nukeTable on every injected
 * Truncator in a Completable on the io scheduler, and cleanUp subscribes to it, logging success or
 * reporting the error.
 */
package com.jalnonia.breeze.main.network

import com.jalnonia.breeze.shared.room.Truncator
import com.jalnonia.breeze.shared.utils.ProjectUtils
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class LogoutService
@Inject
constructor(
    private val truncators: Set<Truncator>,
) {
    // Builds a new Completable on each access; nothing runs until it is subscribed, and a
    // truncator that throws stops the rest.
    private val truncate: Completable
        get() {
            return Completable.fromAction {
                for (truncator in truncators) {
                    truncator.nukeTable()
                }
            }
                .subscribeOn(Schedulers.io())
        }

    fun cleanUp(callback: () -> Unit): Disposable =
        truncate
            .doAfterTerminate { callback() }
            .subscribe(
                Action {
                    Timber.d("Successfully deleted mobile key endpoint and cleared the device token")
                },
                Consumer { error: Throwable -> ProjectUtils.logException(error) },
            )
}
