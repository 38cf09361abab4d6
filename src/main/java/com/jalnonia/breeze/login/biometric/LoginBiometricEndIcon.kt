/*
 * Composable lambda body that shows the down-chevron drawable as an image whose content
 * description is "End icon".
 */
package com.jalnonia.breeze.login.biometric

import androidx.compose.foundation.ImageKt
import androidx.compose.runtime.Composer
import com.jalnonia.breeze.R
import k0.b_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object LoginBiometricEndIcon : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(parent: Composer, changed: Int) {
        // The image is emitted only when the change flags masked with 11 differ from 2 or
        // parent.h() returns false; otherwise the body just calls parent.A().
        if ((changed and 11) != 2 || !parent.h()) {
            ImageKt.a(b_2.a(R.drawable.ic_chevron_down_black, parent), "End icon", null, null, null, 0.0f, null, parent, 56, 124)
        } else {
            parent.A()
        }
    }
}
