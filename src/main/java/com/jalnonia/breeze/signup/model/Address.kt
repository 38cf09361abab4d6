/*
 * Parcelable address whose fields are all mutable and default to empty strings, so Address() gives
 * a blank address.
 */
package com.jalnonia.breeze.signup.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    var streetAddress: String = "",
    var postalCode: String = "",
    var city: String = "",
    var country: String = ""
) : Parcelable
