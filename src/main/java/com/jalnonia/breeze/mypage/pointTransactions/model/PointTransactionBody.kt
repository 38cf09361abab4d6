/*
 * Pairs an id with the expiry date, the points that expire then, and an optional mutable list of
 * transactions.
 */
package com.jalnonia.breeze.mypage.pointTransactions.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Suppress("ConstructorParameterNaming")
@Parcelize
data class PointTransactionBody(
	var id: String,
	val expiryDate: String,
	val pointsToExpire: Int,
	val transactions: MutableList<PointTransaction>?
) : Parcelable
