/*
 * Holds a user's profile as a Parcelable data class so it can travel in Android bundles, and
 * derives from it whether the profile is a web profile and the user's age in whole years.
 */
package com.jalnonia.breeze.mypage.model

import android.os.Parcelable
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.model.Address
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
    val userId: String,
    val address: Address,
    val birthdate: String?,
    val emailAddress: String,
    val firstName: String,
    val gender: String,
    val hasMasterCard: Boolean,
    val language: String,
    val lastName: String,
    val mobilePhoneNumber: String,
    val userType: String,
    val memberLevel: String,
    val isMemberAnEmployee: Boolean
) : Parcelable {

    companion object {
        /**
         * Returns a Member, not a User, built from fixed literal values.
         */
        fun newWebProfile(): Member {
            return Member("WebProfileId", 0, 0, 0, false, 0)
        }
    }

    fun isWebProfile(): Boolean {
        return userType == Constants.WEB_PROFILE
    }

    /**
     * Null when birthdate is null or not in yyyy-MM-dd form; Period counts only completed years,
     * so a birthdate one day short of thirty years ago gives "29".
     */
    val age: String?
        get() {
            val birth = birthdate ?: return null
            return try {
                val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                val localDate: LocalDate = LocalDate.parse(birth, formatter)
                val curDate: LocalDate = LocalDate.now()
                Period.between(localDate, curDate).years.toString()
            } catch (e: DateTimeParseException) {
                null
            }
        }
}
