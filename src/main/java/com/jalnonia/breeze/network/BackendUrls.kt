package com.jalnonia.breeze.network

import java.util.Properties

/**
 * The base URLs of the services the app calls: its REST API, the feedback API, Contentful and the
 * mobile-key server. Each is a setting: its default stands in the resource backend.properties beside
 * this class (localhost), and a system property of the same name overrides it at run time, which is
 * how the start command and the tests point the app at the stand-in backend. A resource on the class
 * path, not an Android one, because the Contentful client is provided without a Context.
 */
object BackendUrls {

    const val API = "breeze.backend.api"
    const val FEEDBACK = "breeze.backend.feedback"
    const val CONTENTFUL = "breeze.backend.contentful"
    const val KEY_SERVER = "breeze.backend.keyserver"

    private val defaults: Properties by lazy {
        Properties().apply {
            BackendUrls::class.java.getResourceAsStream("backend.properties")?.use { load(it) }
        }
    }

    fun get(name: String): String =
        System.getProperty(name) ?: defaults.getProperty(name)
        ?: throw IllegalStateException("no base URL set for $name")

    val api: String get() = get(API)
    val feedback: String get() = get(FEEDBACK)
    val contentful: String get() = get(CONTENTFUL)
    val keyServer: String get() = get(KEY_SERVER)
}
