/*
 * Carries a reject string and its list of Failure entries through a Parcel by hand. writeToParcel
 * writes the string, then the list size, then each failure in turn, and CREATOR reads them back in
 * exactly that order, so both sides must change together.
 */
package com.jalnonia.breeze.signup.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Characterizes reported errors.
 */
data class FieldError(val reject: String,
                      var failures: List<Failure>) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(reject)
		// Count first, then each failure without a null marker
		dest.writeInt(failures.size)
		for (failure in failures) {
			failure.writeToParcel(dest, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<FieldError> {
		override fun createFromParcel(parcel: Parcel): FieldError {
			val reject = parcel.readString()!!
			val size = parcel.readInt()
			val failures = ArrayList<Failure>(size)
			for (i in 0 until size) {
				// Each failure is rebuilt in place by Failure's own creator, so
				// Failure.writeToParcel must write exactly what that creator reads, or every later
				// entry is misread.
				failures.add(parcelableCreator<Failure>().createFromParcel(parcel))
			}
			return FieldError(reject, failures)
		}

		override fun newArray(size: Int): Array<FieldError?> {
			return arrayOfNulls(size)
		}
	}
}
