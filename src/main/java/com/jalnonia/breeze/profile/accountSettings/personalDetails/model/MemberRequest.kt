/*
 * Personal details that SaveMemberInformationUseCase sends; all fields are mutable, only city and
 * lastName may be null, and the class is Serializable.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.model

import java.io.Serializable

data class MemberRequest(
    var birthdate: String,
    var city: String?,
    var country: String,
    var countryPrefix: String,
    var emailAddress: String,
    var gender: Gender,
    var language: Language,
    var lastName: String?,
    var streetAddress: String,
    var subscriberNumber: String,
    var zipCode: String,
) : Serializable
