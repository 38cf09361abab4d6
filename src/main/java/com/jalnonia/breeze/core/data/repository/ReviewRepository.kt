/*
 * Decides when to show the in-app review dialog, using one stored review row. init seeds that row
 * if the table is empty, counts the app start, and then collects the row's flow into showDialog;
 * collect suspends until that flow completes. Other methods record events: booking views,
 * check-ins, vouchers, or the cooldown after the dialog. Each event changes the trigger flag, the
 * review source, the booking ids or the cooldown stamp, and the collected flow turns those changes
 * into a new showDialog value.
 */
package com.jalnonia.breeze.core.data.repository

import com.jalnonia.breeze.core.database.dao.ReviewDao
import com.jalnonia.breeze.core.database.model.ReviewEntity
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Start counts that are multiples of this, such as 10 or 20, make the dialog eligible without a
 * trigger.
 */
private const val APP_START_INTERVAL = 10
/**
 * Length in days of the quiet period that setCooldown applies.
 */
private const val COOL_DOWN_DAYS = 90L

@Singleton
class ReviewRepository @Inject constructor(
    private val reviewDao: ReviewDao,
) {
    private val _showDialog = MutableStateFlow(false)
    val showDialog: StateFlow<Boolean> = _showDialog

    suspend fun init() {
        withContext(Dispatchers.IO) {
            // Seeding one default row first means the update calls that follow always have a row
            // to change.
            if (reviewDao.countRows() == 0) {
                reviewDao.insert(ReviewEntity())
            }
            registerAppStart()
        }

        // Example: 20 starts, no trigger and a cooldown stamp in the past gives true; 21 starts
        // with no trigger gives false, as does any case while now is still before the stamp.
        reviewDao.getReviewEntity().map { entity ->
            entity != null &&
                (entity.numberOfAppStarts % APP_START_INTERVAL == 0 || entity.dialogTrigger) &&
                System.currentTimeMillis() > entity.cooldownStamp
        }.collect {
            _showDialog.value = it
        }
    }

    private suspend fun registerAppStart() {
        reviewDao.apply {
            // The trigger is cleared on each start, so a trigger set in an earlier session cannot
            // show the dialog again after a restart.
            resetTrigger()
            updateReviewSource(ReviewSource.APP_START.type)
            incrementAppStarts()
        }
    }

    /**
     * Toggles the id: the first view adds it, and the next view removes it and triggers the
     * dialog, so a third view starts the cycle over again.
     */
    suspend fun registerBookingViewed(bookingId: String) {
        withContext(Dispatchers.IO) {
            // If no review row exists, the view is ignored.
            val reviewEntity = reviewDao.getReviewEntityValue() ?: return@withContext
            if (reviewEntity.bookingIds.contains(bookingId)) {
                reviewEntity.bookingIds.remove(bookingId)
            } else {
                reviewEntity.bookingIds.add(bookingId)
            }

            reviewDao.apply {
                // The changed id list is written back before the source is recorded.
                insert(reviewEntity)
                updateReviewSource(ReviewSource.VIEW_BOOKING.type)
            }

            // booking id was already registered, so this is a repeated view
            if (!reviewEntity.bookingIds.contains(bookingId)) {
                reviewDao.triggerDialog()
            }
        }
    }

    suspend fun registerCheckInCompleted() {
        // The source update runs on the caller's dispatcher; only the trigger itself switches to
        // the IO dispatcher.
        reviewDao.updateReviewSource(ReviewSource.CHECK_IN.type)
            .also { triggerDialog() }
    }

    suspend fun registerVoucherViewed() {
        reviewDao.updateReviewSource(ReviewSource.VOUCHER.type)
            .also { triggerDialog() }
    }

    private suspend fun triggerDialog() {
        withContext(Dispatchers.IO) {
            reviewDao.triggerDialog()
        }
    }

    suspend fun resetCooldown() {
        withContext(Dispatchers.IO) {
            val now = System.currentTimeMillis()
            // Setting the stamp to now ends any cooldown, because the flow check requires the
            // current time to be later than the stamp.
            reviewDao.updateCooldownStamp(now)
        }
    }

    suspend fun setCooldown() {
        withContext(Dispatchers.IO) {
            reviewDao.resetTrigger()

            val now = System.currentTimeMillis()
            // 90 days is 7,776,000,000 ms, so the dialog stays hidden until that much time has
            // passed.
            val cooldownStamp = now + TimeUnit.DAYS.toMillis(COOL_DOWN_DAYS)
            reviewDao.updateCooldownStamp(cooldownStamp)

            val reviewEntity = reviewDao.getReviewEntityValue() ?: return@withContext
            // Clearing the ids means booking views before the cooldown cannot count as repeat
            // views afterwards.
            reviewEntity.bookingIds.clear()
            reviewDao.insert(reviewEntity)
        }
    }
}
