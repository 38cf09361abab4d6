/*
 * Parcelable guest counts split into four age groups, each a plain Int.
 */
package com.jalnonia.breeze.myStays.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Occupancy (
    val adolescents: Int,
    val adults: Int,
    val olderChildren: Int,
    val youngChildren: Int
) : Parcelable
