package com.dortanex.sdk.keystore.assa

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents configuration data needed by Assa Abloy key store.
 */
class AssaConfiguration : Parcelable {

    /**
     * Gets the Assa application id.
     *
     * @return The application id as String.
     */
    val applicationId: String
    /**
     * Gets the device Id that is used for registration.
     *
     * @return The device ID as String.
     */
    val registrationDeviceId: String
    /**
     * Gets the registration code.
     *
     * @return The registration code as String.
     */
    val registrationCode: String

    constructor(applicationId: String, registrationDeviceId: String, registrationCode: String) {
        this.applicationId = applicationId
        this.registrationDeviceId = registrationDeviceId
        this.registrationCode = registrationCode
    }

    /**
     * Fields are read in the same order writeToParcel writes them; changing the order on either
     * side swaps the three values. Each read fails if a null string was written.
     */
    internal constructor(`in`: Parcel) {
        this.applicationId = `in`.readString()!!
        this.registrationDeviceId = `in`.readString()!!
        this.registrationCode = `in`.readString()!!
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(applicationId)
        dest.writeString(registrationDeviceId)
        dest.writeString(registrationCode)
    }

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AssaConfiguration> = object : Parcelable.Creator<AssaConfiguration> {
            override fun createFromParcel(`in`: Parcel): AssaConfiguration {
                return AssaConfiguration(`in`)
            }

            override fun newArray(size: Int): Array<AssaConfiguration?> {
                return arrayOfNulls<AssaConfiguration>(size)
            }
        }
    }
}
