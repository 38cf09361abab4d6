/*
 * Captures the default locale's language and country at construction, for Gson, and prints them as
 * "language:country", for example "en:US".
 */
package com.dortanex.sdk.domain

import com.google.gson.annotations.SerializedName
import java.util.Locale

class DortanexLocale() {

    @SerializedName("language")
    val language = Locale.getDefault().language

    @SerializedName("country")
    val country = Locale.getDefault().country

    override fun toString(): String {
        return "$language:$country"
    }

}
