/*
 * Where the continue button leads, chosen by star count; OTHER tracks nothing.
 */
package com.jalnonia.breeze.feature.review

enum class NavigationAction {
    FEEDBACK,
    GOOGLE_PLAY,
    OTHER,
}
