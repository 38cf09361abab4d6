package com.oblevex.justinmobile.sdk.common

/**
 * Marks a class that tests may extend.
 */
@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
