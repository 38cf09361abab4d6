/*
 * Parcelable availability window whose two ends are nullable, unparsed strings.
 */
package com.jalnonia.breeze.myStays.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FromUntil(val availableFrom: String?, val availableUntil: String?) : Parcelable
