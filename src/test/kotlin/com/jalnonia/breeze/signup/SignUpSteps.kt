/*
 * Drives the sign-up view models in order without any fragments. Each view model is made through
 * its generated factory. The Bundle that one step's navigation callback builds through the
 * generated Directions becomes the next step's SavedStateHandle. untilPassword runs the phone,
 * contact details and about-you steps with fixed valid input, and checks that each step allows
 * continuing before it moves on. Only the phone step is awaited. The later two callbacks are read
 * right after their call, so they must have run by the time the call returns.
 */
package com.jalnonia.breeze.signup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalnonia.breeze.R
import com.jalnonia.breeze.login.AccountServices
import com.jalnonia.breeze.shared.model.ISOCountry
import com.jalnonia.breeze.shared.utils.RemoteConfig
import com.jalnonia.breeze.signup.aboutYou.AboutYouFragmentDirections
import com.jalnonia.breeze.signup.aboutYou.AboutYouViewModel_Factory
import com.jalnonia.breeze.signup.becomeMember.BecomeMemberFragmentDirections
import com.jalnonia.breeze.signup.becomeMember.BecomeMemberViewModel
import com.jalnonia.breeze.signup.becomeMember.BecomeMemberViewModel_Factory
import com.jalnonia.breeze.signup.choosePassword.ChoosePasswordViewModel
import com.jalnonia.breeze.signup.choosePassword.ChoosePasswordViewModel_Factory
import com.jalnonia.breeze.signup.contactDetails.ContactDetailsFragmentDirections
import com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel_Factory
import com.jalnonia.breeze.signup.util.ISOCountryUtils
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The sign-up steps as the app joins them: each view model built as its generated factory builds it,
 * each next one from the arguments the previous screen's Directions hand on (the SavedStateHandle a
 * fragment gets from its arguments), the app's SignUpService against the stand-in backend.
 */
class SignUpSteps(val services: AccountServices) {

    /**
     * One service built from the account services' api, shared by the phone step and the password
     * step.
     */
    val signUpService: SignUpService = SignUpService_Factory.newInstance(services.api)

    /**
     * first throws NoSuchElementException if the country list has no SE entry.
     */
    val sweden: ISOCountry = ISOCountryUtils.getISOCountries().first { it.countryCode == "SE" }

    init {
        // What BaseApplication does at start: the special-character rule comes from these defaults.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
    }

    /**
     * Copies every key of the Bundle into the map a SavedStateHandle takes, as a fragment's
     * arguments would arrive.
     */
    fun handleOf(arguments: Bundle) = SavedStateHandle(arguments.keySet().associateWith { arguments.get(it) })

    /**
     * With no arguments the step starts empty; SignUpTest passes back the Bundle rebuilt after a
     * rejection.
     */
    fun phoneStep(arguments: Bundle = Bundle()): BecomeMemberViewModel =
        BecomeMemberViewModel_Factory.newInstance(handleOf(arguments), signUpService)

    /** Phone number in Sweden → lookup → contact details → about you; returns the password step. */
    fun untilPassword(phoneNumber: String, email: String, firstName: String): ChoosePasswordViewModel {
        val phone = phoneStep()
        phone.onSelectCountry(sweden)
        phone.onPhoneNumberChange(phoneNumber)
        check(phone.uiState.value.isValidPhoneNumber)
        var toContact: Bundle? = null
        // This callback fires only after the backend lookup, so its result is captured and polled
        // below.
        phone.onContinueBecomeMember { details, fieldError, isoCountry ->
            toContact = BecomeMemberFragmentDirections
                .actionFragmentBecomeMemberToFragmentContactDetails(details, fieldError, isoCountry).arguments
        }
        services.waitUntil { toContact != null }

        val contact = ContactDetailsViewModel_Factory.newInstance(handleOf(toContact!!))
        contact.onEmailChange(email)
        contact.onStreetAddressChange("Götgatan 14")
        contact.onPostalChange("118 46")
        contact.onCityChange("Stockholm")
        check(contact.uiState.value.enableContinue)
        var toAboutYou: Bundle? = null
        // Not awaited: toAboutYou!! below throws if this callback has not run before the call
        // returns.
        contact.navigateToAboutYou { details, fieldError, isoCountry ->
            toAboutYou = ContactDetailsFragmentDirections
                .actionFragmentContactDetailsToFragmentAboutYou(details, fieldError, isoCountry).arguments
        }

        val aboutYou = AboutYouViewModel_Factory.newInstance(handleOf(toAboutYou!!), services.application)
        aboutYou.onFirstNameChange(firstName)
        aboutYou.onLastNameChange("Lind")
        aboutYou.onDateOfBirthSelected(LocalDate.of(1990, 5, 17).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        aboutYou.onSelectGender(services.application.getString(R.string.common_female))
        check(aboutYou.uiState.value.enableContinue)
        var toPassword: Bundle? = null
        aboutYou.navigateToChoosePassword { details, fieldError, isoCountry ->
            toPassword = AboutYouFragmentDirections
                .actionFragmentAboutYouToFragmentChoosePassword(details, fieldError, isoCountry).arguments
        }

        return ChoosePasswordViewModel_Factory.newInstance(
            handleOf(toPassword!!), signUpService, services.application, RemoteConfig()
        )
    }
}
