/*
 * Contact details and button labels; phone or email may be null.
 */
package com.jalnonia.breeze.feature.facilities

data class ContactUiState(
	val phoneNumber: String? = null,
	val email: String? = null,
	val title: String = "",
	val emailButton: String = "",
	val callButton: String = ""
)
