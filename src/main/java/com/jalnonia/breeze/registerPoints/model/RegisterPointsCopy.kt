/*
 * Text for a points screen: headline and secondaryButton are required, and every other field
 * defaults to null.
 */
package com.jalnonia.breeze.registerPoints.model

data class RegisterPointsCopy(
    val headline: String,
    val secondaryButton: String,
    val informationMessage: String? = null,
    val subheading: String? = null,
    val body: String? = null,
    val primaryButton: String? = null
)
