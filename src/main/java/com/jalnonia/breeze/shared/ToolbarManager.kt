/*
 * Lets an implementing screen control its toolbar and window: the implementer supplies toolbar and
 * currentWindow, and the default methods change title, visibility, up navigation and transparency
 * through them. Setting toolbarTitle to null hides the toolbar, and any non-null title shows it
 * again.
 */
package com.jalnonia.breeze.shared

import android.graphics.Color
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.jalnonia.breeze.R

interface ToolbarManager {

    val toolbar: Toolbar

    var toolbarTitle: String?
        get() = toolbar.title?.toString()
        set(value) {
            toolbar.title = value
            hideToolbar(value == null)
        }

    val currentWindow: Window

    fun hideToolbar(hide: Boolean) {
        toolbar.isVisible = !hide
    }

    fun enableHomeAsUp(
        accessibilityClickable: String,
        genericClose: String,
        navigationIcon: Int = R.drawable.ic_arrow_back,
        up: () -> Unit
    ) {
        toolbar.apply {
            setNavigationIcon(navigationIcon)
            // genericClose fills the first placeholder in accessibilityClickable; without a
            // placeholder, the pattern is used unchanged.
            navigationContentDescription = String.format(accessibilityClickable, genericClose)
            setNavigationOnClickListener { up() }
        }
    }

    fun createTransparentToolbar(title: String) {
        with(currentWindow) {
            addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )

            statusBarColor = Color.TRANSPARENT
            // Goes through the toolbarTitle setter, so the toolbar is also made visible. The
            // this@ToolbarManager label is needed because this means the Window inside with.
            this@ToolbarManager.toolbarTitle = title
        }
        toolbar.setBackgroundColor(Color.TRANSPARENT)
    }
}
