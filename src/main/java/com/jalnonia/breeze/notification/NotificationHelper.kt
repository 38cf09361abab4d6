/*
 * Schedules booking reminder notifications (choose room, check-in promotion, mobile check-in and
 * mobile check-out) as alarms, and can also post them at once or cancel them.
 * getAndScheduleDetailedBookings and scheduleBooking send each booking down the upcoming or the
 * checked-in path. Each path checks the remote-config allow list through
 * getBookingNotificationValue. It then builds a ChoiceNotification whose PendingIntent opens a
 * screen with the booking extras, and hands it to schedule, which wraps the built notification in
 * a broadcast to NotificationPublisher and sets an alarm. The request id string, made of the type
 * id plus the booking id, is the shared state: it keys each alarm's PendingIntent, is stored in
 * AppPreferences, and is rebuilt by the cancel methods to find the alarm again.
 */
package com.jalnonia.breeze.notification

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalnonia.breeze.R
import com.jalnonia.breeze.chooseRoom.ui.OmniChooseRoomActivity
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.hotel.HotelRepository
import com.jalnonia.breeze.hotel.model.Hotel
import com.jalnonia.breeze.myStays.booking.BookingActivity
import com.jalnonia.breeze.myStays.booking.BookingRepository
import com.jalnonia.breeze.myStays.model.Booking
import com.jalnonia.breeze.notification.model.ChoiceNotification
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.shared.utils.RemoteConfig
import com.jalnonia.breeze.shared.utils.getCompatColor
import com.jalnonia.breeze.storage.AppPreferences
import java.util.Calendar
import java.util.Random
import java.util.TimeZone
import timber.log.Timber
import w8.a_2

object NotificationHelper {

    @SuppressLint("CheckResult")
    fun getAndScheduleDetailedBookings(copyRepository: CopyRepository, context: Context, appPreferences: AppPreferences, remoteConfig: RemoteConfig, bookingRepository: BookingRepository, hotelRepository: HotelRepository) {
        // Empties the stored list of request ids before rescheduling, so schedule rebuilds the
        // list from this run only.
        val pendingNotifications = appPreferences.getPendingNotifications()
        pendingNotifications.clear()
        appPreferences.setPendingNotifications(pendingNotifications)

        // Hotels are fetched first and bookings inside that callback, because each scheduling path
        // needs the hotel list to pair a booking with its hotel. Both streams subscribe and
        // observe on a_2.b. A hotels failure goes to ProjectUtils.logException and schedules
        // nothing; a bookings failure is only logged with Timber.
        hotelRepository.getRemoteHotels()
            .subscribeOn(a_2.b)
            .observeOn(a_2.b)
            .subscribe({ hotels ->
                bookingRepository.getBookings()
                    .subscribeOn(a_2.b)
                    .observeOn(a_2.b)
                    .subscribe({ bookings ->
                        val filteredBookings = bookings.filter {
                            (it.isUpcoming || it.isCheckedIn) && !it.isViewBooking
                        }

                        // Upcoming is tested before checked-in, so a booking flagged as both only
                        // gets the upcoming reminders.
                        filteredBookings.forEach { booking ->
                            if (booking.isUpcoming) {
                                scheduleUpcomingBooking(copyRepository, context, appPreferences, remoteConfig, booking, hotels)
                            } else if (booking.isCheckedIn) {
                                scheduleCheckedInBooking(copyRepository, context, appPreferences, remoteConfig, booking, hotels)
                            }
                        }
                    }, { error ->
                        Timber.e(error)
                    })
            }, { error ->
                ProjectUtils.logException(error)
            })
    }

    private fun scheduleUpcomingBooking(copy: CopyRepository, context: Context, appPreferences: AppPreferences, config: RemoteConfig, booking: Booking, hotels: List<Hotel>) {
        // With no hotel matching the booking's hotelId, nothing is scheduled for this booking,
        // including the check-in reminders.
        val hotel = hotels.firstOrNull { it.hotelId == booking.hotelId } ?: return
        val bookingAndHotel = BookingAndHotel(booking, hotel)

        val chooseRoomAvailableDateRange = bookingAndHotel.booking.chooseRoomAvailableDateRange
        if (bookingAndHotel.booking.chooseRoom != null && chooseRoomAvailableDateRange != null) {
            // Builds 08:00:00.000 on the first day of the choose-room range, in the device's
            // default time zone.
            val chooseRoomCal = Calendar.getInstance().apply {
                timeInMillis = chooseRoomAvailableDateRange.start.time
                set(Calendar.HOUR_OF_DAY, 8)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val chooseRoomAvailable = chooseRoomCal.time

            // Schedules when the key is enabled and the booking is either still before choose room
            // or today is before that 08:00 mark.
            if (getBookingNotificationValue(config, "chooseRoomOpen") != null && bookingAndHotel.booking.chooseRoom != null && (bookingAndHotel.booking.isBeforeChooseRoom()
                || Calendar.getInstance().time.time < chooseRoomAvailable.time)) {
                val title = copy.getCopy("PushNotifications.Booking.ChooseRoom.Open.Title")
                val message = copy.getCopy("PushNotifications.Booking.ChooseRoom.Open.Description").format(bookingAndHotel.hotel.name)

                val notification = createChoiceNotification(
                    context,
                    title,
                    message,
                    NotificationType.CHOOSE_ROOM,
                    OmniChooseRoomActivity::class.java,
                    "bookingAndHotel" to bookingAndHotel,
                    "presentedBy" to PresentedBy.PUSH_NOTIFICATION
                )

                // Fires at the later of chooseRoomTime and 08:00 on the opening day. For example,
                // a 06:00 choose-room time fires at 08:00, while 10:00 fires at 10:00. The delay
                // is measured from now.
                if (bookingAndHotel.booking.chooseRoomTime() < chooseRoomAvailable.time) {
                    notification?.schedule(context, appPreferences,
                        chooseRoomAvailable.time - Calendar.getInstance().time.time)
                } else {
                    notification?.schedule(context, appPreferences,
                        bookingAndHotel.booking.chooseRoomTime() - Calendar.getInstance().time.time)
                }
            }
        }

        // The promotion fires at checkInTime, and only while the booking is still before check-in.
        if (getBookingNotificationValue(config, "checkInPromotion") != null && bookingAndHotel.booking.isBeforeCheckIn()) {
            val title = copy.getCopy("PushNotifications.Booking.CheckIn.Promotion.Title").format(bookingAndHotel.hotel.name)
            val message = copy.getCopy("PushNotifications.Booking.CheckIn.Promotion.Description").format(bookingAndHotel.hotel.name)

            createChoiceNotification(
                context,
                title,
                message,
                NotificationType.CHECK_IN_PROMOTION,
                BookingActivity::class.java,
                "bookingAndHotel" to bookingAndHotel,
                "presentedBy" to PresentedBy.PUSH_NOTIFICATION
            )?.schedule(context, appPreferences,
                bookingAndHotel.booking.checkInTime() - Calendar.getInstance().time.time)
        }

        // Needs mobile check-in on the booking. The message text depends on whether the hotel has
        // mobile keys, and the notification fires at mobileCheckInTime.
        if (getBookingNotificationValue(config, "checkInOpen") != null && bookingAndHotel.booking.hasMobileCheckIn && bookingAndHotel.booking.isBeforeCheckInTime()) {
            val messageText = if (bookingAndHotel.hotel.hasMobileKeys) {
                copy.getCopy("PushNotifications.Booking.CheckIn.Open.Description").format(bookingAndHotel.hotel.name)
            } else {
                copy.getCopy("PushNotifications.Booking.CheckIn.Open.Description.WithoutMobileKeys").format(bookingAndHotel.hotel.name)
            }

            val titleText = copy.getCopy("PushNotifications.Booking.CheckIn.Open.Title")

            createChoiceNotification(
                context,
                titleText,
                messageText,
                NotificationType.CHECK_IN,
                BookingActivity::class.java,
                "bookingAndHotel" to bookingAndHotel,
                "presentedBy" to PresentedBy.PUSH_NOTIFICATION
            )?.schedule(context, appPreferences,
                bookingAndHotel.booking.mobileCheckInTime() - Calendar.getInstance().time.time)
        }
    }

    @SuppressLint("CheckResult")
    fun scheduleBooking(context: Context, appPreferences: AppPreferences, bookingAndHotel: BookingAndHotel?, copyRepository: CopyRepository, hotels: List<Hotel>, remoteConfig: RemoteConfig) {
        // A null bookingAndHotel, or a view booking, schedules nothing.
        if (bookingAndHotel?.booking?.isViewBooking == true) return

        if (bookingAndHotel?.booking?.isUpcoming == true) {
            // The !! cannot fail here, because isUpcoming == true already proves booking is
            // non-null. The hotel is looked up again from hotels by hotelId, not taken from
            // bookingAndHotel.hotel.
            scheduleUpcomingBooking(copyRepository, context, appPreferences, remoteConfig, bookingAndHotel.booking!!, hotels)
        } else if (bookingAndHotel?.booking?.isCheckedIn == true) {
            scheduleCheckedInBooking(copyRepository, context, appPreferences, remoteConfig, bookingAndHotel.booking!!, hotels)
        }
    }

    private fun scheduleCheckedInBooking(copy: CopyRepository, context: Context, appPreferences: AppPreferences, config: RemoteConfig, booking: Booking, hotels: List<Hotel>) {
        val hotel = hotels.firstOrNull { it.hotelId == booking.hotelId } ?: return
        val bookingAndHotel = BookingAndHotel(booking, hotel)

        // Targets 08:00 on the reservation end date, with the calendar zone set to the hotel's
        // timeZoneRegion after the instant is loaded.
        val checkoutCal = Calendar.getInstance().apply {
            timeInMillis = bookingAndHotel.booking.reservationDateRange.second.time
            timeZone = TimeZone.getTimeZone(bookingAndHotel.hotel.timeZoneRegion)

            set(Calendar.HOUR_OF_DAY, 8)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val checkoutAvailable = checkoutCal.time

        // Mirrors the choose-room rule: the checkOutOpen key must be enabled and the booking must
        // have mobile check-out. It must also be before the mobile check-out time, or now must be
        // before the 08:00 check-out mark.
        if (getBookingNotificationValue(config, "checkOutOpen") != null && bookingAndHotel.booking.hasMobileCheckOut && (bookingAndHotel.booking.isBeforeMobileCheckOutTime()
            || Calendar.getInstance().time.time < checkoutAvailable.time)) {
            val title = copy.getCopy("PushNotifications.Booking.CheckOut.Open.Title")
            val message = copy.getCopy("PushNotifications.Booking.CheckOut.Open.Description").format(bookingAndHotel.hotel.name)

            val notification = createChoiceNotification(
                context,
                title,
                message,
                NotificationType.CHECK_OUT,
                BookingActivity::class.java,
                "bookingAndHotel" to bookingAndHotel,
                "presentedBy" to PresentedBy.PUSH_NOTIFICATION
            )

            // Fires at the later of mobileCheckOutTime and the 08:00 check-out mark.
            if (bookingAndHotel.booking.mobileCheckOutTime() < checkoutAvailable.time) {
                notification?.schedule(context, appPreferences,
                    checkoutAvailable.time - Calendar.getInstance().time.time)
            } else {
                notification?.schedule(context, appPreferences,
                    bookingAndHotel.booking.mobileCheckOutTime() - Calendar.getInstance().time.time)
            }
        }
    }

    private fun createChoiceNotification(
        context: Context,
        title: String,
        body: String,
        notificationType: NotificationType,
        activityClass: Class<*>,
        vararg additionalData: Pair<String, Any?>
    ): ChoiceNotification? {
        // Reads the booking from the "bookingAndHotel" extra to build the id string. For example,
        // type id 3 with booking "AB1" gives "3AB1". A missing booking yields the suffix "null",
        // the same string cancelPendingNotification builds for a null booking.
        val bookingId = additionalData.find { it.first == "bookingAndHotel" }?.second as? BookingAndHotel
        val notificationId = notificationType.notificationId.toString() + bookingId?.booking?.bookingId

        var notification: ChoiceNotification? = null
        val i = Intent(context, activityClass).putExtras(bundleOf(*additionalData))

        val stackBuilder = TaskStackBuilder.create(context)
        // Adds the target activity with its declared parent stack, so back navigation from the
        // notification goes through the parents.
        stackBuilder.addNextIntentWithParentStack(i)
        // The id string's hash is the request code, so each type and booking pair gets its own
        // PendingIntent. If getPendingIntent returns null, this method returns null and callers
        // skip scheduling through ?.schedule.
        stackBuilder.getPendingIntent(
            notificationId.hashCode(),
            PendingIntent.FLAG_IMMUTABLE,
            bundleOf(*additionalData)
        )?.let {
            notification = ChoiceNotification(title, body, it, notificationType, notificationId)
        }
        return notification
    }

    fun createChoiceNotificationWithoutGraph(
        context: Context,
        title: String?,
        body: String?,
        notificationType: NotificationType,
        componentName: Class<*>
    ): ChoiceNotification {
        val intent = Intent(context, componentName)
        // A fresh random request code keeps this PendingIntent from matching, and with
        // FLAG_UPDATE_CURRENT overwriting, one created under another code.
        val requestCode = Random().nextInt() // random request code
        val pendingIntent =
            PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        return ChoiceNotification(title, body, pendingIntent, notificationType)
    }

    /**
     * Converts a ChoiceNotification into an alarm that later makes NotificationPublisher post it.
     * The delay is in milliseconds from now.
     */
    private fun ChoiceNotification.schedule(context: Context, preferences: AppPreferences, duration: Long) {
        val builder = NotificationHelper.build(context, this)
        val notification = builder.build()

        val notificationIntent = Intent(context, NotificationPublisher::class.java)
        // The extra carries the type's notificationId, not the per-booking request id.
        notificationIntent.putExtra("notification_id", notificationType.notificationId)
        notificationIntent.putExtra("notification", notification)
        // Uses the same request-code hash as createChoiceNotification and the cancel methods.
        // FLAG_CANCEL_CURRENT replaces any earlier alarm intent for the same booking and type, and
        // a null requestId falls back to code 0.
        val pendingIntent = PendingIntent.getBroadcast(context, requestId?.hashCode() ?: 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Elapsed realtime counts from boot and ignores wall-clock changes. A negative duration
        // puts the trigger in the past.
        val futureInMillis = SystemClock.elapsedRealtime() + duration
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val pendingNotifications = preferences.getPendingNotifications()
        // The id is stored even when the preference checks below end up setting no alarm.
        requestId?.let { pendingNotifications.add(it) }
        preferences.setPendingNotifications(pendingNotifications)

        // Choose-room alarms need the customize-your-stay preference; the three stay reminders
        // need the stay-reminders preference. Both need a signed-in user. The indexed assignment
        // calls AlarmManager.set, which wakes the device but may be batched and delivered late.
        if (preferences.getBoolean(preferences.CUSTOMIZE_YOUR_STAY) && preferences.isUserSignedIn() && notificationType == NotificationType.CHOOSE_ROOM) {
            alarmManager[AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis] = pendingIntent
        } else if (preferences.getBoolean(preferences.STAY_REMINDERS) && preferences.isUserSignedIn() && (notificationType == NotificationType.CHECK_IN_PROMOTION || notificationType == NotificationType.CHECK_IN || notificationType == NotificationType.CHECK_OUT)) {
            alarmManager[AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis] = pendingIntent
        }
    }

    /**
     * Returns value if the remote config's "enabledNotifications" array contains it, otherwise
     * null. For example, a config of {"enabledNotifications":["checkInOpen"]} returns
     * "checkInOpen" for "checkInOpen" and null for "checkOutOpen".
     */
    private fun getBookingNotificationValue(config: RemoteConfig, value: String): String? {
        val type = object : TypeToken<HashMap<String, Array<String>>>() {}.type

        val bookingNotificationsList = try {
            val json = config.bookingNotifications()
            // Parse errors, and a null result failing the !!, both fall back to an empty map, so
            // every key then reads as disabled.
            Gson().fromJson<HashMap<String, Array<String>>>(json, type)!!
        } catch (e: Exception) { // Empty map
            hashMapOf()
        }

        var resultNotification: String? = null
        val enabledNotifications: Array<String>? = bookingNotificationsList["enabledNotifications"]

        enabledNotifications?.forEach { notification ->
            if (notification == value) {
                resultNotification = notification
                // This only ends the lambda call for the current element, so the loop goes on.
                // Every match equals value, so the result is the same.
                return@forEach
            }
        }
        return resultNotification
    }

    /**
     * Posts at once under the type's notificationId, so a later notification of the same type
     * replaces the one shown.
     */
    fun notify(context: Context, choiceNotification: ChoiceNotification) {
        val builder = build(context, choiceNotification)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(choiceNotification.notificationType.notificationId, builder.build())
    }

    fun cancelPendingNotification(context: Context, bookingAndHotel: BookingAndHotel?, notificationType: NotificationType) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val intent = Intent(context, NotificationPublisher::class.java)

        // Rebuilds the same id string and target as schedule, so the PendingIntent matches the
        // scheduled alarm. Extras are not part of PendingIntent matching.
        val requestId = notificationType.notificationId.toString() + bookingAndHotel?.booking?.bookingId
        val pendingIntent = PendingIntent.getBroadcast(context, requestId.hashCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        alarmManager.cancel(pendingIntent)
    }

    fun cancelAllPendingNotifications(context: Context, appPreferences: AppPreferences) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val intent = Intent(context, NotificationPublisher::class.java)

        // Cancels every request id recorded by schedule. The stored list itself is left unchanged
        // here.
        appPreferences.getPendingNotifications().forEach {
            val pendingIntent = PendingIntent.getBroadcast(context, it.hashCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            alarmManager.cancel(pendingIntent)
        }
    }

    /**
     * Shared by schedule and notify. The channel comes from the notification type, and auto-cancel
     * dismisses the notification when it is tapped.
     */
    fun build(context: Context, choiceNotification: ChoiceNotification): NotificationCompat.Builder {
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, choiceNotification.notificationType.channelId)
            .setContentTitle(choiceNotification.title)
            .setContentText(choiceNotification.body)
            .setContentIntent(choiceNotification.pendingIntent)
            .setColor(context.getCompatColor(R.color.tintPrimary))
            .setSmallIcon(choiceNotification.compatIcon)
            .setAutoCancel(true)
        return builder
    }
}
