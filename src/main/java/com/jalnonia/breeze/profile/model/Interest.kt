/*
 * One interest with a numeric id, a name and a selected flag that can change in place.
 */
package com.jalnonia.breeze.profile.model

data class Interest(
    val id: Int,
    val name: String,
    var selected: Boolean
)
