package com.jalnonia.breeze.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's preferences DataStore, one file for the whole process.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

// Set once the welcome onboarding has been shown
val HAS_SHOWN_ONBOARDING = booleanPreferencesKey("HAS_SHOWN_ONBOARDING")
