/*
 * Immutable record of one link: id, name, URL and integer priority.
 */
package com.jalnonia.breeze.mypage.model

data class LoyaltyLink(
        val id: String,
        val name: String,
        val url: String,
        val priority: Int
)
