/*
 * Callback for gift card component states that also receives generic component events and
 * completion.
 */
package giftcard

import callback.ComponentCallback
import callback.ComponentState
import com.adyen.checkout.giftcard.GiftCardComponentState

public interface GiftCardEventListener : ComponentCallback<GiftCardComponentState> {
    public fun onEvent(event: ComponentState<*>)
    public fun onComplete()
}
