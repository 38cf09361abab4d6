/*
 * Holds one point transaction whose "yyyy-MM-dd'T'HH:mm" timestamp is parsed in UTC on each call.
 * The timestamp is shown as uppercased month labels, a day number and grouped bonus points.
 */
package com.jalnonia.breeze.mypage.pointTransactions.model

import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.parcelize.Parcelize

@Suppress("ConstructorParameterNaming")
@Parcelize
data class PointTransaction(
	val bonusPoints: Int,
	val description: String?,
	val placeOfSale: String,
	val propertyCode: String,
	val transactionDate: String,
	val type: String
) : Parcelable {
	fun getTransactionDate(): Date? {
		val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ENGLISH)
		format.timeZone = TimeZone.getTimeZone("UTC")
		return format.parse(transactionDate)
	}

	/**
	 * The parse uses UTC, but this format uses the device's default time zone, so
	 * "2024-03-15T10:30" gives "MAR 2024" in English.
	 */
	val month: String
		get() {
			val format = SimpleDateFormat("MMM yyyy", Locale.getDefault())
			return format.format(getTransactionDate()?.time).uppercase(Locale.getDefault())
		}

	val monthName: String
		get() {
			val format = SimpleDateFormat("MMM", Locale.getDefault())
			return format.format(getTransactionDate()?.time).uppercase(Locale.getDefault())
		}

	/**
	 * Calendar.getInstance() also uses the default time zone, and the day is unpadded, such as
	 * "5".
	 */
	val dayInMonth: String
		get() {
			val calendar = Calendar.getInstance()
			calendar.time = getTransactionDate()!!
			return calendar.get(Calendar.DAY_OF_MONTH).toString()
		}

	/**
	 * For example, 1500 gives "1,500" under English grouping.
	 */
	val formattedBonusPoints: String
		get() = "%,d".format(bonusPoints)
}
