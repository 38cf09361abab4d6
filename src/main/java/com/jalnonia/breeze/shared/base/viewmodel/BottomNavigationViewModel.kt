package com.jalnonia.breeze.shared.base.viewmodel

import androidx.annotation.IdRes
import androidx.lifecycle.ViewModel
import com.jalnonia.breeze.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject

/**
 * Shared by MainActivity and its tab fragments (activityViewModels): a fragment asks for another
 * tab and MainActivity, collecting selectedItem, switches the bottom bar.
 */
class BottomNavigationViewModel @Inject constructor() : ViewModel() {

    /**
     * The four tabs: resourceId is the bottom bar's menu item, index its position in the menu.
     */
    enum class BottomNavigationView(@IdRes val resourceId: Int, val index: Int) {
        BOOKINGS_PAGER_NAV_ITEM(R.id.bookings_pager_nav_item, 0),
        BOOKING_NAV_ITEM(R.id.booking_nav_item, 1),
        BONUS_POINT_NAV_ITEM(R.id.bonus_point_nav_item, 2),
        PROFILE_NAV_ITEM(R.id.profile_nav_item, 3)
    }

    /**
     * A tab fragment that handles back itself; false passes the press on.
     */
    interface TabsBackPressListener {
        fun onBackPressed(): Boolean
    }

    // No replay: a selection is an event, handled once by the collector that is active.
    private val _selectedItem = MutableSharedFlow<BottomNavigationView>(extraBufferCapacity = 1)
    val selectedItem: SharedFlow<BottomNavigationView> = _selectedItem

    fun selectItem(bottomNavigationView: BottomNavigationView) {
        _selectedItem.tryEmit(bottomNavigationView)
    }
}
