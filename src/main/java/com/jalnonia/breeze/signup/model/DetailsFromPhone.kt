/*
 * Parcelable record of a person's name, birth date and address, with every field required.
 */
package com.jalnonia.breeze.signup.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailsFromPhone(
    val address: Address,
    val dateOfBirth: String,
    val firstName: String,
    val lastName: String,
) : Parcelable
