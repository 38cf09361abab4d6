/*
 * Returns the host activity's default ViewModel factory, looked up on each invocation, so the
 * fragment must be attached at that moment.
 */
package com.jalnonia.breeze.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
