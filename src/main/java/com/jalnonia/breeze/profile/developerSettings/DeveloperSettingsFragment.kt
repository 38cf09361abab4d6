package com.jalnonia.breeze.profile.developerSettings

import dagger.hilt.android.AndroidEntryPoint

/**
 * The developer settings fragment as the Dagger component injects it. No route leads to it, so it
 * has no screen of its own.
 */
@AndroidEntryPoint
class DeveloperSettingsFragment : Hilt_DeveloperSettingsFragment()
