/*
 * Fades views in or out with a linear interpolator, over 400 ms by default.
 */
package com.jalnonia.breeze.shared.utils

import android.view.View
import android.view.animation.LinearInterpolator

object Animate {

    fun toFullAlpha(view: View, durationTime: Long = 400L) {
        // visible() runs as the fade-in starts, before alpha begins to rise.
        view.animate().withStartAction { view.visible() }.setInterpolator(LinearInterpolator())
            .setDuration(durationTime).alpha(1.0f).start()
    }

    fun toZeroAlpha(view: View, durationTime: Long = 400L) {
        // invisible() runs only once alpha has reached zero.
        view.animate().withEndAction { view.invisible() }.setInterpolator(LinearInterpolator())
            .setDuration(durationTime).alpha(0.0f).start()
    }
}
