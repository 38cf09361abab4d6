/*
 * Gathers the values a member registration collects, with empty or false defaults, and flattens
 * them into a Parcel field by field. PhoneNumber and Address write themselves inline with no null
 * marker, so createFromParcel must call their creators at the same positions. Adding or reordering
 * a field means changing both methods the same way.
 */
package com.jalnonia.breeze.signup.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RegisterMemberDetails(var firstName: String = "",
                                 var lastName: String = "",
                                 var gender: String = "",
                                 var language: String= "",
                                 var dateOfBirth: String= "",
                                 var phoneNumber: PhoneNumber = PhoneNumber(),
                                 var emailAddress: String = "",
                                 var address: Address = Address(),
                                 var password: String = "",
                                 var redCarpetConsent: Boolean = false) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(firstName)
		dest.writeString(lastName)
		dest.writeString(gender)
		dest.writeString(language)
		dest.writeString(dateOfBirth)
		phoneNumber.writeToParcel(dest, flags)
		dest.writeString(emailAddress)
		address.writeToParcel(dest, flags)
		dest.writeString(password)
		// Parcel has no boolean write here, so the flag is stored as 1 for true and 0 for false.
		dest.writeInt((if (redCarpetConsent) 1 else 0))
	}

	companion object CREATOR : Parcelable.Creator<RegisterMemberDetails> {
		override fun createFromParcel(parcel: Parcel): RegisterMemberDetails {
			// The arguments follow the write order: five strings, phone number, email, address,
			// password and then the consent flag. Any value other than 0 reads as true.
			return RegisterMemberDetails(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, PhoneNumber.CREATOR.createFromParcel(parcel), parcel.readString()!!, parcelableCreator<Address>().createFromParcel(parcel), parcel.readString()!!, parcel.readInt() != 0)
		}

		override fun newArray(size: Int): Array<RegisterMemberDetails?> {
			return arrayOfNulls(size)
		}
	}
}
