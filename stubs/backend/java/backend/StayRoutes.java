/*
 * Stand-in backend (not part of the app): the stay, properties and products side of the app's REST
 * API (/stay/..., /properties/..., /products/...). Bookings are kept as records and rendered in the
 * shape of the app's myStays.model.Booking; check-in, check-out and cancel change a booking's
 * status, add-ons, vouchers and receipts change as called, and POST .../mobilekeys issues a key on
 * the stand-in key server for the device the app names. Wrong input gets the codes the app
 * handles: 403 payment required, 404 unknown booking or no vouchers yet, 206 vouchers partly
 * created, 406 not available now, 409 already done, 412 voucher not redeemable.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Http.Call;
import backend.Http.HttpError;
import backend.Http.Reply;

/**
 * Registers the booking, hotel, add-on, saved-card and voucher handlers on the shared Http router.
 * Every handler that reads or changes bookings, purchased add-ons or vouchers does so inside
 * synchronized (state). A request finds its booking through booking(), then through forAction (a
 * member booking needs its member's session), forGuest (the hotel plus the last name, or the
 * owner's token) or voucherBooking. A refusal is thrown as an HttpError, which answers with that
 * status. The check-in, check-out and cancel windows are worked out on each call, in UTC, from the
 * seeded arrival day and the number of nights. render() reports the same instants that checkIn,
 * checkOut and cancel enforce. remainingCents reads paidBookings, so a test's markPaid clears both
 * the payment impediment and the 403 on check-in and check-out.
 */
final class StayRoutes {

    private static final List<String> UPCOMING = Arrays.asList("CONFIRMED", "GUARANTEED");

    private final State state;
    private final MemberRoutes members;

    StayRoutes(State state, MemberRoutes members) {
        this.state = state;
        this.members = members;
    }

    void register(Http http) {
        http.add("GET", "/properties/hotels", c -> Reply.ok(State.array(state.hotels)));
        http.add("GET", "/properties/hotels/{hotelId}/v2/facilities", this::facilities);
        http.add("GET", "/products/addons/grouped", this::groupedAddons);
        http.add("GET", "/stay/bookings/payments/methods", c -> Reply.ok(Payments.storedMethods(members.signedIn(c))));
        http.add("DELETE", "/stay/bookings/payments/methods/{paymentMethodId}", this::removePaymentMethod);
        http.add("GET", "/stay/detailed/bookings", this::detailedBookings);
        http.add("GET", "/stay/bookings/{bookingId}", this::getBooking);
        http.add("PUT", "/stay/bookings/{bookingId}", this::attachBooking);
        http.add("PUT", "/stay/bookings/{bookingId}/check-in", this::checkIn);
        http.add("PUT", "/stay/bookings/{bookingId}/check-out", this::checkOut);
        http.add("PUT", "/stay/bookings/{bookingId}/cancel", this::cancel);
        http.add("GET", "/stay/bookings/{bookingId}/cancellationinfo", this::cancellationInfo);
        http.add("POST", "/stay/bookings/{bookingId}/receipt", this::receipt);
        http.add("POST", "/stay/bookings/{bookingId}/mobilekeys", this::mobileKey);
        http.add("POST", "/stay/bookings/{bookingId}/payment-session", this::paymentSession);
        http.add("GET", "/stay/bookings/{bookingId}/addons", this::addons);
        http.add("POST", "/stay/bookings/{bookingId}/addons", this::purchaseAddon);
        http.add("PUT", "/stay/bookings/{bookingId}/addons/{trackingId}", this::modifyAddon);
        http.add("DELETE", "/stay/bookings/{bookingId}/addons/{trackingId}", this::deleteAddon);
        http.add("GET", "/stay/restaurant-vouchers/{bookingId}", this::getVouchers);
        http.add("POST", "/stay/restaurant-vouchers/{bookingId}", this::createVouchers);
        http.add("PUT", "/stay/restaurant-vouchers/{voucherId}", this::redeemVoucher);
    }

    // ---- rendering ------------------------------------------------------------------------------

    static LocalDate arrival(JsonObject b) {
        return State.day(b.get("arrival").getAsString());
    }

    static LocalDate departure(JsonObject b) {
        return arrival(b).plusDays(b.get("nights").getAsInt());
    }

    /** Mobile check-in opens the day before arrival (so an arrival today is open in every zone) and
     *  closes at noon on departure; check-out is open on the last day until noon. */
    static Instant checkInFrom(JsonObject b) {
        return arrival(b).minusDays(1).atStartOfDay().toInstant(ZoneOffset.UTC);
    }

    static Instant checkInUntil(JsonObject b) {
        return departure(b).atStartOfDay().plusHours(12).toInstant(ZoneOffset.UTC);
    }

    static Instant checkOutFrom(JsonObject b) {
        return departure(b).minusDays(1).atStartOfDay().toInstant(ZoneOffset.UTC);
    }

    static Instant cancelUntil(JsonObject b) {
        return arrival(b).minusDays(1).atStartOfDay().plusHours(18).toInstant(ZoneOffset.UTC);
    }

    private static JsonObject fromUntil(Instant from, Instant until) {
        JsonObject o = new JsonObject();
        o.addProperty("availableFrom", State.instant(from));
        o.addProperty("availableUntil", State.instant(until));
        return o;
    }

    private static JsonObject cost(int cents, String currency) {
        JsonObject c = new JsonObject();
        c.addProperty("cents", cents);
        c.addProperty("currency", currency);
        return c;
    }

    int remainingCents(JsonObject b) {
        return state.paidBookings.contains(b.get("bookingId").getAsString()) ? 0 : b.get("remainingCents").getAsInt();
    }

    private JsonObject voucherRule(JsonObject b) {
        String memberId = State.string(b, "memberId");
        JsonObject member = memberId == null ? null : state.members.get(memberId);
        if (member == null || !b.get("vouchers").getAsBoolean()) return null;
        JsonElement rule = state.voucherRules.get(member.get("level").getAsString());
        return rule == null || rule.isJsonNull() ? null : rule.getAsJsonObject();
    }

    /** A booking record in the shape of the app's myStays.model.Booking. */
    JsonObject render(JsonObject b) {
        String currency = b.get("currency").getAsString();
        JsonObject out = new JsonObject();
        out.addProperty("bookingId", b.get("bookingId").getAsString());
        out.add("memberId", b.get("memberId"));
        out.addProperty("arrivalDate", arrival(b).toString());
        out.addProperty("departureDate", departure(b).toString());
        out.addProperty("isViewBooking", false);
        out.addProperty("status", b.get("status").getAsString());
        out.addProperty("hotelId", b.get("hotelId").getAsString());
        out.addProperty("isVoucherAvailable", voucherRule(b) != null);
        out.addProperty("breakfastIncluded", b.get("breakfastIncluded").getAsBoolean());
        out.addProperty("isDayBooking", b.get("nights").getAsInt() == 0);
        out.addProperty("hasPaymentImpediment", b.get("paymentImpediment").getAsBoolean() && remainingCents(b) > 0);
        out.add("totalCost", cost(b.get("totalCents").getAsInt(), currency));
        out.add("remainingBalance", cost(remainingCents(b), currency));
        out.add("serviceLink", b.get("serviceLink"));
        JsonObject cancel = new JsonObject();
        cancel.addProperty("availableUntil", b.get("cancellable").getAsBoolean() ? State.instant(cancelUntil(b)) : null);
        out.add("cancelBooking", b.get("cancellable").getAsBoolean() ? cancel : null);
        out.add("checkIn", b.get("mobileCheckIn").getAsBoolean() ? fromUntil(checkInFrom(b), checkInUntil(b)) : null);
        out.add("checkOut", b.get("mobileCheckOut").getAsBoolean() ? fromUntil(checkOutFrom(b), checkInUntil(b)) : null);
        JsonObject receipt = new JsonObject();
        boolean checkedOut = "CHECKED_OUT".equals(b.get("status").getAsString());
        receipt.addProperty("isReceiptAvailable", checkedOut);
        receipt.add("timespan", fromUntil(checkOutFrom(b), departure(b).plusDays(90).atStartOfDay().toInstant(ZoneOffset.UTC)));
        out.add("receipt", receipt);
        out.addProperty("hasMobileCheckIn", b.get("mobileCheckIn").getAsBoolean());
        out.addProperty("hasMobileCheckOut", b.get("mobileCheckOut").getAsBoolean());
        JsonObject room = new JsonObject();
        room.add("rateCode", b.get("rateCode"));
        room.add("roomDescription", b.get("roomDescription"));
        // the room number is known once the guest has checked in
        room.add("roomNumber", "CONFIRMED".equals(b.get("status").getAsString()) || "GUARANTEED".equals(b.get("status").getAsString()) ? null : b.get("roomNumber"));
        room.add("roomType", b.get("roomType"));
        room.add("roomTypeDescription", b.get("roomTypeDescription"));
        room.add("image", b.get("image"));
        JsonObject occupancy = new JsonObject();
        for (String n : new String[] {"adolescents", "adults", "olderChildren", "youngChildren"}) occupancy.add(n, b.get(n));
        room.add("occupancy", occupancy);
        JsonObject guest = new JsonObject();
        guest.addProperty("name", b.get("firstName").getAsString() + " " + b.get("lastName").getAsString());
        guest.addProperty("lastName", b.get("lastName").getAsString());
        guest.add("email", b.get("email"));
        guest.addProperty("lastNameHash", identifier(b));
        room.add("primaryGuest", guest);
        JsonArray rooms = new JsonArray();
        rooms.add(room);
        out.add("rooms", rooms);
        out.add("partialContent", null);
        return out;
    }

    /** The share identifier: hex MD5 of "bookingId_lowercased last name". */
    static String identifier(JsonObject b) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(
                    (b.get("bookingId").getAsString() + "_" + b.get("lastName").getAsString().toLowerCase()).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte d : digest) hex.append(String.format("%02x", d));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- access ---------------------------------------------------------------------------------

    private JsonObject booking(String bookingId) {
        JsonObject b = state.bookings.get(bookingId);
        if (b == null) throw new HttpError(404, "no such booking");
        return b;
    }

    private boolean ownedBy(JsonObject b, JsonObject member) {
        return member != null && member.get("memberId").getAsString().equals(State.string(b, "memberId"));
    }

    /** A member's booking needs that member's session; a guest booking is open to its reference. */
    private JsonObject forAction(Call call) {
        JsonObject b = booking(call.param("bookingId"));
        if (State.string(b, "memberId") != null) {
            JsonObject member = members.signedIn(call);
            if (!ownedBy(b, member)) throw new HttpError(403, "not your booking");
        }
        return b;
    }

    private boolean lastNameMatches(JsonObject b, String lastName) {
        return lastName != null && b.get("lastName").getAsString().equalsIgnoreCase(lastName.trim());
    }

    // ---- bookings -------------------------------------------------------------------------------

    private Reply getBooking(Call call) {
        synchronized (state) {
            JsonObject b = booking(call.param("bookingId"));
            String propertyCode = call.query("propertyCode");
            if (propertyCode != null && !propertyCode.isEmpty() && !propertyCode.equals(b.get("hotelId").getAsString())) {
                throw new HttpError(404, "no such booking at this hotel");
            }
            JsonObject member = state.memberForToken(call.header("user-token"));
            boolean allowed = ownedBy(b, member) || lastNameMatches(b, call.query("lastName"))
                    || identifier(b).equals(call.query("identifier"));
            if (!allowed) throw new HttpError(404, "no such booking");
            return Reply.ok(render(b));
        }
    }

    /** Adds a booking made without the member number to the signed-in member's account. */
    private Reply attachBooking(Call call) {
        JsonObject body = call.object();
        synchronized (state) {
            JsonObject member = members.signedIn(call);
            JsonObject b = booking(call.param("bookingId"));
            String propertyCode = State.string(body, "propertyCode");
            if (!lastNameMatches(b, State.string(body, "lastName"))
                    || propertyCode != null && !propertyCode.equals(b.get("hotelId").getAsString())) {
                throw new HttpError(404, "no such booking");
            }
            if (State.string(b, "memberId") != null && !ownedBy(b, member)) throw new HttpError(409, "booking belongs to another member");
            b.addProperty("memberId", member.get("memberId").getAsString());
            return Reply.ok(render(b));
        }
    }

    private Reply detailedBookings(Call call) {
        synchronized (state) {
            JsonObject member = members.signedIn(call);
            String statuses = call.query("bookingStatuses");
            List<String> wanted = statuses == null || statuses.isEmpty() ? null : Arrays.asList(statuses.split(","));
            String fromText = call.query("departureDateFrom");
            String toText = call.query("departureDateTo");
            LocalDate from = fromText == null || fromText.isEmpty() ? null : LocalDate.parse(fromText);
            LocalDate to = toText == null || toText.isEmpty() ? null : LocalDate.parse(toText);
            JsonArray out = new JsonArray();
            for (JsonObject b : state.bookings.values()) {
                if (!ownedBy(b, member)) continue;
                if (wanted != null && !wanted.contains(b.get("status").getAsString())) continue;
                LocalDate departure = departure(b);
                if (from != null && departure.isBefore(from) || to != null && departure.isAfter(to)) continue;
                out.add(render(b));
            }
            return Reply.ok(out);
        }
    }

    private Reply checkIn(Call call) {
        synchronized (state) {
            JsonObject b = forAction(call);
            Instant now = Instant.now();
            if (!UPCOMING.contains(b.get("status").getAsString()) || !b.get("mobileCheckIn").getAsBoolean()
                    || now.isBefore(checkInFrom(b)) || now.isAfter(checkInUntil(b))) {
                throw new HttpError(406, "check-in not available");
            }
            if (remainingCents(b) > 0) throw new HttpError(403, "payment required");
            b.addProperty("status", "CHECKED_IN");
            return Reply.noContent();
        }
    }

    private Reply checkOut(Call call) {
        JsonObject body = call.objectOrEmpty();
        synchronized (state) {
            JsonObject b = forAction(call);
            if (State.string(body, "lastName") != null && !lastNameMatches(b, State.string(body, "lastName"))) {
                throw new HttpError(400, "last name does not match");
            }
            Instant now = Instant.now();
            if (!"CHECKED_IN".equals(b.get("status").getAsString()) || !b.get("mobileCheckOut").getAsBoolean()
                    || now.isBefore(checkOutFrom(b)) || now.isAfter(checkInUntil(b))) {
                throw new HttpError(406, "check-out not available");
            }
            if (remainingCents(b) > 0) throw new HttpError(403, "payment required");
            b.addProperty("status", "CHECKED_OUT");
            state.keyServer.revokeKeysOf(b.get("bookingId").getAsString());
            JsonObject reply = new JsonObject();
            reply.addProperty("bookingId", b.get("bookingId").getAsString());
            reply.addProperty("status", "CHECKED_OUT");
            return Reply.ok(reply);
        }
    }

    private JsonObject cancellation(JsonObject b) {
        JsonObject info = new JsonObject();
        info.addProperty("bookingNumber", b.get("bookingId").getAsString());
        String reason = null;
        if (!UPCOMING.contains(b.get("status").getAsString())) reason = "The booking is " + b.get("status").getAsString().toLowerCase().replace('_', ' ');
        else if (!b.get("cancellable").getAsBoolean()) reason = "The rate cannot be cancelled";
        else if (Instant.now().isAfter(cancelUntil(b))) reason = "The last day to cancel has passed";
        info.addProperty("cancelable", reason == null);
        info.addProperty("cancelUntil", b.get("cancellable").getAsBoolean() ? State.instant(cancelUntil(b)) : null);
        info.addProperty("nonCancellableReason", reason);
        return info;
    }

    /** By reference: the hotel and the guest's last name, which the booking's own member may leave out. */
    private JsonObject forGuest(Call call) {
        JsonObject b = booking(call.param("bookingId"));
        boolean own = ownedBy(b, state.memberForToken(call.header("user-token")));
        if (!own && !lastNameMatches(b, call.query("lastName")) || !b.get("hotelId").getAsString().equals(call.query("propertyCode"))) {
            throw new HttpError(404, "no such booking");
        }
        return b;
    }

    private Reply cancellationInfo(Call call) {
        synchronized (state) {
            return Reply.ok(cancellation(forGuest(call)));
        }
    }

    private Reply cancel(Call call) {
        synchronized (state) {
            JsonObject b = forGuest(call);
            if (!cancellation(b).get("cancelable").getAsBoolean()) throw new HttpError(406, "cannot be cancelled");
            b.addProperty("status", "CANCELLED");
            return Reply.noContent();
        }
    }

    private Reply receipt(Call call) {
        String email = call.query("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new HttpError(400, "e-mail address required");
        synchronized (state) {
            JsonObject b = forAction(call);
            if (!"CHECKED_OUT".equals(b.get("status").getAsString())) throw new HttpError(406, "no receipt before check-out");
            JsonObject sent = new JsonObject();
            sent.addProperty("bookingId", b.get("bookingId").getAsString());
            sent.addProperty("email", email);
            state.receiptsSent.add(sent);
            return Reply.noContent();
        }
    }

    private Reply mobileKey(Call call) {
        JsonObject body = call.object();
        synchronized (state) {
            JsonObject b = forAction(call);
            if (!state.hotel(b.get("hotelId").getAsString()).get("hasMobileKeys").getAsBoolean()) {
                throw new HttpError(406, "no mobile keys at this hotel");
            }
            if (!"CHECKED_IN".equals(b.get("status").getAsString())) throw new HttpError(406, "check in first");
            String deviceZuid = State.string(body, "deviceZuid");
            boolean wallet = body.has("optIn") && body.get("optIn").getAsBoolean();
            String keyZuid = state.keyServer.issueKey(deviceZuid, b, wallet, State.string(body, "linkingToken"));
            JsonObject reply = new JsonObject();
            reply.addProperty("key_zuid", keyZuid);
            return Reply.ok(reply);
        }
    }

    private Reply paymentSession(Call call) {
        JsonObject body = call.object();
        if (MemberRoutes.blank(State.string(body, "countryCode"))) throw new HttpError(400, "countryCode required");
        synchronized (state) {
            JsonObject b = forAction(call);
            if (remainingCents(b) <= 0) throw new HttpError(406, "nothing to pay");
            return Reply.ok(Payments.session(state, b.get("bookingId").getAsString()));
        }
    }

    private Reply removePaymentMethod(Call call) {
        synchronized (state) {
            JsonObject member = members.signedIn(call);
            JsonArray methods = member.getAsJsonArray("paymentMethods");
            for (int i = 0; i < methods.size(); i++) {
                if (methods.get(i).getAsJsonObject().get("paymentMethodId").getAsString().equals(call.param("paymentMethodId"))) {
                    methods.remove(i);
                    return Reply.ok(Payments.storedMethods(member));
                }
            }
            throw new HttpError(404, "no such card");
        }
    }

    // ---- facilities and add-ons -------------------------------------------------------------------

    private Reply facilities(Call call) {
        JsonElement f = state.facilities.get(call.param("hotelId"));
        if (f == null) throw new HttpError(404, "no such hotel");
        return Reply.ok(State.resolveDays(f));
    }

    private List<JsonObject> catalogue(String hotelId) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray items = state.addonCatalogue.getAsJsonArray(hotelId);
        if (items != null) for (JsonElement e : items) list.add(e.getAsJsonObject());
        return list;
    }

    /** The hotel's add-ons of one service (none for no service). */
    private List<JsonObject> ofService(String hotelId, String serviceId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : catalogue(hotelId)) if (serviceId != null && serviceId.equals(State.string(a, "serviceId"))) list.add(a);
        return list;
    }

    private Reply groupedAddons(Call call) {
        String hotelId = call.query("propertyCode");
        String serviceId = call.query("serviceId");
        if (state.hotel(hotelId) == null) throw new HttpError(404, "no such hotel");
        JsonArray variations = State.array(ofService(hotelId, serviceId));
        JsonObject grouped = new JsonObject();
        if (variations.size() > 0) grouped.add(serviceId, variations);
        JsonObject body = new JsonObject();
        body.addProperty("bookingId", "");
        body.add("groupedAddons", grouped);
        return Reply.ok(body);
    }

    private Reply addons(Call call) {
        synchronized (state) {
            JsonObject b = forAction(call);
            JsonObject body = new JsonObject();
            body.addProperty("bookingId", b.get("bookingId").getAsString());
            List<JsonObject> available = new ArrayList<>();
            for (JsonObject a : catalogue(b.get("hotelId").getAsString())) available.add(forSale(a, b.get("hotelId").getAsString()));
            body.add("availableAddons", State.array(available));
            body.add("purchasedAddons", State.array(state.purchasedAddons.getOrDefault(b.get("bookingId").getAsString(), new ArrayList<>())));
            return Reply.ok(body);
        }
    }

    /** An add-on on sale; a SIMPLE_TIME one carries its variants (the add-ons of its service) to choose from. */
    private JsonObject forSale(JsonObject addon, String hotelId) {
        if (!"SIMPLE_TIME".equals(State.string(addon, "displayType"))) return addon;
        String serviceId = State.string(addon, "serviceId");
        JsonArray variants = new JsonArray();
        for (JsonObject a : serviceId == null ? List.of(addon) : ofService(hotelId, serviceId)) {
            JsonObject variant = new JsonObject();
            variant.add("productId", a.get("productId"));
            variant.add("variation", a.get("variation"));
            variant.add("price", a.get("price"));
            variants.add(variant);
        }
        JsonObject out = addon.deepCopy();
        out.add("groupedAddonDataList", variants);
        return out;
    }

    private JsonObject product(JsonObject b, JsonObject request) {
        String productId = State.string(request, "productId");
        for (JsonObject a : catalogue(b.get("hotelId").getAsString())) {
            if (a.get("productId").getAsString().equals(productId)) return a;
        }
        throw new HttpError(404, "no such add-on");
    }

    private static void applyRequest(JsonObject addon, JsonObject request) {
        int quantity = request.has("quantity") ? request.get("quantity").getAsInt() : 0;
        if (quantity < 1) throw new HttpError(400, "quantity must be 1 or more");
        addon.addProperty("quantity", quantity);
        JsonElement delivery = request.get("delivery");
        if (delivery != null && delivery.isJsonObject()) {
            JsonObject d = delivery.getAsJsonObject();
            addon.add("deliveryDate", d.get("deliveryDate"));
            JsonArray times = d.getAsJsonArray("deliveryTimes");
            addon.add("requestedTime", times == null || times.size() == 0 ? null : times.get(0).getAsJsonObject().get("timeSlot"));
        }
        addon.add("comments", request.has("addOnComments") ? request.get("addOnComments") : new JsonArray());
    }

    private Reply purchaseAddon(Call call) {
        JsonObject request = call.object();
        synchronized (state) {
            JsonObject b = forAction(call);
            String status = b.get("status").getAsString();
            if (!UPCOMING.contains(status) && !"CHECKED_IN".equals(status)) throw new HttpError(406, "add-ons not available for this booking");
            JsonObject product = product(b, request);
            List<JsonObject> bought = state.purchasedAddons.computeIfAbsent(b.get("bookingId").getAsString(), k -> new ArrayList<>());
            if (!product.get("isMultiplePerStay").getAsBoolean()) {
                for (JsonObject a : bought) {
                    if (a.get("productId").getAsString().equals(product.get("productId").getAsString())) throw new HttpError(409, "already added");
                }
            }
            JsonObject addon = product.deepCopy();
            addon.addProperty("addonTrackingId", state.newId("AT"));
            addon.addProperty("status", product.get("isRequestBased").getAsBoolean() ? "Requested" : "Approved");
            addon.addProperty("cancelUntil", State.instant(cancelUntil(b)));
            applyRequest(addon, request);
            bought.add(addon);
            return Reply.noContent();
        }
    }

    private JsonObject purchased(JsonObject b, String trackingId) {
        for (JsonObject a : state.purchasedAddons.getOrDefault(b.get("bookingId").getAsString(), new ArrayList<>())) {
            if (trackingId.equals(State.string(a, "addonTrackingId"))) return a;
        }
        throw new HttpError(404, "no such add-on on this booking");
    }

    private Reply modifyAddon(Call call) {
        JsonObject request = call.object();
        synchronized (state) {
            JsonObject b = forAction(call);
            JsonObject addon = purchased(b, call.param("trackingId"));
            if ("Declined".equals(State.string(addon, "status"))) throw new HttpError(406, "declined add-ons cannot be changed");
            applyRequest(addon, request);
            // a change to a request-based add-on is a new request
            if (addon.get("isRequestBased").getAsBoolean()) addon.addProperty("status", "Requested");
            return Reply.noContent();
        }
    }

    private Reply deleteAddon(Call call) {
        synchronized (state) {
            JsonObject b = forAction(call);
            JsonObject addon = purchased(b, call.param("trackingId"));
            if ("Approved".equals(State.string(addon, "status")) && Instant.now().isAfter(cancelUntil(b))) {
                throw new HttpError(406, "too late to remove");
            }
            state.purchasedAddons.get(b.get("bookingId").getAsString()).remove(addon);
            return Reply.noContent();
        }
    }

    // ---- restaurant vouchers ----------------------------------------------------------------------

    private JsonObject renderVoucher(JsonObject v) {
        JsonObject out = v.deepCopy();
        if (!"REDEEMED".equals(State.string(v, "status")) && Instant.now().isAfter(Instant.parse(v.get("validUntil").getAsString()))) {
            out.addProperty("status", "EXPIRED");
        }
        return out;
    }

    private JsonArray renderVouchers(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject v : list) out.add(renderVoucher(v));
        return out;
    }

    private JsonObject voucherBooking(Call call) {
        JsonObject b = booking(call.param("bookingId"));
        JsonObject member = members.signedIn(call);
        if (!ownedBy(b, member)) throw new HttpError(403, "not your booking");
        if (voucherRule(b) == null) throw new HttpError(412, "no vouchers for this booking");
        return b;
    }

    private Reply getVouchers(Call call) {
        synchronized (state) {
            JsonObject b = voucherBooking(call);
            List<JsonObject> list = state.vouchers.get(b.get("bookingId").getAsString());
            if (list == null || list.isEmpty()) throw new HttpError(404, "vouchers not created yet");
            // some nights still lack their voucher: the app then creates the rest
            int status = list.size() < Math.max(1, b.get("nights").getAsInt()) ? 206 : 200;
            return new Reply(status, renderVouchers(list));
        }
    }

    /** One voucher a night, valid that day; creating again only adds the missing ones. */
    private Reply createVouchers(Call call) {
        synchronized (state) {
            JsonObject b = voucherBooking(call);
            JsonObject rule = voucherRule(b);
            JsonObject member = state.members.get(b.get("memberId").getAsString());
            List<JsonObject> list = state.vouchers.computeIfAbsent(b.get("bookingId").getAsString(), k -> new ArrayList<>());
            for (int night = list.size(); night < Math.max(1, b.get("nights").getAsInt()); night++) {
                LocalDate day = arrival(b).plusDays(night);
                JsonObject v = new JsonObject();
                v.addProperty("voucherId", state.newId("V"));
                v.addProperty("bookingId", b.get("bookingId").getAsString());
                v.addProperty("amount", rule.get("amount").getAsInt());
                v.addProperty("currency", rule.get("currency").getAsString());
                v.addProperty("memberId", member.get("memberId").getAsString());
                v.addProperty("memberLevel", member.get("level").getAsString());
                v.add("redeemedAt", null);
                v.addProperty("status", "VALID");
                v.addProperty("validFrom", State.atUtc(day, 0));
                v.addProperty("validUntil", State.atUtc(day.plusDays(1), 0));
                v.addProperty("expireDate", 0);
                list.add(v);
            }
            return Reply.ok(renderVouchers(list));
        }
    }

    private Reply redeemVoucher(Call call) {
        synchronized (state) {
            JsonObject member = members.signedIn(call);
            String voucherId = call.param("voucherId");
            for (List<JsonObject> list : state.vouchers.values()) {
                for (JsonObject v : list) {
                    if (!v.get("voucherId").getAsString().equals(voucherId)) continue;
                    if (!member.get("memberId").getAsString().equals(v.get("memberId").getAsString())) throw new HttpError(403, "not your voucher");
                    Instant now = Instant.now();
                    if ("REDEEMED".equals(v.get("status").getAsString())
                            || now.isBefore(Instant.parse(v.get("validFrom").getAsString()))
                            || now.isAfter(Instant.parse(v.get("validUntil").getAsString()))) {
                        throw new HttpError(412, "voucher not redeemable now");
                    }
                    v.addProperty("status", "REDEEMED");
                    v.addProperty("redeemedAt", State.instant(now));
                    return Reply.ok(renderVoucher(v));
                }
            }
            throw new HttpError(404, "no such voucher");
        }
    }
}
