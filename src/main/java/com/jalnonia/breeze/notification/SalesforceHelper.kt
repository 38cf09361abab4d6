/*
 * Stores the device's marketing push consent in the Marketing Cloud SDK registration as a tag.
 * Giving consent also stores a UTC time attribute. Every function does its work inside the
 * requestSdk callback, so checkConsent reports its answer only through the callback it is given.
 */
package com.jalnonia.breeze.notification

import com.salesforce.marketingcloud.MarketingCloudSdk
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

private const val MARKETING_PUSH_CONSENT = "MarketingPushConsent"
private const val MARKETING_PUSH_CONSENT_ATTRIBUT = "MarketingPushConsentTime"

object SalesforceHelper {

    fun checkConsent(callback: (Boolean) -> Unit) {
        MarketingCloudSdk.requestSdk { sdk ->
            with(sdk.registrationManager) {
                edit()
                // Consent counts as given only when the consent tag is among the registration's
                // tags.
                val hasConsent = tags.contains(MARKETING_PUSH_CONSENT)
                callback(hasConsent)
            }
        }
    }

    /**
     * Only the tag is removed; the consent time attribute stays in place.
     */
    fun removeConsent() {
        MarketingCloudSdk.requestSdk { sdk ->
            with(sdk.registrationManager) {
                val editor = edit()
                editor.removeTags(MARKETING_PUSH_CONSENT)
                editor.commit()
            }
        }
    }

    fun setConsent() {
        MarketingCloudSdk.requestSdk { sdk ->
            with(sdk.registrationManager) {
                val editor = edit()
                val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
                // The pattern marks the time as UTC
                dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
                // Gives the current moment in UTC in the yyyy-MM-ddTHH:mm:ssZ pattern.
                val dateString = dateFormatter.format(Calendar.getInstance().time)
                editor.setAttribute(MARKETING_PUSH_CONSENT_ATTRIBUT, dateString)
                editor.addTags(MARKETING_PUSH_CONSENT)
                // Edits made through the editor apply only after commit.
                editor.commit()
            }
        }
    }
}
