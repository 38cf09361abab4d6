/*
 * Holds one member period's point totals with its dates as "yyyy-MM-dd" strings, and turns them
 * into display text. Each date getter parses the strings again in UTC on every read. The month
 * labels are formatted in UTC too, so each UTC-midnight date stays in its own month. The range
 * text, the expiry text and the month list all draw on these parsed dates.
 */
package com.jalnonia.breeze.mypage.pointTransactions.model

import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.ranges.ClosedRange
import kotlinx.parcelize.Parcelize

@Suppress("ConstructorParameterNaming")
@Parcelize
data class MemberPeriod(
	val endDate: String,
	val pointBalance: Int,
	val pointsEarned: Int,
	val pointsExpiryDate: String,
	val pointsSpent: Int,
	val startDate: String
) : Parcelable {
	/**
	 * SimpleDateFormat.parse throws ParseException when pointsExpiryDate does not start with a
	 * "yyyy-MM-dd" date.
	 */
	private val expiryDate: Date?
		get() {
			val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
			format.timeZone = TimeZone.getTimeZone("UTC")
			return format.parse(pointsExpiryDate)
		}

	private val dateRange: ClosedRange<Date>
		get() {
			val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
			format.timeZone = TimeZone.getTimeZone("UTC")
			val startDate = format.parse(startDate)
			val endDate = format.parse(endDate)

			// Date is Comparable, so the two parsed dates form a closed range whose start and
			// endInclusive are read below.
			return startDate..endDate
		}

	/**
	 * For example, "2023-01-15" to "2023-06-30" gives "Jan 2023 - Jun 2023" in an English locale.
	 */
	val dateRangeText: String
		get() = "${monthFormat().format(dateRange.start)} - ${monthFormat().format(dateRange.endInclusive)}"

	/**
	 * The period's dates are UTC midnights, so their months are read in UTC too.
	 */
	private fun monthFormat() = SimpleDateFormat("MMM yyyy", Locale.getDefault())
		.apply { timeZone = TimeZone.getTimeZone("UTC") }

	/**
	 * Grouping follows the default locale, so 12345 becomes "12,345" in English.
	 */
	val formattedPointBalance: String
		get() = "%,d".format(pointBalance)

	/**
	 * pointBalanceExpiration is a format template that receives the date, so "2024-03-31" fills it
	 * with "31 Mar 2024".
	 */
	fun getExpiryDateText(pointBalanceExpiration: String): String {
		val expiryDate = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
			.apply { timeZone = TimeZone.getTimeZone("UTC") }
			.format(expiryDate?.time)
		return pointBalanceExpiration.format(expiryDate)
	}

	/**
	 * The first entry is allMonthsText, followed by every month label from the start month through
	 * the end month, so 2023-11-10 to 2024-01-05 gives [allMonthsText, "Nov 2023", "Dec 2023",
	 * "Jan 2024"].
	 */
	fun getMonthsInPeriod(allMonthsText: String): List<String> {
		val monthsInRange = mutableListOf<String>()
		val endMonth = monthFormat().format(dateRange.endInclusive)
		val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
		var currentMonth = ""
		var i = 0
		monthsInRange.add(allMonthsText)

		// Step month by month from the start until the end month has been added
		while (currentMonth != endMonth) {
			// Each pass resets to the start date and adds i months.
			calendar.time = dateRange.start
			calendar.add(Calendar.MONTH, i)
			currentMonth = monthFormat().format(calendar.time)
			monthsInRange.add(currentMonth)
			i++
		}
		return monthsInRange
	}
}
