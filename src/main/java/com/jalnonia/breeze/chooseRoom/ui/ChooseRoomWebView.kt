/*
 * Hosts the room-choosing web page and bridges it to native code. Construction enables JavaScript,
 * blocks file access, registers WebViewCallback as nativeContext and loads the production URL with
 * the app's language header. When a page finishes loading, the hotel information from
 * chooseRoomCallback is serialized with Gson and passed to window.initialSetup; retry passes the
 * same data to window.setNewAvailableRooms. The page answers through WebViewCallback to confirm a
 * room or log an error. The three public properties are read only when these events fire, not
 * during construction.
 */
package com.jalnonia.breeze.chooseRoom.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.jalnonia.breeze.chooseRoom.handler.ChooseRoomCallback
import com.jalnonia.breeze.chooseRoom.model.AvailableRoom
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.storage.AppPreferences
import timber.log.Timber

@SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
class ChooseRoomWebView(context: Context, attrs: AttributeSet) : WebView(context, attrs) {

    companion object {
        private const val JAVASCRIPT_NATIVE_BRIDGE = "nativeContext"
        private val CHOOSE_ROOM_URL = ChooseRoomEnvironment.PRODUCTION

        enum class ChooseRoomEnvironment(val url: String) {
            DEVELOPMENT("https://chooseroom.dev.example/"),
            TEST_MAZEMAP("https://debug.mazemap.com/mapbox-gl-supported/"),
            PRE_PRODUCTION("https://map.test.example/"),
            PRODUCTION("https://map.prod.example/")
        }
    }
    var chooseRoomCallback: ChooseRoomCallback? = null
    var appPreferences: AppPreferences? = null
    var bookingAndHotel: BookingAndHotel? = null

    init {
        // Timber.tag applies only to the next log call, so it is repeated before each one.
        Timber.tag("chooseroom")
        Timber.d("ChooseRoomWebView init")
        this.settings.javaScriptEnabled = true
        settings.allowFileAccess = false
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                Timber.tag("chooseroom")
                Timber.d("onPageFinished. Url: $url")
                // Hand the hotel information to the loaded page
                if (!url.isNullOrBlank()) {
                    Timber.tag("chooseroom")
                    Timber.d("url to load: javascript:window.initialSetup('${Gson().toJson(chooseRoomCallback?.hotelInformation)}');")
                    this@ChooseRoomWebView.loadUrl("javascript:window.initialSetup('${Gson().toJson(chooseRoomCallback?.hotelInformation)}');")
                }
            }
        }
        // Registered before loadUrl because an added interface only becomes visible to JavaScript
        // on the next page load.
        addJavascriptInterface(WebViewCallback(), JAVASCRIPT_NATIVE_BRIDGE)
        this.loadUrl(CHOOSE_ROOM_URL.url, mapOf("Accept-Language" to ProjectUtils.supportedLanguage))
    }

    fun retry() {
        Timber.tag("chooseroom")
        Timber.d("ChooseRoomWebView.retry")
        this@ChooseRoomWebView.loadUrl("javascript:window.setNewAvailableRooms('${Gson().toJson(chooseRoomCallback?.hotelInformation)}');")
    }

    inner class WebViewCallback {

        @JavascriptInterface
        fun confirmRoom(chosenRoom: String) {
            // JavascriptInterface methods run on a WebView background thread, not the UI thread,
            // so the callback is invoked off the main thread.
            val availableRoom = Gson().fromJson(chosenRoom, AvailableRoom::class.java)
            chooseRoomCallback?.chooseRoom(availableRoom)
        }

        @JavascriptInterface
        fun logError(errorMessage: String, userAgent: String, isSavable: Boolean) {
            // Stores a failure with the value 2 for the current booking. If appPreferences is
            // null, nothing is evaluated; otherwise the !! throws when bookingAndHotel, its
            // booking or its bookingId is null.
            appPreferences?.addChooseRoomFailure(bookingAndHotel?.booking?.bookingId!!, 2)
        }

        @JavascriptInterface
        fun mapLoaded(chosenRoom: String) {
            Timber.tag("chooseroom")
            Timber.d("mapLoaded. chosenRoom: $chosenRoom")
        }
    }
}
