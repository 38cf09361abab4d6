/*
 * Reads an HTTP error body as JSON with Gson into the caller's type; because T is reified, generic
 * arguments such as lists survive.
 */
package com.jalnonia.breeze.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Reader
import okhttp3.ResponseBody

object ErrorBodyParser {
    inline fun <reified T> parseErrorBody(errorBody: ResponseBody): T {
        val gson = Gson()
        val reader: Reader = errorBody.charStream()
        return gson.fromJson(reader, object : TypeToken<T>() {}.type)
    }
}
