/*
 * Singleton function object with the same inflater, parent and attach arguments as the generated
 * maintenance banner binding's inflate, so it can be passed wherever that shape is expected.
 */
package com.jalnonia.breeze.myStays.bookings

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalnonia.breeze.databinding.MaintenanceBannerLayoutBinding

internal object MaintenanceBannerInflater : (LayoutInflater, ViewGroup?, Boolean) -> MaintenanceBannerLayoutBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MaintenanceBannerLayoutBinding {
        return MaintenanceBannerLayoutBinding.inflate(inflater, parent, attachToParent)
    }
}
