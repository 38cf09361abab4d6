/*
 * Stand-in backend (not part of the app): the mobile-key server that the in-tree com.dortanex SDK
 * talks to (/v3/... and /identity/lookup, JSON in the SDK's snake_case @SerializedName fields).
 * Accounts, logins, devices with their third-party keystores, keys, doors, unlock logs and SDK logs
 * are kept in memory. A key comes into being when the app's backend is asked for one
 * (POST /stay/bookings/{id}/mobilekeys → issueKey) and shows up here for the device the app named;
 * a Google Wallet key waits in PENDING_EXTERNAL_CREATE until its provisioning URL is opened.
 *
 * What the SDK's network layer sends: the brand of a device comes from the request header "brand"
 * (else the seed's keyServer.brand), and a login with a brand this server does not serve is a 403;
 * every call after the login carries "Authorization: Bearer <token>", and a missing or unknown one
 * is a 401; door titles are room numbers in door.door_details.common_info {name, status}.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Http.Call;
import backend.Http.HttpError;
import backend.Http.Reply;

final class KeyServer {

    /** Positions in the SDK's Key.State */
    static final int ACTIVE = 2;
    static final int REVOKED = 4;
    static final int PENDING_EXTERNAL_CREATE = 7;

    private final State state;
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();

    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    final Map<String, JsonObject> keys = new LinkedHashMap<>();
    final Map<String, JsonObject> doors = new LinkedHashMap<>();
    /** login token → {account, device} */
    final Map<String, JsonObject> tokens = new LinkedHashMap<>();
    /** device → the local keys it last reported in POST /v3/keys/sync */
    final Map<String, JsonArray> syncedLocalKeys = new LinkedHashMap<>();
    final List<JsonObject> unlocks = new ArrayList<>();
    final List<JsonElement> logs = new ArrayList<>();
    private String lastSyncedDevice;

    KeyServer(State state, JsonObject seed) {
        this.state = state;
        this.seed = seed;
    }

    void register(Http http) {
        http.add("POST", "/v3/accounts", this::createAccount);
        http.add("GET", "/v3/accounts/{account}", this::getAccount);
        http.add("PUT", "/v3/accounts/{account}/password", this::changePassword);
        http.add("POST", "/v3/login", this::login);
        http.add("POST", "/v3/logout", this::logout);
        http.add("POST", "/identity/lookup", this::lookup);
        http.add("GET", "/v3/accounts/{account}/devices/{device}", this::getDevice);
        http.add("POST", "/v3/accounts/{account}/device/{device}", this::updateDevice);
        http.add("POST", "/v3/accounts/{account}/deviceref", this::updateDeviceReference);
        http.add("PUT", "/v3/devices/{device}/register", this::registerDevice);
        http.add("PUT", "/v3/devices/{device}/keystores/{keystore}", this::updateKeystore);
        http.add("PUT", "/v3/accounts/{account}/devices/{device}/thirdpartykeystores/{keystore}", this::updateThirdPartyKeystore);
        http.add("GET", "/v3/accounts/{account}/devices/{device}/keys", this::deviceKeys);
        http.add("POST", "/v3/accounts/{account}/devices/{device}/keys/{key}/unlocks", this::unlockLog);
        http.add("GET", "/v3/doors/{door}", this::door);
        http.add("POST", "/v3/keys/sync", this::sync);
        http.add("GET", "/v3/keys/synced", this::synced);
        http.add("POST", "/v3/keys/{key}/identities/{identity}/codes/{code}", c -> Reply.noContent());
        http.add("POST", "/v3/proxy/logz/logs", this::serverLog);
        http.add("GET", "/wallet/provision/{key}", this::provision);
        http.add("GET", "/wallet/card/{key}", c -> Reply.ok(key(c.param("key"))));
    }

    // ---- helpers ----------------------------------------------------------------------------------

    private String zuid(String kind) {
        return kind + "-" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    private static String now() {
        return State.instant(Instant.now());
    }

    /** The caller's login; a missing or unknown token is a 401. */
    private JsonObject caller(Call call) {
        String header = call.header("Authorization");
        if (header == null) throw new HttpError(401, "no token");
        String token = header.startsWith("Bearer ") ? header.substring(7) : header;
        JsonObject login = tokens.get(token);
        if (login == null) throw new HttpError(401, "unknown token");
        return login;
    }

    private JsonObject account(String zuid) {
        JsonObject a = accounts.get(zuid);
        if (a == null) throw new HttpError(404, "no such account");
        return a;
    }

    private JsonObject device(String zuid) {
        JsonObject d = devices.get(zuid);
        if (d == null) throw new HttpError(404, "no such device");
        return d;
    }

    private JsonObject key(String zuid) {
        JsonObject k = keys.get(zuid);
        if (k == null) throw new HttpError(404, "no such key");
        return k;
    }

    /** Account data as the SDK's Account.Data reads it. */
    private JsonObject accountData(JsonObject a) {
        JsonObject data = new JsonObject();
        data.addProperty("account_zuid", a.get("account_zuid").getAsString());
        data.addProperty("password_generation", 1);
        data.addProperty("created_at", a.get("created_at").getAsString());
        data.addProperty("updated_at", a.get("created_at").getAsString());
        data.addProperty("required_change_password", false);
        JsonObject common = new JsonObject();
        common.add("name", a.get("name"));
        data.add("common_info", common);
        data.add("confirmed_identities", new JsonArray());
        JsonArray pending = new JsonArray();
        for (JsonElement identity : a.getAsJsonArray("identities")) {
            JsonObject i = new JsonObject();
            i.addProperty("identityZuid", "identity-" + identity.getAsString().hashCode());
            i.add("identity", identity);
            pending.add(i);
        }
        data.add("pending_identities", pending);
        JsonArray list = new JsonArray();
        for (JsonObject d : devices.values()) {
            if (d.get("account_zuid").getAsString().equals(a.get("account_zuid").getAsString())) list.add(d);
        }
        data.add("devices", list);
        return data;
    }

    // ---- accounts and login ------------------------------------------------------------------------

    private Reply createAccount(Call call) {
        JsonObject body = call.object();
        if (State.string(body, "password") == null) throw new HttpError(400, "password required");
        synchronized (state) {
            JsonObject a = new JsonObject();
            String zuid = zuid("account");
            a.addProperty("account_zuid", zuid);
            a.add("name", body.get("name"));
            a.addProperty("password", State.string(body, "password"));
            a.add("identities", body.has("identities") && body.get("identities").isJsonArray() ? body.get("identities") : new JsonArray());
            a.addProperty("created_at", now());
            accounts.put(zuid, a);
            JsonObject reply = new JsonObject();
            reply.add("account", accountData(a));
            return new Reply(201, reply);
        }
    }

    private Reply getAccount(Call call) {
        synchronized (state) {
            caller(call);
            JsonObject a = account(call.param("account"));
            JsonObject reply = new JsonObject();
            reply.add("confirmed_identity", new JsonArray());
            JsonArray pending = new JsonArray();
            for (JsonElement identity : a.getAsJsonArray("identities")) {
                JsonObject i = new JsonObject();
                i.add("identity", identity);
                i.addProperty("confirmed", false);
                pending.add(i);
            }
            reply.add("pending_identity", pending);
            return Reply.ok(reply);
        }
    }

    private Reply changePassword(Call call) {
        JsonObject body = call.object();
        synchronized (state) {
            caller(call);
            JsonObject a = account(call.param("account"));
            if (!a.get("password").getAsString().equals(State.string(body, "old_password"))) throw new HttpError(401, "wrong password");
            if (State.string(body, "new_password") == null) throw new HttpError(400, "new password required");
            a.addProperty("password", State.string(body, "new_password"));
            String token = state.newToken();
            JsonObject login = new JsonObject();
            login.addProperty("account", a.get("account_zuid").getAsString());
            tokens.put(token, login);
            JsonObject reply = new JsonObject();
            reply.addProperty("auth_token", token);
            return Reply.ok(reply);
        }
    }

    private Reply lookup(Call call) {
        JsonObject body = call.object();
        synchronized (state) {
            String value = State.string(body, "value");
            for (JsonObject a : accounts.values()) {
                for (JsonElement identity : a.getAsJsonArray("identities")) {
                    if (identity.getAsString().equalsIgnoreCase(value)) {
                        JsonObject reply = new JsonObject();
                        reply.addProperty("identity", "identity-" + identity.getAsString().hashCode());
                        reply.addProperty("account", a.get("account_zuid").getAsString());
                        reply.addProperty("confirmed", "false");
                        return Reply.ok(reply);
                    }
                }
            }
            throw new HttpError(404, "IDENTITY_NOT_FOUND");
        }
    }

    /** Logs in by account zuid or identity; the phone's device (by reference and brand) is found or made. */
    private Reply login(Call call) {
        JsonObject body = call.object();
        synchronized (state) {
            String identity = State.string(body, "identity");
            JsonObject a = identity == null ? null : accounts.get(identity);
            if (a == null && identity != null) {
                for (JsonObject candidate : accounts.values()) {
                    for (JsonElement i : candidate.getAsJsonArray("identities")) if (i.getAsString().equalsIgnoreCase(identity)) a = candidate;
                }
            }
            if (a == null || !a.get("password").getAsString().equals(State.string(body, "password"))) {
                throw new HttpError(401, "wrong identity or password");
            }
            String brand = call.header("brand") != null ? call.header("brand") : seed.get("brand").getAsString();
            if (!brand.equals(seed.get("brand").getAsString())) throw new HttpError(403, "unknown brand");
            String reference = State.string(body, "device_reference");
            JsonObject device = null;
            for (JsonObject d : devices.values()) {
                if (d.get("account_zuid").getAsString().equals(a.get("account_zuid").getAsString())
                        && brand.equals(State.string(d, "brand_filter"))
                        && (reference == null || reference.equals(State.string(d, "device_reference")))) {
                    device = d;
                }
            }
            if (device == null) {
                device = new JsonObject();
                device.addProperty("device_zuid", zuid("device"));
                device.addProperty("account_zuid", a.get("account_zuid").getAsString());
                device.add("application_version", body.get("app_version"));
                device.addProperty("blocked", false);
                device.addProperty("brand_filter", brand);
                device.addProperty("created_at", now());
                device.addProperty("device_reference", reference);
                device.add("locale", body.get("locale"));
                device.addProperty("platform", State.string(body, "platform"));
                device.add("push_reference", body.get("push_reference"));
                device.add("third_party_keystores", new JsonArray());
                devices.put(device.get("device_zuid").getAsString(), device);
            }
            device.addProperty("logged_in_at", now());
            String token = state.newToken();
            JsonObject login = new JsonObject();
            login.addProperty("account", a.get("account_zuid").getAsString());
            login.addProperty("device", device.get("device_zuid").getAsString());
            tokens.put(token, login);
            JsonObject reply = new JsonObject();
            reply.addProperty("token", token);
            reply.addProperty("timestamp", Instant.now().getEpochSecond());
            reply.add("account", accountData(a));
            return Reply.ok(reply);
        }
    }

    private Reply logout(Call call) {
        JsonObject body = call.object();
        synchronized (state) {
            String device = State.string(body, "device_zuid");
            tokens.values().removeIf(l -> device != null && device.equals(State.string(l, "device")));
            return Reply.noContent();
        }
    }

    // ---- devices and keystores -------------------------------------------------------------------

    private Reply getDevice(Call call) {
        synchronized (state) {
            caller(call);
            JsonObject d = device(call.param("device"));
            if (!d.get("account_zuid").getAsString().equals(call.param("account"))) throw new HttpError(404, "no such device");
            return Reply.ok(d);
        }
    }

    private Reply updateDevice(Call call) {
        JsonObject body = call.object();
        synchronized (state) {
            caller(call);
            JsonObject d = device(call.param("device"));
            if (body.has("sw_version")) d.add("application_version", body.get("sw_version"));
            if (body.has("push_reference")) d.add("push_reference", body.get("push_reference"));
            return Reply.noContent();
        }
    }

    private Reply updateDeviceReference(Call call) {
        JsonObject body = call.object();
        synchronized (state) {
            caller(call);
            for (JsonObject d : devices.values()) {
                if (d.get("account_zuid").getAsString().equals(call.param("account"))
                        && String.valueOf(State.string(body, "old_device_reference")).equals(State.string(d, "device_reference"))) {
                    d.add("device_reference", body.get("new_device_reference"));
                    return Reply.noContent();
                }
            }
            throw new HttpError(404, "no device with that reference");
        }
    }

    /** Gives the device its third-party keystores (from the seed) the first time. */
    private Reply registerDevice(Call call) {
        synchronized (state) {
            caller(call);
            JsonObject d = device(call.param("device"));
            JsonArray stores = d.getAsJsonArray("third_party_keystores");
            if (stores.size() == 0) {
                for (JsonElement s : seed.getAsJsonArray("keystores")) {
                    JsonObject store = s.getAsJsonObject().deepCopy();
                    store.addProperty("registration_device_id", d.get("device_zuid").getAsString());
                    stores.add(store);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("key_stores", stores);
            return Reply.ok(reply);
        }
    }

    private JsonObject keystore(JsonObject device, String id) {
        for (JsonElement s : device.getAsJsonArray("third_party_keystores")) {
            if (s.getAsJsonObject().get("id").getAsString().equals(id)) return s.getAsJsonObject();
        }
        throw new HttpError(404, "no such keystore");
    }

    private Reply updateKeystore(Call call) {
        JsonObject body = call.objectOrEmpty();
        synchronized (state) {
            caller(call);
            JsonObject store = keystore(device(call.param("device")), call.param("keystore"));
            JsonElement sent = body.has("third_party_keystore") ? body.getAsJsonObject("third_party_keystore").get("state") : body.get("state");
            store.addProperty("state", sent == null || sent.isJsonNull() ? "OPERATIONAL" : sent.getAsString());
            return Reply.noContent();
        }
    }

    private Reply updateThirdPartyKeystore(Call call) {
        JsonObject body = call.object();
        synchronized (state) {
            caller(call);
            JsonObject device = device(call.param("device"));
            if (!device.get("account_zuid").getAsString().equals(call.param("account"))) throw new HttpError(404, "no such device");
            JsonObject store = keystore(device, call.param("keystore"));
            JsonObject sent = body.getAsJsonObject("third_party_keystore");
            if (sent == null) throw new HttpError(400, "third_party_keystore required");
            if (sent.has("state")) store.add("state", sent.get("state"));
            return Reply.noContent();
        }
    }

    // ---- keys and doors -----------------------------------------------------------------------------

    /** Called by the app's backend: a key for the device, for the booking's room. */
    String issueKey(String deviceZuid, JsonObject booking, boolean wallet, String linkingToken) {
        if (deviceZuid == null || deviceZuid.isEmpty()) throw new HttpError(400, "deviceZuid required");
        JsonObject device = devices.get(deviceZuid);
        if (device == null) throw new HttpError(404, "unknown device");
        String hotelId = booking.get("hotelId").getAsString();
        String room = booking.get("roomNumber").getAsString();
        String doorZuid = "door-" + hotelId + "-" + room;
        if (!doors.containsKey(doorZuid)) {
            JsonObject door = new JsonObject();
            door.addProperty("door_zuid", doorZuid);
            door.addProperty("customer_zuid", "customer-" + hotelId);
            door.addProperty("customer_name", state.hotel(hotelId).get("name").getAsString());
            door.addProperty("site_zuid", "site-" + hotelId);
            door.addProperty("site_name", state.hotel(hotelId).get("name").getAsString());
            JsonObject details = new JsonObject();
            JsonObject common = new JsonObject();
            common.addProperty("name", room);
            common.addProperty("status", seed.get("doorStatus").getAsInt());
            details.add("common_info", common);
            details.addProperty("reference", hotelId + "/" + room);
            details.addProperty("door_type", 0);
            door.add("door_details", details);
            door.addProperty("created_at", now());
            door.addProperty("updated_at", now());
            doors.put(doorZuid, door);
        }
        JsonObject store = device.getAsJsonArray("third_party_keystores").size() > 0
                ? device.getAsJsonArray("third_party_keystores").get(0).getAsJsonObject() : null;
        String keyZuid = zuid("key");
        JsonObject key = new JsonObject();
        key.addProperty("key_zuid", keyZuid);
        key.addProperty("state", wallet ? PENDING_EXTERNAL_CREATE : ACTIVE);
        JsonArray doorZuids = new JsonArray();
        doorZuids.add(doorZuid);
        key.add("door_zuids", doorZuids);
        JsonArray titles = new JsonArray();
        titles.add(room);
        key.add("door_titles", titles);
        key.addProperty("key_group_id", booking.get("bookingId").getAsString());
        key.addProperty("share_depth", 0);
        key.addProperty("site_zuid", "site-" + hotelId);
        key.addProperty("is_original", "true");
        key.addProperty("shareable", false);
        key.addProperty("type", 0);
        JsonObject details = new JsonObject();
        details.addProperty("key_type", seed.get("keyType").getAsInt());
        details.addProperty("third_party_content", keyContent(doorZuid));
        details.addProperty("third_party_key_identifier", keyZuid);
        details.addProperty("keystore_id", store == null ? 0 : store.get("id").getAsLong());
        details.addProperty("dtstart", State.instant(StayRoutes.checkInFrom(booking)));
        details.addProperty("dtend", State.instant(StayRoutes.departure(booking).atStartOfDay().plusHours(12).toInstant(ZoneOffset.UTC)));
        details.addProperty("device_zuid", deviceZuid);
        details.addProperty("dormakaba_ambiance", false);
        if (wallet) {
            JsonObject w = new JsonObject();
            w.addProperty("request_id", zuid("request"));
            w.addProperty("google_linking_token", linkingToken);
            w.addProperty("google_provisioning_url", "/wallet/provision/" + keyZuid);
            w.add("google_view_card_url", null);
            details.add("wallet", w);
        }
        key.add("key_details", details);
        key.addProperty("bookingId", booking.get("bookingId").getAsString());
        keys.put(keyZuid, key);
        return keyZuid;
    }

    /** Key data for the lock SDK as private-class TLVs: tag 0 the lock (4 bytes), tag 1 the key
     *  reference (3 bytes), tag 2 the 16-byte authentication. */
    private String keyContent(String doorZuid) {
        StringBuilder hex = new StringBuilder("C004").append(String.format("%08X", doorZuid.hashCode())).append("C103");
        for (int i = 0; i < 3; i++) hex.append(String.format("%02X", random.nextInt(256)));
        hex.append("C210");
        for (int i = 0; i < 16; i++) hex.append(String.format("%02X", random.nextInt(256)));
        return hex.toString();
    }

    void revokeKeysOf(String bookingId) {
        for (JsonObject k : keys.values()) if (bookingId.equals(State.string(k, "bookingId"))) k.addProperty("state", REVOKED);
    }

    /** The key as the SDK reads it: the provisioning and card links made absolute for the caller. */
    private JsonObject renderKey(JsonObject k, Call call) {
        JsonObject out = k.deepCopy();
        out.remove("bookingId");
        JsonObject w = out.getAsJsonObject("key_details").getAsJsonObject("wallet");
        if (w != null) {
            String base = "http://" + call.header("Host");
            for (String link : new String[] {"google_provisioning_url", "google_view_card_url"}) {
                String path = State.string(w, link);
                if (path != null && path.startsWith("/")) w.addProperty(link, base + path);
            }
        }
        return out;
    }

    private Reply deviceKeys(Call call) {
        synchronized (state) {
            caller(call);
            JsonObject device = device(call.param("device"));
            if (!device.get("account_zuid").getAsString().equals(call.param("account"))) throw new HttpError(404, "no such device");
            List<String> wanted = call.query.get("keys[]");
            JsonArray out = new JsonArray();
            for (JsonObject k : keys.values()) {
                if (!call.param("device").equals(k.getAsJsonObject("key_details").get("device_zuid").getAsString())) continue;
                if (wanted != null && !wanted.contains(k.get("key_zuid").getAsString())) continue;
                out.add(renderKey(k, call));
            }
            JsonObject reply = new JsonObject();
            reply.add("keys", out);
            return Reply.ok(reply);
        }
    }

    private Reply door(Call call) {
        synchronized (state) {
            caller(call);
            JsonObject door = doors.get(call.param("door"));
            if (door == null) throw new HttpError(404, "no such door");
            JsonObject reply = new JsonObject();
            reply.add("door", door);
            return Reply.ok(reply);
        }
    }

    private Reply sync(Call call) {
        JsonObject body = call.object();
        synchronized (state) {
            caller(call);
            String device = State.string(body, "device_zuid");
            device(device);
            syncedLocalKeys.put(device, body.has("local_keys") ? body.getAsJsonArray("local_keys") : new JsonArray());
            lastSyncedDevice = device;
            return Reply.noContent();
        }
    }

    /** The keys of the caller's device (by its login, else the device that synced last). */
    private Reply synced(Call call) {
        synchronized (state) {
            JsonObject login = caller(call);
            String device = login != null && login.has("device") ? login.get("device").getAsString() : lastSyncedDevice;
            JsonObject reply = new JsonObject();
            if (device == null) {
                reply.addProperty("are_keys_synced", "PENDING");
                reply.add("synced_keys", new JsonArray());
                reply.addProperty("keys_in_transit", 0);
                return Reply.ok(reply);
            }
            JsonArray out = new JsonArray();
            for (JsonObject k : keys.values()) {
                if (device.equals(k.getAsJsonObject("key_details").get("device_zuid").getAsString())) out.add(renderKey(k, call));
            }
            reply.addProperty("are_keys_synced", "FINISH_OK");
            reply.add("synced_keys", out);
            reply.addProperty("keys_in_transit", 0);
            return Reply.ok(reply);
        }
    }

    private Reply unlockLog(Call call) {
        JsonElement body = call.json();
        synchronized (state) {
            caller(call);
            key(call.param("key"));
            JsonObject entry = new JsonObject();
            entry.addProperty("key_zuid", call.param("key"));
            entry.addProperty("device_zuid", call.param("device"));
            entry.add("events", body);
            unlocks.add(entry);
            return Reply.noContent();
        }
    }

    private Reply serverLog(Call call) {
        JsonElement body = call.json();
        synchronized (state) {
            logs.add(body);
            return Reply.noContent();
        }
    }

    /** Opening a wallet key's provisioning link adds the card: the key becomes active. */
    private Reply provision(Call call) {
        synchronized (state) {
            JsonObject k = key(call.param("key"));
            if (k.get("state").getAsInt() != PENDING_EXTERNAL_CREATE) throw new HttpError(409, "key not waiting for a card");
            k.addProperty("state", ACTIVE);
            JsonObject w = k.getAsJsonObject("key_details").getAsJsonObject("wallet");
            w.addProperty("google_view_card_url", "/wallet/card/" + k.get("key_zuid").getAsString());
            return Reply.ok(renderKey(k, call));
        }
    }
}
