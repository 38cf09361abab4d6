/*
 * Ties a gift card delegate, a generic action delegate and a component event handler to one
 * ViewModel, giving each of them viewModelScope. The two delegates' h flows go to c_2.a along with
 * that scope, and its result is what h exposes. m asks the gift card delegate, while listener
 * registration and the delegate property go to the action handling component. onCleared logs at
 * debug level, then calls e on the gift card delegate, the action delegate and the event handler,
 * in that order.
 */
package giftcard

import actionhandling.ActionHandlingComponent
import actionhandling.ActionHandlingHost
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adyen.checkout.components.core.internal.j_2
import com.adyen.checkout.core.AdyenLogLevel
import com.adyen.checkout.giftcard.GiftCardComponentState
import com.adyen.checkout.giftcard.internal.provider.a_2
import com.adyen.checkout.giftcard.internal.ui.c_2
import com.adyen.checkout.ui.core.internal.ui.h_2
import com.adyen.checkout.ui.core.internal.ui.w_2
import delegate.ComponentDelegate
import kotlinx.coroutines.flow.Flow
import logging.CheckoutLogger

internal class GiftCardViewModel(
    val giftCardDelegate: c_2,
    val genericActionDelegate: com.adyen.checkout.action.core.internal.ui.c_2,
    val actionHandlingComponent: ActionHandlingComponent,
    val componentEventHandler: j_2<GiftCardComponentState>,
) : ViewModel(),
    com.adyen.checkout.components.core.internal.o_2,
    w_2,
    com.adyen.checkout.components.core.internal.g_2,
    ActionHandlingHost {
    override fun m(): Boolean = giftCardDelegate.m()

    /**
     * Property initializers and init blocks run in declaration order, so c_2.a receives both flows
     * before the delegates get viewModelScope through D.
     */
    val state = com.adyen.checkout.ui.core.internal.util.c_2.a(
        viewModelScope,
        giftCardDelegate.h(),
        genericActionDelegate.h()
    )

    init {
        giftCardDelegate.D(viewModelScope)
        genericActionDelegate.D(viewModelScope)
        componentEventHandler.a(viewModelScope)
    }

    override fun d(listener: () -> Unit) {
        actionHandlingComponent.d(listener)
    }

    override val delegate: ComponentDelegate
        get() = actionHandlingComponent.delegate

    override fun h(): Flow<h_2> = state

    override fun onCleared() {
        super.onCleared()
        val level = AdyenLogLevel.DEBUG
        if (CheckoutLogger.logger.isLoggable(level)) {
            val name = GiftCardViewModel::class.java.name
            val simpleName = name.substringBefore('$').substringAfterLast('.')
            // Here the tag is CO.GiftCardViewModel.
            val tag = "CO." + if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else name
            CheckoutLogger.logger.log(level, tag, "onCleared", null)
        }
        giftCardDelegate.e()
        genericActionDelegate.e()
        componentEventHandler.e()
    }

    companion object {
        val PAYMENT_TYPES = listOf("giftcard")

        val EMPTY = a_2()
    }
}
