/*
 * Declares a single no-argument callback that asks its implementer to reload mobile keys.
 */
package com.jalnonia.breeze.shared.listener

public interface RefreshMobileKeysListener {
    fun refreshMobileKeys()
}
