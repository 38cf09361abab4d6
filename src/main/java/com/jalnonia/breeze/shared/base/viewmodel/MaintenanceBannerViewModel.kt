package com.jalnonia.breeze.shared.base.viewmodel

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.data.repository.ContentfulRepository
import com.jalnonia.breeze.core.network.model.MaintenanceInfo
import com.jalnonia.breeze.databinding.MaintenanceBannerLayoutBinding
import com.jalnonia.breeze.shared.utils.NetworkManager
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The banner of the tab screens: the most severe maintenance notice for the app (Contentful,
 * cached at start), replaced by the no-internet copy while the device is offline. Closing it hides
 * the notice for the life of this view model; the offline copy comes back on the next loss.
 */
class MaintenanceBannerViewModel @Inject constructor(
    private val copyRepository: CopyRepository,
    private val contentfulRepository: ContentfulRepository,
    networkManager: NetworkManager,
) : ViewModel() {

    val networkConnection: Flow<Boolean> = networkManager.isConnected

    private val _dismissMaintenance = MutableLiveData<Unit>()
    /** Emits each time the close button is tapped. */
    val dismissMaintenance: LiveData<Unit> = _dismissMaintenance

    private var isOffline = false
    private var isDismissed = false
    private val bannerVisible: MutableState<Boolean> = mutableStateOf(currentInfo() != null)

    fun isBannerVisible(): State<Boolean> = bannerVisible

    fun setMaintenance(context: Context, binding: MaintenanceBannerLayoutBinding) {
        binding.ivClose.setOnClickListener { _dismissMaintenance.value = Unit }
        showOrHide(context, binding)
    }

    fun dismissMaintenance(context: Context, binding: MaintenanceBannerLayoutBinding) {
        isDismissed = true
        isOffline = false
        showOrHide(context, binding)
    }

    fun handleNetworkConnection(connection: Boolean, context: Context, binding: MaintenanceBannerLayoutBinding) {
        isOffline = !connection
        showOrHide(context, binding)
    }

    private fun currentInfo(): MaintenanceInfo? = when {
        isOffline -> MaintenanceInfo.createNoInternetConnectionInfo(
            copyRepository.getCopy(CopyRepository.MaintenanceMessage_NoInternet)
        )
        isDismissed -> null
        else -> contentfulRepository.getMaintenanceCopies().firstOrNull()
    }

    private fun showOrHide(context: Context, binding: MaintenanceBannerLayoutBinding) {
        val info = currentInfo()
        bannerVisible.value = info != null
        if (info == null) {
            binding.root.visibility = View.GONE
            return
        }
        binding.tvBannerText.text = info.message
        // Severity above 1 is a warning; 1 (the offline copy included) is information.
        binding.ivImage.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (info.severity > 1.0) R.drawable.ic_warn else R.drawable.ic_banner_info
            )
        )
        binding.root.visibility = View.VISIBLE
    }
}
