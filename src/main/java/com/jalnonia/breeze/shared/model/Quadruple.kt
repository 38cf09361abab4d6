package com.jalnonia.breeze.shared.model

/**
 * Four values held together, like Pair and Triple; UserRepository combines the user, member,
 * loyalty links and benefits in one.
 */
data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
