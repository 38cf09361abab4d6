/*
 * Gives an AndroidViewModel the data-binding Observable contract. Bound views register callbacks
 * in a shared registry, and notifyChange fires them for all properties while notifyPropertyChanged
 * fires them for one binding id.
 */
package com.jalnonia.breeze.shared

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel

import com.jalnonia.breeze.BR

abstract class ObservableViewModel(app: Application) : AndroidViewModel(app), Observable {

    /**
     * The registry is created lazily, on the first add, remove or notify, and the delegate's
     * backing field is marked transient.
     */
    @delegate:Transient
    private val callBacks by lazy { PropertyChangeRegistry() }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callBacks.add(callback)
    }

    fun notifyChange() {
        // BR._all (0) is the data-binding id for all properties.
        callBacks.notifyCallbacks(this, BR._all, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        callBacks.notifyCallbacks(this, fieldId, null)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callBacks.remove(callback)
    }
}
