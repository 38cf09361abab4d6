package com.jalnonia.breeze.myStays.bookings

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView

/**
 * Class for wrapping composable Pager content
 */
internal class BookingPagerContent(@SuppressLint("StaticFieldLeak") private val fragment: BookingsPagerFragment) {

    /**
     * Each page hosts one tab's child fragment inside its own view container.
     */
    @Composable
    fun PagerScope.Page(index: Int) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            AndroidView(
                factory = ::createFragmentContainer,
                modifier = Modifier.fillMaxWidth(),
                update = { view: FragmentContainerView ->
                    attachTabFragment(view, index)
                }
            )
        }
    }

    /**
     * index must be a valid BookingTab ordinal, or values()[index] throws.
     */
    private fun attachTabFragment(
        view: FragmentContainerView,
        index: Int,
    ) {
        val tab = BookingTab.values()[index]
        val fm = fragment.childFragmentManager
        // The enum name is the tag, so each tab keeps at most one fragment in the child manager,
        // found again on later updates.
        val tagName = tab.name
        val existing = fm.findFragmentByTag(tagName)

        val t = fm.beginTransaction()
        if (existing != null && existing.id == view.id) {
            t.attach(existing)                  // same fragment instance resumes
        } else {
            if (existing != null) t.remove(existing)
            t.add(view.id, BookingsFragment.newInstance(tab), tagName)
        }
        // Runs on every AndroidView update, which Compose runs only while the container is
        // attached, so the fragment goes into it at once and later updates find it by its tag. It
        // commits even after state is saved, but then the change is not kept on restore.
        t.commitNowAllowingStateLoss()
    }

    companion object {
        /**
         * add() needs a container id, and a generated one keeps each page's container distinct.
         */
        fun createFragmentContainer(context: Context): FragmentContainerView =
            FragmentContainerView(context)
                .apply { id = View.generateViewId() }
    }
}
