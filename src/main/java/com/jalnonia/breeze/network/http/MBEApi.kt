package com.jalnonia.breeze.network.http

/**
 * The member backend's own Retrofit service, built by NetModule.provideMBEApi on the main base URL.
 * No screen calls it any more, so it declares no endpoints.
 */
interface MBEApi
