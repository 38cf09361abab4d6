/*
 * Holds a phone number as a country prefix and a subscriber number, both empty by default, and
 * parcels them as two strings.
 */
package com.jalnonia.breeze.signup.model

import android.os.Parcel
import android.os.Parcelable

data class PhoneNumber(var countryPrefix: String = "",
                       var subscriberNumber: String = "") : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(countryPrefix)
		dest.writeString(subscriberNumber)
	}

	companion object CREATOR : Parcelable.Creator<PhoneNumber> {
		override fun createFromParcel(parcel: Parcel): PhoneNumber {
			// Arguments are evaluated left to right, so the first string read becomes
			// countryPrefix, matching the write order.
			return PhoneNumber(parcel.readString()!!, parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<PhoneNumber?> {
			return arrayOfNulls(size)
		}
	}
}
