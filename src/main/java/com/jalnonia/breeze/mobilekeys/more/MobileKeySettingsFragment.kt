/*
 * Shows one settings row that lets the user turn automatic key creation on or off. onCreateView
 * returns a ComposeView that draws MobileKeySettingsUi inside AppTheme. The row's title and
 * subtitle come from the view model. The switch state is read from and written straight to
 * appPreferences under CREATE_KEY_AUTOMATIC, with a local Compose copy that is seeded once from
 * the preference.
 */
package com.jalnonia.breeze.mobilekeys.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.tertiary
import com.jalnonia.breeze.core.ui.theme.caption2PrimaryStyle
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MobileKeySettingsFragment : Hilt_MobileKeySettingsFragment() {
    private val mobileKeySettingsViewModel: MobileKeySettingsViewModel by viewModels()

    /**
     * Read from the preferences on each access, so a recreated view starts from the stored value.
     */
    private val isCreateKeyAutomatic
        get() = appPreferences.getBoolean(appPreferences.CREATE_KEY_AUTOMATIC)

    @Composable
    fun MobileKeySettingsUi() {
        // remember keeps this state across recompositions but reads the preference only on first
        // composition. The local state is what makes the switch redraw on toggle, because a plain
        // preference read is not something Compose observes.
        var isChecked by remember { mutableStateOf(isCreateKeyAutomatic) }
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.padding(16.dp)) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = mobileKeySettingsViewModel.getSettingsKeyCreateKeyAutomaticallyTitle(),
                        style = caption2PrimaryStyle
                    )
                    Text(
                        text = mobileKeySettingsViewModel.getSettingsKeyCreateKeyAutomaticallySubtitle(),
                        style = bodyPrimaryStyle
                    )
                }
                // The local state is set before the preference is written, so the switch moves at
                // once. Each toggle stores the new value, so turning it off writes false.
                Switch(
                    checked = isChecked,
                    onCheckedChange = {
                        isChecked = it
                        appPreferences.put(appPreferences.CREATE_KEY_AUTOMATIC, it)
                    },
                    colors = SwitchDefaults.colors(checkedThumbColor = tertiary)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Drops the composition when the fragment's view is destroyed, so a later view
            // composes afresh and re-reads the stored value.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    MobileKeySettingsUi()
                }
            }
        }
    }
}
