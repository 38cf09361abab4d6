/*
 * Ties a generic action delegate to a ViewModel lifecycle. The delegate is given viewModelScope at
 * construction, so anything it runs in that scope is cancelled when the ViewModel is cleared. The
 * listener call, the delegate property and the h flow all forward to that one delegate, and
 * onCleared logs at debug level before calling e on it.
 */
package action

import actionhandling.ActionHandlingHost
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adyen.checkout.action.core.internal.provider.b_2
import com.adyen.checkout.action.core.internal.ui.c_2
import com.adyen.checkout.core.AdyenLogLevel
import com.adyen.checkout.ui.core.internal.ui.h_2
import com.adyen.checkout.ui.core.internal.ui.w_2
import delegate.ComponentDelegate
import kotlinx.coroutines.flow.Flow
import logging.CheckoutLogger

internal class GenericActionViewModel(
    val genericActionDelegate: c_2,
    val actionComponentEventHandler: com.adyen.checkout.components.core.internal.c_2,
) : ViewModel(),
    com.adyen.checkout.components.core.internal.a_2,
    w_2,
    ActionHandlingHost {

    init {
        genericActionDelegate.D(viewModelScope)
    }

    override fun d(listener: () -> Unit) {
        genericActionDelegate.d(listener)
    }

    override val delegate: ComponentDelegate
        get() = genericActionDelegate.delegate

    override fun h(): Flow<h_2> = genericActionDelegate.h()

    override fun onCleared() {
        super.onCleared()
        val level = AdyenLogLevel.DEBUG
        if (CheckoutLogger.logger.isLoggable(level)) {
            val name = GenericActionViewModel::class.java.name
            val simpleName = name.substringBefore('$').substringAfterLast('.')
            // For action.GenericActionViewModel this yields CO.GenericActionViewModel; a trailing
            // Kt is dropped, and an empty simple name falls back to the full class name.
            val tag = "CO." + if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else name
            CheckoutLogger.logger.log(level, tag, "onCleared", null)
        }
        genericActionDelegate.e()
    }

    companion object {

        val EMPTY = b_2()
    }
}
