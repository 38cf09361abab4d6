package com.jalnonia.breeze.shared

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel

/**
 * This lets a view model notify data-binding observers directly.
 */
abstract class ObservableViewModel(app: Application) : AndroidViewModel(app), Observable {

    /**
     * The registry is excluded from Java serialization and is only created on first use.
     */
    @delegate:Transient
    private val callBacks by lazy { PropertyChangeRegistry() }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callBacks.a(callback)
    }

    fun notifyChange() {
        // 0 is the data-binding id for all properties (BR._all).
        callBacks.d(0, this)
    }

    fun notifyPropertyChanged(viewId: Int) {
        callBacks.d(viewId, this)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callBacks.g(callback)
    }
}
