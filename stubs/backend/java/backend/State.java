/*
 * Stand-in backend (not part of the app): the server's in-memory state, seeded from seed.json beside
 * this file. Hotels, members, bookings, add-ons, vouchers, facilities, benefits, point transactions,
 * Contentful entries and the key server's accounts, devices and keys live here as Gson trees and
 * change as the routes are called. Dates in the seed may be written relative to the day the server
 * starts ("today-3d", "today+14d"), so the seeded bookings stay upcoming, current or past.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class State {

    private static final Pattern RELATIVE_DATE = Pattern.compile("today(?:([+-]\\d+)d)?");
    static final DateTimeFormatter DAY = DateTimeFormatter.ISO_LOCAL_DATE;

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(1000);

    final JsonObject settings;
    final List<JsonObject> hotels = new ArrayList<>();
    final JsonObject facilities;
    final JsonObject addonCatalogue;
    final JsonObject loyalty;
    final JsonObject voucherRules;
    final JsonObject contentful;
    final JsonObject keyServerSeed;
    final Map<String, JsonObject> members = new LinkedHashMap<>();
    final Map<String, JsonObject> bookings = new LinkedHashMap<>();
    final List<JsonObject> applicants = new ArrayList<>();

    /** user-token → memberId */
    final Map<String, String> sessions = new HashMap<>();
    /** two-step login and password-change sessions: sessionToken → {memberId, code, expires, purpose} */
    final Map<String, JsonObject> codeSessions = new HashMap<>();
    /** password reset codes: username → {memberId, code, expires} */
    final Map<String, JsonObject> resetCodes = new HashMap<>();
    /** failed logins and reset requests per username, for the request limits */
    final Map<String, Integer> failedLogins = new HashMap<>();
    final Map<String, Integer> resetRequests = new HashMap<>();
    /** bookingId → purchased add-ons */
    final Map<String, List<JsonObject>> purchasedAddons = new HashMap<>();
    /** bookingId → vouchers */
    final Map<String, List<JsonObject>> vouchers = new HashMap<>();
    /** booking ids a payment was completed for (only a test marks one) */
    final List<String> paidBookings = new ArrayList<>();
    final List<JsonObject> feedbackTickets = new ArrayList<>();
    /** Remote Config parameters published (none in the seed: the app's in-app defaults stand) */
    final Map<String, String> remoteConfig = new LinkedHashMap<>();
    final List<JsonObject> pushTokens = new ArrayList<>();
    final List<JsonObject> receiptsSent = new ArrayList<>();
    /** codes the server "sent" by text or mail, newest last: {to, code, purpose} */
    final List<JsonObject> outbox = new ArrayList<>();
    final KeyServer keyServer;

    State(JsonObject seed) {
        settings = seed.getAsJsonObject("settings");
        for (JsonElement hotel : seed.getAsJsonArray("hotels")) hotels.add(hotel.getAsJsonObject());
        facilities = seed.getAsJsonObject("facilities");
        addonCatalogue = seed.getAsJsonObject("addons");
        loyalty = seed.getAsJsonObject("loyalty");
        voucherRules = seed.getAsJsonObject("voucherRules");
        contentful = seed.getAsJsonObject("contentful");
        keyServerSeed = seed.getAsJsonObject("keyServer");
        for (JsonElement member : seed.getAsJsonArray("members")) {
            JsonObject m = member.getAsJsonObject();
            members.put(m.get("memberId").getAsString(), m);
        }
        for (JsonElement booking : seed.getAsJsonArray("bookings")) {
            JsonObject b = booking.getAsJsonObject();
            bookings.put(b.get("bookingId").getAsString(), b);
        }
        for (JsonElement applicant : seed.getAsJsonArray("applicants")) applicants.add(applicant.getAsJsonObject());
        JsonObject seededAddons = seed.getAsJsonObject("purchasedAddons");
        for (String bookingId : seededAddons.keySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement a : seededAddons.getAsJsonArray(bookingId)) list.add(resolveDays(a).getAsJsonObject());
            purchasedAddons.put(bookingId, list);
        }
        keyServer = new KeyServer(this, keyServerSeed);
    }

    static JsonObject loadSeed() {
        InputStream in = State.class.getResourceAsStream("seed.json");
        if (in == null) throw new IllegalStateException("seed.json not on the class path beside backend.State");
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- ids, codes, dates -------------------------------------------------------------------

    String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    String newToken() {
        return UUID.randomUUID().toString();
    }

    /** A six-digit code, recorded in the outbox as if texted or mailed to the member. */
    String sendCode(String to, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        JsonObject message = new JsonObject();
        message.addProperty("to", to);
        message.addProperty("code", code);
        message.addProperty("purpose", purpose);
        outbox.add(message);
        System.out.println("stand-in backend: " + purpose + " code for " + to + ": " + code);
        return code;
    }

    int setting(String name) {
        return settings.get(name).getAsInt();
    }

    /** "today+3d" → the ISO day three days from now; an absolute "2024-05-01" stays as it is. */
    static LocalDate day(String spec) {
        Matcher m = RELATIVE_DATE.matcher(spec);
        if (m.matches()) return LocalDate.now(ZoneOffset.UTC).plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1)));
        return LocalDate.parse(spec.substring(0, 10));
    }

    /** An instant as the app's ...'T'HH:mm:ss'Z' strings */
    static String instant(Instant instant) {
        return DateTimeFormatter.ISO_INSTANT.format(instant.truncatedTo(ChronoUnit.SECONDS));
    }

    static String atUtc(LocalDate day, int hour) {
        return instant(day.atStartOfDay().plusHours(hour).toInstant(ZoneOffset.UTC));
    }

    /** A copy of a seed tree with every "today+3d" string made an ISO day. */
    static JsonElement resolveDays(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && RELATIVE_DATE.matcher(e.getAsString()).matches()) {
            return new com.google.gson.JsonPrimitive(day(e.getAsString()).toString());
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) out.add(resolveDays(item));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) out.add(entry.getKey(), resolveDays(entry.getValue()));
            return out;
        }
        return e;
    }

    // ---- lookups ------------------------------------------------------------------------------

    JsonObject hotel(String hotelId) {
        for (JsonObject hotel : hotels) if (hotel.get("hotelId").getAsString().equals(hotelId)) return hotel;
        return null;
    }

    /** A member by e-mail address or member number, as the login accepts either. */
    JsonObject memberByUsername(String username) {
        if (username == null) return null;
        String name = username.trim();
        JsonObject byNumber = members.get(name);
        if (byNumber != null) return byNumber;
        for (JsonObject m : members.values()) {
            if (m.get("email").getAsString().equalsIgnoreCase(name)) return m;
        }
        return null;
    }

    JsonObject memberForToken(String token) {
        if (token == null) return null;
        String memberId = sessions.get(token);
        return memberId == null ? null : members.get(memberId);
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject o : list) array.add(o);
        return array;
    }

    static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
