/*
 * A named notification option with a selected flag that can change, and no id.
 */
package com.jalnonia.breeze.profile.model

data class Notification(
    val name: String,
    var selected: Boolean
)
