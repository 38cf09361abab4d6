/*
 * Stand-in backend (not part of the app): payment sessions and saved cards. A session is handed out
 * as the payment provider's session endpoint would (id, data, expiry, reference, return URL), but
 * no payment ever completes here: a booking's balance stays unpaid unless an in-process test calls
 * StandInBackend.markPaid. Saved cards are kept per member and can be removed.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.UUID;

final class Payments {

    private Payments() {
    }

    /** The fields of the app's core.network.model.PaymentSessionResponse. */
    static JsonObject session(State state, String reference) {
        JsonObject session = new JsonObject();
        session.add("excludedStoredPaymentMethods", new JsonArray());
        session.addProperty("expiresAt", State.instant(Instant.now().plus(1, ChronoUnit.HOURS)));
        session.addProperty("reference", reference);
        session.addProperty("returnUrl", state.settings.get("paymentReturnUrl").getAsString());
        session.addProperty("sessionData", Base64.getEncoder().encodeToString(UUID.randomUUID().toString().getBytes()));
        session.addProperty("sessionId", "CS" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase());
        return session;
    }

    /** The fields of the app's StoredPaymentMethodsResponse. */
    static JsonObject storedMethods(JsonObject member) {
        JsonObject body = new JsonObject();
        body.addProperty("memberId", member.get("memberId").getAsString());
        body.add("storedPaymentMethods", member.getAsJsonArray("paymentMethods"));
        return body;
    }
}
