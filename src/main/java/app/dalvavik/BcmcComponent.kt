/*
 * Specializes BaseComponent for the "bcmc" payment method type, passing all four constructor
 * dependencies to the base class and also keeping the event handler as a private property.
 */
package app.dalvavik

import actionhandling.DefaultActionHandlingComponent

import cardcomponent.BaseComponent
import cardcomponent.ComponentState

import com.adyen.checkout.action.core.internal.ui.c_2
import com.adyen.checkout.bcmc.internal.provider.a_2
import com.adyen.checkout.card.internal.ui.b_2
import com.adyen.checkout.components.core.internal.j_2

class BcmcComponent(
    cardDelegate: b_2, genericActionDelegate: c_2,
    actionHandlingComponent: DefaultActionHandlingComponent, private val componentEventHandler: j_2<ComponentState>
) : BaseComponent(cardDelegate, genericActionDelegate, actionHandlingComponent, componentEventHandler) {

    companion object {
        @JvmField
        val DEFAULT = a_2()

        @JvmField
        val PAYMENT_METHOD_TYPES = listOf("bcmc")
    }
}
