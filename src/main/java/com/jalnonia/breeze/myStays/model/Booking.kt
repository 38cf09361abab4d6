/*
 * Booking holds one stay's booking data as strings and nested objects, and derives from it the
 * date ranges, flags and display strings the screens use. Arrival and departure are parsed as
 * yyyy-MM-dd in the device time zone, while the check-in, check-out and receipt windows are parsed
 * as UTC timestamps; times shown to the user are then formatted in the hotel's timeZoneRegion. The
 * "now" in every time test is DateUtil.calendar.time. Nothing is cached, so each getter parses
 * again on every access, and an unparsable string makes SimpleDateFormat.parse throw
 * ParseException.
 */
package com.jalnonia.breeze.myStays.model

import android.os.Parcelable
import android.text.format.DateUtils

import com.jalnonia.breeze.hotel.model.Hotel
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.shared.utils.DateUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.ranges.ClosedRange

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

@Parcelize
data class Booking(
	val bookingId: String,
	var memberId: String?,
	val arrivalDate: String,
	val departureDate: String,
	val isViewBooking: Boolean,
	val status: String,
	val hotelId: String,
	var isVoucherAvailable: Boolean,
	val breakfastIncluded: Boolean,
	val isDayBooking: Boolean,
	val hasPaymentImpediment: Boolean?,
	val totalCost: Cost?,
	val remainingBalance: Cost?,
	val serviceLink: String?,
	var cancelBooking: CancelBooking?,
	var checkIn: FromUntil?,
	var checkOut: FromUntil?,
	var receipt: Receipt?,
	val hasMobileCheckIn: Boolean,
	val hasMobileCheckOut: Boolean,
	val rooms: List<Room>?,
	val partialContent: List<String>?
) : Parcelable {

	/**
	 * Guest counts are read from the first room only; a null or empty rooms list gives 0.
	 */
	val adults: Int
		get() = rooms?.getOrNull(0)?.occupancy?.adults ?: 0

	/**
	 * Adolescents and older children are summed here, while youngChildren are reported separately
	 * as infants.
	 */
	val children: Int
		get() = adolescents + olderChildren

	private val adolescents: Int
		get() = rooms?.getOrNull(0)?.occupancy?.adolescents ?: 0

	private val olderChildren: Int
		get() = rooms?.getOrNull(0)?.occupancy?.olderChildren ?: 0

	val infants: Int
		get() = rooms?.getOrNull(0)?.occupancy?.youngChildren ?: 0

	val cents: Double
		get() = remainingBalance?.cents ?: 0.0

	/**
	 * Both ends are local midnights in the device's default time zone, because the format has no
	 * time part and no time zone is set.
	 */
	@IgnoredOnParcel
	val reservationDateRange: ClosedRange<Date>
		get() {
			val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
			val startDate = sdf.parse(arrivalDate)
			val endDate = sdf.parse(departureDate)
			return startDate..endDate
		}

	/**
	 * Display formats use the device locale, whereas arrivalDay and departureDay use English so
	 * the weekday name stays the same on any device.
	 */
	fun arrivalWeekDayAndDate() =
		SimpleDateFormat("EEE d MMM", Locale.getDefault()).format(reservationDateRange.start)

	fun arrivalFullWeekDayAndDate() =
		SimpleDateFormat("EEEE d MMM", Locale.getDefault()).format(reservationDateRange.start)

	/**
	 * Joins the short arrival date with checkInTime, giving a string like "Mon 3 Jun 15:00".
	 */
	fun arrivalFullWeekDayDateTime(hotel: Hotel) =
		"${arrivalWeekDayAndDate()} ${
			checkInTime(hotel)
		}"

	fun arrivalFullWeekDayAndDateAndYear() =
		SimpleDateFormat("EEEE d MMM yyyy", Locale.getDefault()).format(reservationDateRange.start)

	fun arrivalDay() =
		SimpleDateFormat("EEEE", Locale.ENGLISH).format(reservationDateRange.start)

	fun departureWeekDayAndDate() =
		SimpleDateFormat("EEE d MMM", Locale.getDefault()).format(reservationDateRange.endInclusive)

	fun departureFullWeekDayAndDateAndYear() =
		SimpleDateFormat("EEEE d MMM yyyy", Locale.getDefault()).format(reservationDateRange.endInclusive)

	fun departureFullWeekDayDateTime(hotel: Hotel) =
		"${departureWeekDayAndDate()} ${
			checkOutTime(hotel)
		}"

	fun departureDay() =
		SimpleDateFormat("EEEE", Locale.ENGLISH).format(reservationDateRange.endInclusive)

	/**
	 * Returns null when there is no checkIn or either bound is missing; the 'Z' in the pattern is
	 * a quoted literal, so UTC must be set explicitly for the trailing Z to be read as UTC.
	 */
	val checkInAvailableDateRange: ClosedRange<Date>?
		get() {
			checkIn?.let {
				val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
				val availableFromTime = it.availableFrom
				val availableUntilTime = it.availableUntil
				if (availableFromTime == null ||
					availableUntilTime == null
				) return null

				sdf.timeZone = TimeZone.getTimeZone("UTC")
				val startDate = sdf.parse(availableFromTime)
				val endDate = sdf.parse(availableUntilTime)
				return startDate..endDate
			}
			return null
		}

	/**
	 * Unlike the window getters, this parses in the hotel's time zone, so the literal 'Z' is
	 * ignored and the digits are read as hotel-local time.
	 */
	private fun getCancellableDate(
		hotel: Hotel,
		availableUntil: String
	): Date? {
		val sdf =
			SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
		val timeZone = hotel.timeZoneRegion
		sdf.timeZone = TimeZone.getTimeZone(timeZone)
		return sdf.parse(availableUntil)
	}

	private val checkOutAvailableDateRange: ClosedRange<Date>?
		get() {
			checkOut?.let {
				val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
				val availableFromTime = it.availableFrom
				val availableUntilTime = it.availableUntil
				if (availableFromTime == null || availableUntilTime == null) {
					return null
				}
				sdf.timeZone = TimeZone.getTimeZone("UTC")
				val startDate = sdf.parse(availableFromTime)
				val endDate = sdf.parse(availableUntilTime)
				return startDate..endDate
			}
			return null
		}

	/**
	 * The receipt window comes from receipt.timespan; null when either is absent or a bound is
	 * missing.
	 */
	private val receiptAvailableDateRange: ClosedRange<Date>?
		get() {

			receipt?.timespan?.let {
				val availableFromTime = it.availableFrom
				val availableUntilTime = it.availableUntil

				if (availableFromTime == null || availableUntilTime == null) return null

				val sdf =
					SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
				sdf.timeZone = TimeZone.getTimeZone("UTC")
				val startDate = sdf.parse(availableFromTime)
				val endDate = sdf.parse(availableUntilTime)
				return startDate..endDate
			}

			return null
		}

	/**
	 * Both bounds are exclusive: now must be strictly after start and strictly before end, so the
	 * exact boundary instants count as inactive, as in isCheckInActive, isCheckOutActive and
	 * isGetReceiptActive.
	 */
	fun isActionActive(activeRange: ClosedRange<Date>): Boolean {
		return DateUtil.calendar.time.after(activeRange.start) && DateUtil.calendar.time
			.before(activeRange.endInclusive)
	}

	// Takes the time of day from the given date and midnight of the current calendar day
	private fun getStartOfTodayWithDate(date: Date): Date {
		// The time fields are zeroed and then day, month and year are copied from
		// DateUtil.calendar, so the result falls on the current calendar day at local midnight.
		val todayDate = DateUtil.calendar
		val dateWithTodayStart = Calendar.getInstance()
		dateWithTodayStart.timeInMillis = date.time
		dateWithTodayStart.set(Calendar.MILLISECOND, 0)
		dateWithTodayStart.set(Calendar.SECOND, 0)
		dateWithTodayStart.set(Calendar.MINUTE, 0)
		dateWithTodayStart.set(Calendar.HOUR_OF_DAY, 0)
		dateWithTodayStart.set(Calendar.DAY_OF_MONTH, todayDate.get(Calendar.DAY_OF_MONTH))
		dateWithTodayStart.set(Calendar.MONTH, todayDate.get(Calendar.MONTH))
		dateWithTodayStart.set(Calendar.YEAR, todayDate.get(Calendar.YEAR))
		return dateWithTodayStart.time
	}

	/**
	 * Compares now with the start of the check-in window.
	 */
	fun isBeforeCheckInTime(): Boolean {
		var time = DateUtil.calendar.time
		return time.before(checkInAvailableDateRange?.start)
	}

	fun isBeforeMobileCheckOutTime(): Boolean {
		var time = DateUtil.calendar.time
		return time.before(checkOutAvailableDateRange?.start)
	}

	/**
	 * With no check-out window end, the booking is treated as still before the end of check-out.
	 */
	fun isBeforeCheckOutTimeEnd() =
		if (checkOutAvailableDateRange?.endInclusive == null)
			true
		else {
			var time = DateUtil.calendar.time
			time.before(checkOutAvailableDateRange?.endInclusive)
		}

	fun isCancelled(): Boolean {
		return status == "CANCELLED"
	}

	fun isNoShow(): Boolean {
		return status == "NO_SHOW"
	}

	/**
	 * 28,800,000 ms is 8 hours, so this is true while now is before 08:00 local time on the day
	 * getStartOfTodayWithDate returns; checkInTime() uses the same offset.
	 */
	fun isBeforeCheckIn(): Boolean {
		return DateUtil.calendar.time.before(
			Date(getStartOfTodayWithDate(reservationDateRange.start).time + 28800000)
		)
	}

	fun isBeforeArrivalDate(): Boolean {
		return DateUtil.calendar.time.before(reservationDateRange.start)
	}

	/**
	 * Prefers the end of the check-out window, shown as HH:mm in the hotel's zone; e.g. an end of
	 * 10:00 UTC for a hotel at UTC+2 shows "12:00". Otherwise falls back to the hotel's own text.
	 */
	fun checkOutTime(hotel: Hotel): String {
		checkOutAvailableDateRange?.endInclusive?.let {
			val sdfOut = SimpleDateFormat("HH:mm", Locale.getDefault())
			val timeZone = hotel.timeZoneRegion
			sdfOut.timeZone = TimeZone.getTimeZone(timeZone)
			return sdfOut.format(it)
		}
		return hotel.checkOutTimeText()
	}

	/**
	 * Date equality needs an exact millisecond match; both sides are local midnights, so they
	 * match only on the arrival day.
	 */
	fun isArrivalDate(): Boolean {
		return startOfToday == reservationDateRange.start
	}

	private val startOfToday: Date
		get() {
			val todayDate = DateUtil.calendar
			val dateWithTodayStart = Calendar.getInstance()
			dateWithTodayStart.set(Calendar.MILLISECOND, 0)
			dateWithTodayStart.set(Calendar.SECOND, 0)
			dateWithTodayStart.set(Calendar.MINUTE, 0)
			dateWithTodayStart.set(Calendar.HOUR_OF_DAY, 0)
			dateWithTodayStart.set(Calendar.DAY_OF_MONTH, todayDate.get(Calendar.DAY_OF_MONTH))
			dateWithTodayStart.set(Calendar.MONTH, todayDate.get(Calendar.MONTH))
			dateWithTodayStart.set(Calendar.YEAR, todayDate.get(Calendar.YEAR))
			return dateWithTodayStart.time
		}

	/**
	 * Both sides are reduced to yyyyMMdd strings, so if arrival midnight minus 86,400,000 ms falls
	 * on today's calendar day, arrival is tomorrow.
	 */
	fun isArrivalDateTomorrow(): Boolean {
		val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
		return sdf.format(DateUtil.calendar.time) == sdf.format(reservationDateRange.start.time - days(1))
	}

	/**
	 * Shows the start of the check-in window in the hotel's zone, or the hotel's check-in text
	 * when there is no window.
	 */
	fun checkInTime(hotel: Hotel): String {
		checkInAvailableDateRange?.start?.let {
			val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
			val timeZone = hotel.timeZoneRegion
			sdf.timeZone = TimeZone.getTimeZone(timeZone)
			return sdf.format(it)
		}
		return hotel.checkInTimeText()
	}

	/**
	 * Returns epoch milliseconds of 08:00 local, the same moment isBeforeCheckIn compares against.
	 */
	fun checkInTime(): Long {
		val date = reservationDateRange.start
		return getStartOfTodayWithDate(date).time + 28800000
	}

	fun isCheckInActive(): Boolean {
		checkInAvailableDateRange?.let {
			return DateUtil.calendar.time.after(it.start) && DateUtil.calendar.time.before(it.endInclusive)
		}
		return false
	}

	fun isCheckOutActive(): Boolean {
		checkOutAvailableDateRange?.let {
			return DateUtil.calendar.time.after(it.start) && DateUtil.calendar.time.before(it.endInclusive)
		}
		return false
	}

	fun isDepartureDate(): Boolean {
		return startOfToday == reservationDateRange.endInclusive
	}

	fun isGetReceiptActive(): Boolean {

		receiptAvailableDateRange?.let {
			return DateUtil.calendar.time.after(it.start) && DateUtil.calendar.time.before(it.endInclusive)
		}
		return false
	}

	/**
	 * Returns an empty string when no date is parsed; otherwise e.g. "3 Jun, 18:00" in the hotel's
	 * zone.
	 */
	fun cancelExpireTime(hotel: Hotel, availableUntil: String): String {
		val date = getCancellableDate(hotel, availableUntil)

		date?.let {
			val sdfOut = SimpleDateFormat("d MMM, HH:mm", Locale.getDefault())
			val timeZone = hotel.timeZoneRegion
			sdfOut.timeZone = TimeZone.getTimeZone(timeZone)
			return sdfOut.format(it)
		}

		return ""
	}

	/**
	 * Converts a day count to milliseconds, 86,400,000 per day; callers add it to a Long epoch
	 * time.
	 */
	fun days(days: Int): Int{
		return days * 86400000
	}

	/**
	 * Returns 0 when there is no check-in window or start.
	 */
	fun mobileCheckInTime(): Long {
		return checkInAvailableDateRange?.start?.time ?: 0
	}

	fun mobileCheckOutTime(): Long {
		return checkOutAvailableDateRange?.start?.time ?: 0
	}

	/**
	 * Cents are divided by 100 as a Double and formatted with grouping and two decimals in the
	 * default locale, then the currency is appended; e.g. 123456.0 with an English locale gives
	 * "1,234.56" followed by a space and the currency.
	 */
	val formattedRemainingPrice: String
		get() = remainingBalance?.let {
			String.format(
				"%,.2f",
				it.cents / 100
			) + " " + it.currency
		} ?: ""

	val formattedTotalPrice: String
		get() = totalCost?.let {
			String.format("%,.2f", it.cents / 100) + " " + it.currency
		} ?: ""

	/**
	 * No grouping and no currency, so 123456.0 gives "1234.56"; String.format uses the default
	 * locale, so the decimal separator follows the device.
	 */
	val formattedAdyenAmount: String
		get() = remainingBalance?.let {
			String.format("%.2f", it.cents / 100)
		} ?: ""

	val isUpcoming: Boolean
		get() = status == "UPCOMING" || status == "CONFIRMED"

	/**
	 * True once now is more than two days past departure's local midnight and no more than 1000
	 * whole months separate departure from today's date in the system zone.
	 */
	val isRegisterPointsActive: Boolean
		get() {
			val today = DateUtil.calendar.time
			val days2After = Date(reservationDateRange.endInclusive.time + days(2))
			return (today.after(days2After) &&
				ChronoUnit.MONTHS.between(
					Instant.ofEpochMilli(reservationDateRange.endInclusive.time).atZone(ZoneId.systemDefault())
						.toLocalDate(), LocalDate.now()
				) <= 1000L)
		}

	/**
	 * Past once now is more than one day after departure's local midnight.
	 */
	fun isPast(): Boolean {
		return DateUtil.calendar.time.after(
			Date(
				reservationDateRange.endInclusive.time +
						days(1)
			)
		)
	}

	fun isCheckedIn(): Boolean {
		return status.equals("CHECKED_IN")
	}

	fun isCheckedOut(): Boolean {
		return status.equals("CHECKED_OUT")
	}

	/**
	 * Requires that the booking is not attached to a member and that the user's last name equals
	 * the first room's primary guest's last name.
	 */
	fun canAttachToUser(user: User?): Boolean {
		return !attachedToAUser && user?.lastName == rooms?.getOrNull(0)?.primaryGuest?.lastName
	}

	/**
	 * A memberId of "DEFAULT" is treated the same as no member.
	 */
	private val attachedToAUser: Boolean
		get() = memberId != null && memberId != "DEFAULT"

	/**
	 * Builds a relative phrase from now to the window start at minute resolution, such as "In 2
	 * hours", then lowercases only the first character to give "in 2 hours" before inserting it
	 * into checkInSubtitle as the format argument.
	 */
	fun showActionAvailableText(
		activeRange: ClosedRange<Date>,
		checkInSubtitle: String
	): String {
		val today = DateUtil.calendar.time
		val relativeDate =
			DateUtils.getRelativeTimeSpanString(
				activeRange.start.time,
				today.time,
				DateUtils.MINUTE_IN_MILLIS,
				DateUtils.FORMAT_ABBREV_TIME
			).toString()
		val lowerCase =
			if (relativeDate.isNotEmpty() && !relativeDate[0].isLowerCase())
				relativeDate.substring(0, 1).lowercase(Locale.getDefault()) + relativeDate.substring(1)
			else relativeDate

		return String.format(checkInSubtitle, lowerCase)
	}
}
