/*
 * Binds an issuer-list delegate, a generic action delegate and an event handler to the ViewModel's
 * lifetime. The init block hands viewModelScope to each of the three, and onCleared first logs and
 * then calls e() on the same three in the same order. The flow that h() exposes is built by a
 * helper from viewModelScope and both delegates' h() flows. The listener and delegate calls pass
 * through to the action handling component.
 */
package app.zenvivel

import actionhandling.ActionHandlingComponent
import actionhandling.DefaultActionHandlingComponent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.adyen.checkout.components.core.internal.g_2
import com.adyen.checkout.components.core.internal.j_2
import com.adyen.checkout.components.core.internal.o_2
import com.adyen.checkout.components.core.paymentmethod.IssuerListPaymentMethod
import com.adyen.checkout.core.AdyenLogLevel
import com.adyen.checkout.issuerlist.internal.ui.c_2
import com.adyen.checkout.ui.core.internal.ui.h_2
import com.adyen.checkout.ui.core.internal.ui.w_2

import componentdelegate.ComponentDelegate

import componentstate.PaymentComponentState

import logging.Logger

import kotlinx.coroutines.flow.Flow

/**
 Base view model for issuer list viewmodels.
 */
abstract class BaseZenviVelViewModel<ZenviVelPaymentMethodT : IssuerListPaymentMethod, ComponentStateT : PaymentComponentState<ZenviVelPaymentMethodT>>(
    private val zenviVelDelegate: c_2<ZenviVelPaymentMethodT, ComponentStateT>,
    private val genericActionDelegate: com.adyen.checkout.action.core.internal.ui.c_2,
    private val actionHandlingComponent: DefaultActionHandlingComponent,
    private val componentEventHandler: j_2<ComponentStateT>
) : ViewModel(), o_2, w_2, g_2, ActionHandlingComponent {

    /**
     * Reads the delegate from the action handling component on every access and never caches it.
     */
    final override val delegate: ComponentDelegate
        get() = actionHandlingComponent.delegate

    private val state = com.adyen.checkout.ui.core.internal.util.c_2.a(
        viewModelScope,
        zenviVelDelegate.h(),
        genericActionDelegate.h()
    )

    init {
        zenviVelDelegate.D(viewModelScope)
        genericActionDelegate.D(viewModelScope)
        componentEventHandler.a(viewModelScope)
    }

    final override fun setListener(listener: () -> Unit) {
        actionHandlingComponent.setListener(listener)
    }

    final override fun h(): Flow<h_2> = state

    final override fun m(): Boolean = zenviVelDelegate.m()

    public final override fun onCleared() {
        super.onCleared()
        val level = AdyenLogLevel.DEBUG
        // The tag is built only when DEBUG logging is on, which skips the string work otherwise.
        if (Logger.logger.shouldLog(level)) {
            // Log tag: simple name of the outer class without a "Kt" suffix
            val name = javaClass.name
            val outerName = name.substringBefore('$')
            val simpleName = outerName.substringAfterLast('.', outerName)
            // For a class named a.b.FooKt$Inner, outerName is a.b.FooKt, simpleName is FooKt and
            // the tag is CO.Foo. A name ending in a dot gives an empty simpleName, and the tag
            // then falls back to the full class name.
            val tag = "CO." + if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else name
            Logger.logger.log(level, tag, "onCleared", null)
        }
        // Teardown runs in the same order in which init set the three up.
        zenviVelDelegate.e()
        genericActionDelegate.e()
        componentEventHandler.e()
    }
}
