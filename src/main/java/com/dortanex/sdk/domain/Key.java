package com.dortanex.sdk.domain;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.dortanex.sdk.Request;
import com.dortanex.sdk.internal.EmptyStringSerializer;
import com.dortanex.sdk.internal.HelperLocator;
import com.dortanex.sdk.internal.NetworkHelper;
import com.dortanex.sdk.internal.StorageClient;
import com.dortanex.sdk.internal.Transaction;
import com.dortanex.sdk.internal.UnlockEventData;
import com.dortanex.sdk.internal.Utils;
import com.dortanex.sdk.keystore.LocalKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Key data models and the backend requests that fetch, share, sync and log keys.
 */
public class Key {

    private static final String TAG = Key.class.getSimpleName();
    private static final String SYNC_TRANSACTION_KEY = "sync_transaction_key";

    public enum StoreState {CREATED, PENDING_SETUP, OPERATIONAL, FAILED, INVALID, UNKNOWN}

    /**
     * Skips only the field named "keyId" declared on UnlockEventData. Every other class and field
     * is serialized.
     */
    static ExclusionStrategy strategy = new ExclusionStrategy() {
        @Override
        public boolean shouldSkipClass(Class<?> aClass) {
            return false;
        }

        @Override
        public boolean shouldSkipField(FieldAttributes fieldAttributes) {
            return (fieldAttributes.getDeclaringClass() == UnlockEventData.class
                    && fieldAttributes.getName().equals("keyId"));
        }
    };

    public enum SyncState {
        PENDING, FINISH_OK, FINISH_FAIL, UNKNOWN;
    }

    /**
     * A third-party keystore as returned by the backend. Fields are filled by Gson despite being
     * final. The private constructor leaves every field null until then.
     */
    public static class Store {
        @SerializedName("id")
        private final Long id = null;
        @SerializedName("registration_device_id")
        private final String registration_device_id = null;
        @SerializedName("registration_code")
        private final String registration_code = null;
        @SerializedName("registration_url")
        private final String registration_url = null;
        @SerializedName("key_type")
        private final String key_type = null;
        @SerializedName("site_zuid")
        private final String site_zuid = null;
        @SerializedName("state")
        private final String state = null;
        @SerializedName("app_wallet_password")
        private final String app_wallet_password = null;
        @SerializedName("app_wallet_user")
        private final String app_wallet_user = null;
        @SerializedName("wallet_id")
        private final String wallet_id = null;
        @SerializedName("application_id")
        private final String application_id = null;
        @SerializedName("mobile_keys_option_version")
        private final String mobile_keys_option_version = null;
        @SerializedName("assa_uuids")
        private final String[] assa_uuids = null;
        @SerializedName("onity_pin")
        private final String onity_pin = null;

        private Store() {}

        /**
         * Returns Keystore id or -1 if not set
         *
         * @return id
         */
        public long getId() {
            return Utils.getNative(id, -1L);
        }

        /**
         * Returns the registration device id
         *
         * @return externalDeviceId
         */
        public String getRegistrationDeviceId() {
            return registration_device_id;
        }

        /**
         * Registration code for third party keys
         *
         * @return registration code
         */
        public String getRegistrationCode() {
            return registration_code;
        }

        /**
         * Registration url for third party keys
         *
         * @return registration url
         */
        public String getRegistrationUrl() {
            return registration_url;
        }

        /**
         * The third party key type
         *
         * @return the key type
         */
        public KeyType getKeyType() {
            // Parses by exact constant name, for example "KEY_KABA". Null, unknown or differently
            // cased names give KEY_DORTANEX.
            try {
                return KeyType.valueOf(key_type);
            } catch (NullPointerException | IllegalArgumentException e) {
                return KeyType.KEY_DORTANEX;
            }
        }

        /**
         * The site zuid
         *
         * @return the site zuid of the keystore
         */
        public String getFirstSiteId() {
            return site_zuid;
        }

        /**
         * The keystore's state
         *
         * @return the store state
         */
        public StoreState getState() {
            // Parses by exact constant name. Null or unrecognised text, such as "operational" in
            // lower case, gives UNKNOWN.
            try {
                return StoreState.valueOf(state);
            } catch (NullPointerException | IllegalArgumentException e) {
                return StoreState.UNKNOWN;
            }
        }

        /**
         * Gets the kaba app wallet password
         *
         * @return password
         */
        public String getKabaWalletPassword() {
            return app_wallet_password;
        }

        /**
         * Gets the kaba app wallet user
         *
         * @return user
         */
        public String getKabaWalletUser() {
            return app_wallet_user;
        }

        /**
         * Gets the kaba wallet id
         *
         * @return id
         */
        public String getKabaWalletId() {
            return wallet_id;
        }

        /**
         * Gets assa app id
         *
         * @return assa appId
         */
        public String getAssaAppId() {
            return application_id;
        }

        /**
         * Gets assa option version
         *
         * @return assa option version
         */
        public String getAssaOptionVersion() {
            return mobile_keys_option_version;
        }

        /**
         * Gets assa uuids
         *
         * @return assa uuids
         */
        public String[] getAssaUuids() {
            return assa_uuids;
        }

        public String getPin() {
            return onity_pin;
        }

        @Override
        public String toString() {
            // Leaves out the wallet password, wallet user, pin and assa fields.
            return "id: " + getId() + "\n" +
                    "registration_device_id: " + getRegistrationDeviceId() + "\n" +
                    "registration_code: " + getRegistrationCode() + "\n" +
                    "registration_url: " + getRegistrationUrl() + "\n" +
                    "key_type: " + getKeyType() + "\n" +
                    "site_zuid: " + getFirstSiteId() + "\n" +
                    "state: " + getState() + "\n";
        }
    }

    /**
     * Reply of the sync status call. The state tells whether synced_keys may be trusted.
     */
    public static class SyncData {
        @SerializedName("are_keys_synced")
        private final String are_keys_synced = null;
        @SerializedName("synced_keys")
        private final Data[] synced_keys = null;
        @SerializedName("keys_in_transit")
        private final Integer keys_in_transit = null;

        /**
         * Returns synchronized keys
         *
         * @return keys
         */
        public Data[] getKeys() {
            return Utils.ensureNotNull(synced_keys, Data.class);
        }

        /**
         * Returns number of keys are in transit
         *
         * @return number of keys in transit
         */
        public int getKeysInTransit() {
            return keys_in_transit == null ? 0 : keys_in_transit;
        }

        /**
         * Returns synchronized key state
         *
         * @return synchronized state of keys
         */
        public SyncState getState() {
            // The backend sends the state as text matching a constant name, for example
            // "FINISH_OK". Anything else gives UNKNOWN.
            try {
                return SyncState.valueOf(are_keys_synced);
            } catch (NullPointerException | IllegalArgumentException e) {
                return SyncState.UNKNOWN;
            }
        }
    }

    public static class Data {
        @SerializedName("door_zuids")
        private final String[] door_zuids = null;
        @SerializedName("door_titles")
        private final String[] door_titles = null;
        @SerializedName("key_details")
        private final Details key_details = null;
        @SerializedName("key_zuid")
        private final String key_zuid = null;
        @SerializedName("key_group_id")
        private final String key_group_id = null;
        @SerializedName("state")
        private final Integer state = null;
        @SerializedName("share_depth")
        private final Integer share_depth = null;
        @SerializedName("site_zuid")
        private final String site_zuid = null;
        @SerializedName("is_original")
        private final String is_original = null;
        @SerializedName("shareable")
        private final Boolean shareable = null;
        @SerializedName("doors")
        private ZDKDoor[] doors = null;
        @SerializedName("type")
        private final Integer type = null;

        /**
         * Returns the raw array, which may be null, unlike getDoorIds.
         */
        public static String[] getDoorZuids(Data data) {
            return data.door_zuids;
        }

        public static void setDoors(Data data, ZDKDoor[] doors) {
            data.doors = doors;
        }

        /**
         * Returns the device zuid from the key details.
         *
         * @return device zuid
         */
        public String getDeviceZuid() {
            return Details.getDeviceZuid(key_details);
        }

        /**
         * Returns a collection of door IDs for a particular key.
         *
         * @return a collection of door IDs
         */
        public String[] getDoorIds() {
            return Utils.ensureNotNull(door_zuids, String.class);
        }

        /**
         * Returns a collection of door names for a particular key.
         *
         * @return a collection of door names
         */
        public String[] getDoorNames() {
            // Names follow the resolved doors, so with no doors this returns an empty array.
            ZDKDoor[] doors = getDoors();

            String[] strings = new String[doors.length];
            for (int i = 0; i < strings.length; i++) {
                strings[i] = doors[i].getTitle();
            }
            return strings;
        }

        /**
         * Returns a collection of linked doors to particular key.
         *
         * @return a collection of linked doors
         */
        public ZDKDoor[] getDoors() {
            // Never returns null, so callers can iterate without a check.
            return (doors == null) ? new ZDKDoor[0] : doors;
        }

        /**
         * Returns a unique key ID.
         *
         * @return a unique key ID
         */
        public String getId() {
            return key_zuid;
        }

        /**
         * Returns key group ID linked to particular key.
         *
         * @return key group ID linked to particular key
         */
        public String getKeyGroupId() {
            return key_group_id;
        }

        /**
         * Returns ID of third party keystore linked to key.
         *
         * @return third party keystore ID linked to key.
         * @see #getThirdPartyKeystoreId()
         */
        public long getKeyStoreId() {
            // Returns 0 when details are missing, while getThirdPartyKeystoreId returns null in
            // that case.
            return key_details != null ? Utils.getNative(Details.getKeystoreId(key_details), 0L) : 0;
        }

        /**
         * Returns a particular key type.
         *
         * @return a key type.
         * @see KeyType
         */
        public KeyType getKeyType() {
            // The Integer is unboxed into KeyType.valueOf(int). Missing details or a missing
            // key_type throw NullPointerException, which gives KEY_DORTANEX.
            try {
                return KeyType.valueOf(Details.getKeyType(key_details));
            } catch (NullPointerException | IllegalArgumentException e) {
                return KeyType.KEY_DORTANEX;
            }
        }

        /**
         * Returns site ID where key is located.
         *
         * @return site ID where key is located.
         */
        public String getSiteZuid() {
            return site_zuid;
        }

        /**
         * Gets the key state. Missing or out of range values are returned as {@link State#CREATED}.
         *
         * @return the key state
         */
        public State getState() {
            return State.valueOf(Utils.getNative(state, -1));
        }

        /**
         * Returns the start time from which this key is valid,
         * as a date value.
         *
         * @return the valid start time or {@code null} if none is set
         * @see #getValidityEnd()
         */
        public Date getValidityStart() {
            // Returns null without parsing when either the details or dtstart is missing.
            if (key_details != null) {
                return Details.getDtstart(key_details) != null ? Utils.parseDate(Details.getDtstart(key_details)) : null;
            }
            return null;
        }

        /**
         * Returns the end time until which this key is valid,
         * as a date value.
         *
         * @return the valid end time or {@code null} if none is set
         * @see #getValidityStart()
         */
        public Date getValidityEnd() {
            // Returns null without parsing when either the details or dtend is missing.
            if (key_details != null) {
                return Details.getDtend(key_details) != null ? Utils.parseDate(Details.getDtend(key_details)) : null;
            }
            return null;
        }

        /**
         * Is third party dependent.
         *
         * @return the boolean value
         */
        public boolean isKeyStoreDependant() {
            // Only Kaba, VingCard and Onity keys depend on a keystore. A key with no readable type
            // counts as Dortanex and returns false.
            switch (getKeyType()) {
                case KEY_KABA:
                case KEY_VINGCARD:
                case KEY_ONITY:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * Returns third party content
         *
         * @return third party content
         */
        public String getThirdPartyContent() {
            return key_details != null ? Details.getThirdPartyContent(key_details) : null;
        }

        /**
         * Returns third party key identifier
         *
         * @return third party identifier
         */
        public String getThirdPartyIdentifier() {
            return key_details != null ? Details.getThirdPartyKeyIdentifier(key_details) : null;
        }

        /**
         * Is dormakaba ambiance
         *
         * @return the boolean value
         */
        public Boolean isDormaKabaAmbiance() {
            return (key_details != null && Details.getDormakabaAmbiance(key_details) != null && Details.getDormakabaAmbiance(key_details));
        }

        /**
         * Is key original.
         *
         * @return the boolean value
         */
        public boolean isOriginal() {
            // Missing counts as original. Any value containing "false" counts as not original, for
            // example "false" gives false and "true" gives true.
            return is_original == null || !is_original.contains("false");
        }

        /**
         * Is key reshareable
         *
         * @return true if the share depth is greater than zero
         */
        public boolean isReshareable() {
            // A depth of 1 or more allows resharing. A depth of 0, a negative depth or none does
            // not.
            return (share_depth != null && share_depth > 0);
        }

        /**
         * Is key shareable
         *
         * @return true if the key is marked as shareable
         */
        public boolean isShareable() {
            return (shareable != null && shareable);
        }

        /**
         * The wallet object contains the request id and the google wallet links of the key.
         *
         * @return wallet the wallet data
         */
        public com.dortanex.zdk.Key.Wallet getWallet() {
            Wallet wallet = key_details != null ? Details.getWallet(key_details) : null;
            if (wallet == null) {
                return new com.dortanex.zdk.Key.Wallet(null, null, null, null);
            }
            return new com.dortanex.zdk.Key.Wallet(Wallet.getRequestId(wallet),
                    Wallet.getGoogleLinkingToken(wallet),
                    Wallet.getGoogleProvisioningUrl(wallet),
                    Wallet.getGoogleViewCardUrl(wallet));
        }

        /**
         * Returns third party keystore id
         *
         * @return id
         */
        public Long getThirdPartyKeystoreId() {
            return key_details != null ? Details.getKeystoreId(key_details) : null;
        }

        /**
         * Gets type of {@link Key}<br>
         * It could be UNKNOWN (-1) MOBILE (1) WALLET (2).
         * see {@link Type}
         *
         * @return the Type of {@link Data}
         */
        public Type getType() {
            // With an Integer argument Java picks valueOf(int) through unboxing, not the enum's
            // valueOf(String). A missing type throws NullPointerException, which becomes UNKNOWN
            // here.
            try {
                return Type.valueOf(type);
            } catch (NullPointerException | IllegalArgumentException e) {
                return Type.UNKNOWN;
            }
        }

        @Override
        public String toString() {
            StringBuilder doorLinks = null;
            ZDKDoor[] doors = getDoors();
            if (doors != null && doors.length != 0) {
                doorLinks = new StringBuilder();
                doorLinks.append("[");
                for (int i = 0; i < doors.length; i++) {
                    if (i != 0) {
                        doorLinks.append(", ");
                    }
                    doorLinks.append(doors[i]);
                }
                doorLinks.append("]");
            }

            // Doors print as "null" when the list is empty.
            return "Data{" +
                    "key_zuid='" + key_zuid + '\'' +
                    ", site_zuid='" + site_zuid + '\'' +
                    ", doors=" + doorLinks +
                    ", state=" + state +
                    ", is_original='" + is_original + '\'' +
                    ", shareable='" + shareable + '\'' +
                    ", key_details=" + key_details +
                    '}';
        }

    }

    public static class Details {
        @SerializedName("key_type")
        private final Integer key_type = null;
        @SerializedName("third_party_content")
        private final String third_party_content = null;
        @SerializedName("third_party_key_identifier")
        private final String third_party_key_identifier = null;
        /**
         * This default only applies when the JSON has no keystore_id. Gson assigns the final
         * fields by reflection when they are present.
         */
        @SerializedName("keystore_id")
        private final Long keystore_id = 0L;
        @SerializedName("dtstart")
        private final String dtstart = null;
        @SerializedName("dtend")
        private final String dtend = null;
        @SerializedName("device_zuid")
        private final String device_zuid = null;
        @SerializedName("dormakaba_ambiance")
        private final Boolean dormakaba_ambiance = null;
        @SerializedName("wallet")
        private final Wallet wallet = null;

        private Details() {}

        /**
         * Returns device zuid
         *
         * @return zuid
         */
        public static String getDeviceZuid(Details details) {
            return details.device_zuid;
        }

        /**
         * Gets third party content
         *
         * @return third party content or null
         */
        public static String getThirdPartyContent(Details details) {
            return details.third_party_content;
        }

        /**
         * Gets third party key identifier
         *
         * @return key identifier
         */
        public static String getThirdPartyKeyIdentifier(Details details) {
            return details.third_party_key_identifier;
        }

        /**
         * Gets wallet
         *
         * @return wallet
         */
        public static Wallet getWallet(Details details) {
            return details.wallet;
        }

        /**
         * Gets type of {@link Key}
         *
         * @return the key type
         */
        public static Integer getKeyType(Details details) {
            return details.key_type;
        }

        /**
         * Gets start date
         *
         * @return date
         */
        public static String getDtstart(Details details) {
            return details.dtstart;
        }

        /**
         * Gets end date
         *
         * @return date
         */
        public static String getDtend(Details details) {
            return details.dtend;
        }

        /**
         * Is dormakaba ambiance key
         *
         * @return the boolean value
         */
        public static Boolean getDormakabaAmbiance(Details details) {
            return details.dormakaba_ambiance;
        }

        /**
         * Returns third party keystore id
         *
         * @return id
         */
        public static Long getKeystoreId(Details details) {
            return details.keystore_id;
        }

        @Override
        public String toString() {
            return "Details{"
                    + "key_type=" + key_type
                    + ", third_party_content='" + third_party_content + '\''
                    + ", third_party_key_identifier='" + third_party_key_identifier + '\''
                    + ", keystore_id=" + keystore_id
                    + ", dtstart='" + dtstart + '\''
                    + ", dtend='" + dtend + '\''
                    + ", device_zuid='" + device_zuid + '\''
                    + ", dormakaba_ambiance=" + dormakaba_ambiance
                    + '}';
        }
    }

    public static class Wallet {
        @SerializedName("request_id")
        private final String requestId = null;
        @SerializedName("google_linking_token")
        private final String googleLinkingToken = null;
        @SerializedName("google_provisioning_url")
        private final String googleProvisioningUrl = null;
        @SerializedName("google_view_card_url")
        private final String googleViewCardUrl = null;

        private Wallet() {}

        /**
         * Returns the wallet request id
         *
         * @return request id
         */
        public static String getRequestId(Wallet wallet) {
            return wallet.requestId;
        }

        /**
         * Gets the google linking token
         *
         * @return the google linking token
         */
        public static String getGoogleLinkingToken(Wallet wallet) {
            return wallet.googleLinkingToken;
        }

        /**
         * Gets the google provisioning url
         *
         * @return the google provisioning url
         */
        public static String getGoogleProvisioningUrl(Wallet wallet) {
            return wallet.googleProvisioningUrl;
        }

        /**
         * Gets the google view card url
         *
         * @return the google view card url
         */
        public static String getGoogleViewCardUrl(Wallet wallet) {
            return wallet.googleViewCardUrl;
        }
    }

    /**
     * Status of key
     */
    public enum State {

        CREATED,
        CLAIMED,
        ACTIVE,
        REJECTED,
        REVOKED,
        FORRECLAIM,
        PENDING_EXTERNAL_CREATE_REQUEST,
        PENDING_EXTERNAL_CREATE,
        PENDING_EXTERNAL_DELETE_REQUEST,
        PENDING_EXTERNAL_DELETE,
        PENDING_CLAIM,
        ERROR_REMOTE,
        ERROR_NO_DEVICE,
        CARD_ACTIVE;

        /**
         * Maps a number to a constant by declaration position. Existing constants must keep their
         * order, and new ones go at the end.
         */
        public static State valueOf(int intValue) {
            State[] states = State.values();
            if (intValue < 0 || intValue >= states.length) {
                return CREATED;
            }
            return states[intValue];
        }
    }

    /**
     * Response wrapper for key list calls. A missing "keys" array is passed through ensureNotNull.
     */
    public static class KeysResponse {

        @SerializedName("keys")
        private final Data[] keys = null;

        /**
         * Returns the keys which were requested.
         *
         * @return keys
         */
        public Data[] getKeys() {
            return Utils.ensureNotNull(keys, Data.class);
        }

    }

    /**
     * <p>
     * Key types: {@link #KEY_DORTANEX}, {@link #KEY_KABA}, {@link #KEY_VINGCARD}, {@link #KEY_SALTO},
     * {@link #KEY_ONITY}, {@link #KEY_DORTANEX_V2}.<br>
     * Dortanex key type is used by default
     * </p>
     */
    public enum KeyType {
        /**
         * Dortanex key type
         */
        KEY_DORTANEX(0),

        /**
         * Dormakaba key type
         */
        KEY_KABA(1),

        /**
         * VingCard key type
         */
        KEY_VINGCARD(2),

        /**
         * Salto key type
         */
        KEY_SALTO(3),

        /**
         * Onity key type
         */
        KEY_ONITY(4),

        /**
         * Dortanex version 2 key type
         */
        KEY_DORTANEX_V2(5);

        public final int value;

        KeyType(int value) {
            this.value = value;
        }

        /**
         * A null key type is sent as KEY_DORTANEX's value, 0.
         */
        public static int getValue(KeyType keyType) {
            KeyType keyTypeTemp = keyType == null ? KEY_DORTANEX : keyType;
            return keyTypeTemp.value;
        }

        /**
         * Maps by position in the array, not by the value field. This works only while each
         * constant's value equals its position, 0 to 5. Out-of-range numbers fall back to
         * KEY_DORTANEX.
         */
        public static KeyType valueOf(int intValue) {
            KeyType[] keyTypes = KeyType.values();
            if (intValue < 0 || intValue >= keyTypes.length) {
                return KEY_DORTANEX;
            }
            return keyTypes[intValue];
        }
    }

    public enum Type {
        UNKNOWN(-1), MOBILE(1), WALLET(2);

        public final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * A null type is sent as UNKNOWN's value, -1.
         */
        public static int getValue(Type type) {
            Type typeTemp = type == null ? UNKNOWN : type;
            return typeTemp.value;
        }

        /**
         * Maps by position, not by the value field. 0 gives UNKNOWN, 1 gives MOBILE and 2 gives
         * WALLET, which matches the values only for 1 and 2. Negative or larger numbers give
         * UNKNOWN.
         */
        public static Type valueOf(int intValue) {
            Type[] types = Type.values();
            if (intValue < 0 || intValue >= types.length) {
                return UNKNOWN;
            }
            return types[intValue];
        }
    }

    public static class UnlockLogEvent {
        @SerializedName("unlock_zuid")
        String unlock_zuid = "";
        @SerializedName("key_zuid")
        String key_zuid = "";
        @SerializedName("key_type")
        int key_type = KeyType.getValue(KeyType.KEY_DORTANEX);
        @SerializedName("state")
        int state = 0;
        /**
         * Seconds since the epoch, fixed when the event object is created. The division truncates,
         * so 12_999 ms gives 12.
         */
        @SerializedName("created_at")
        final long created_at = System.currentTimeMillis() / 1000L;
        @SerializedName("acked_at")
        Long acked_at = null;
        @SerializedName("metric")
        Metric metric = new Metric();
        @SerializedName("door_zuid")
        String door_zuid = "";
        @SerializedName("device_zuid")
        String device_zuid = "";
        @SerializedName("reason")
        String reason = "";

        public Long getAckedAt() {
            return acked_at;
        }

        public long getCreatedAt() {
            return created_at;
        }

        public String getDeviceZuid() {
            return device_zuid;
        }

        public String getDoorZuid() {
            return door_zuid;
        }

        public int getKeyType() {
            return key_type;
        }

        public String getKeyZuid() {
            return key_zuid;
        }

        public Metric getMetric() {
            return metric;
        }

        public String getReason() {
            return reason;
        }

        public int getState() {
            return state;
        }

        public String getUnlockZuid() {
            return unlock_zuid;
        }

        public void setAckedAt(long acked_at) {
            this.acked_at = acked_at;
        }

        public void setDeviceZuid(String device_zuid) {
            this.device_zuid = device_zuid;
        }

        public void setDoorZuid(String door_zuid) {
            this.door_zuid = door_zuid;
        }

        public void setKeyType(int key_type) {
            this.key_type = key_type;
        }

        public void setKeyZuid(String key_zuid) {
            this.key_zuid = key_zuid;
        }

        public void setMetric(Metric metric) {
            this.metric = metric;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setUnlockZuid(String unlock_zuid) {
            this.unlock_zuid = unlock_zuid;
        }

        public enum LogUnlockState {CREATED, SUCCESS, REJECTED, ERROR, EXPIRED}

        public static class Metric {
            @SerializedName("access_time")
            long access_time = -1L;
            @SerializedName("battery_voltage")
            String battery_voltage = "";
            @SerializedName("disconnect_time")
            long disconnect_time = -1L;
            @SerializedName("battery_status")
            String battery_status = "";
            @SerializedName("error_code")
            int error_code = 0;

            public long getAccessTime() {
                return access_time;
            }

            public String getBatteryStatus() {
                return battery_status;
            }

            public String getBatteryVoltage() {
                return battery_voltage;
            }

            public long getDisconnectTime() {
                return disconnect_time;
            }

            public int getErrorCode() {
                return error_code;
            }

            public void setAccessTime(long access_time) {
                this.access_time = access_time;
            }

            public void setBatteryStatus(String battery_status) {
                this.battery_status = battery_status;
            }

            public void setBatteryVoltage(String battery_voltage) {
                this.battery_voltage = battery_voltage;
            }

            public void setDisconnectTime(long disconnect_time) {
                this.disconnect_time = disconnect_time;
            }

            public void setErrorCode(int error_code) {
                this.error_code = error_code;
            }
        }

    }

    /**
     * Wrapper holding the unlock events. Only its list is serialized in postUnlockLog.
     */
    public static class UnlockLogEvents {
        public List<UnlockEventData> unlock_events = new ArrayList<>();
    }

    /**
     * Queues the lookup of specific keys. fetchKeysByZuids does the same work synchronously.
     */
    public static Request<Key.Data[]> getKeysByZuids(String accountId, String deviceId, List<String> keyZuids) {
        return Request.enqueue(() -> fetchKeysByZuids(accountId, deviceId, keyZuids));
    }

    public static Data[] fetchKeysByZuids(String accountId, String deviceId, List<String> keyZuids) {
        return loadKeysByZuids(keyZuids, accountId, deviceId);
    }

    public static Request<Key.Data[]> getKeysForAccountAndDevice(String accountId, String deviceId) {
        return Request.enqueue(() -> fetchKeysForAccountAndDevice(accountId, deviceId));
    }

    public static Data[] fetchKeysForAccountAndDevice(String accountId, String deviceId) {
        return loadKeysForAccountAndDevice(accountId, deviceId);
    }

    public static Request<Key.SyncData> getUploadSyncData() {
        return Request.enqueue(Key::fetchUploadSyncData);
    }

    public static SyncData fetchUploadSyncData() {
        return loadUploadSyncData();
    }

    public static Request<Void> logUnlockAttempt(List<UnlockEventData> unlockLogList, String keyZuid) {
        return Request.enqueue(() -> sendUnlockLog(keyZuid, unlockLogList));
    }

    public static Void sendUnlockLog(String keyZuid, List<UnlockEventData> unlockLogList) {
        return postUnlockLog(unlockLogList, keyZuid);
    }

    /**
     * <p>
     * Shares a key specified by sourceKeyZuid to an identity specified by targetIdentityZuid
     * </p>
     *
     * @param sourceKeyZuid     the key to be shared
     * @param targetIdentityZuid the identity to which a key will be shared
     * @param codeZuid          the code attached to the shared key
     * @return a new Request that shares a key
     */
    public static Request<Void> shareKey(String sourceKeyZuid, String targetIdentityZuid, String codeZuid) {
        // Posts an empty body. The key, identity and code are all carried in the path.
        return Request.enqueue(() -> {
            JsonObject body = new JsonObject();
            NetworkHelper.getInstance().withTransaction(Transaction.Type.SHARE_KEY).post
                    (String.format("/v3/keys/%s/identities/%s/codes/%s",
                            sourceKeyZuid, targetIdentityZuid, codeZuid),
                    body, Void.class);
            return null;
        });
    }

    /**
     * Builds a repeated-parameter query, for example ["a", "b"] gives "keys[]=a&keys[]=b". Zuids
     * go in unencoded. An empty list leaves the URL ending in "?".
     */
    private static Key.Data[] loadKeysByZuids(List<String> keyZuids, String accountId, String deviceId) {
        StringBuilder keyZuidsBuilder = new StringBuilder();
        for (int i = 0; i < keyZuids.size(); i++) {
            if (i > 0) {
                keyZuidsBuilder.append("&");
            }
            keyZuidsBuilder.append(String.format("keys[]=%s", keyZuids.get(i)));
        }

        NetworkHelper networkHelper = NetworkHelper.getInstance().withTransaction(Transaction.Type.SHARE_KEY);
        Key.KeysResponse response = networkHelper.get(String.format("/v3/accounts/%s/devices/%s/keys?%s", accountId, deviceId, keyZuidsBuilder.toString()), Key.KeysResponse.class);
        return response.getKeys();
    }

    /**
     * Fetches all keys for the account and device, then resolves each key's door zuids to doors.
     * This runs synchronously on the calling thread.
     */
    private static Key.Data[] loadKeysForAccountAndDevice(String accountId, String deviceId) {
        NetworkHelper networkHelper = NetworkHelper.getInstance().withTransaction(Transaction.Type.SHARE_KEY);
        Key.KeysResponse response = networkHelper.get(String.format("/v3/accounts/%s/devices/%s/keys", accountId, deviceId), Key.KeysResponse.class);
        Key.Data[] keys = response.getKeys();
        for (Key.Data key : keys) {
            // A key without door_zuids keeps whatever "doors" array came in the JSON, which may be
            // none.
            if (Key.Data.getDoorZuids(key) == null) {
                continue;
            }

            List<ZDKDoor> doors = new ArrayList<>();
            for (String doorZuid : Key.Data.getDoorZuids(key)) {
                ZDKDoor zdkDoor = ZDKDoor.getByZuid(doorZuid);
                // Zuids with no matching door are dropped, so getDoors and getDoorNames can be
                // shorter than getDoorIds. Their positions need not line up by index.
                if (zdkDoor != null) {
                    doors.add(zdkDoor);
                }
            }

            Key.Data.setDoors(key, doors.toArray(new ZDKDoor[doors.size()]));
        }
        return keys;
    }

    /**
     * Fetches the server's sync status and, only when it reports FINISH_OK, replaces the whole
     * local key store with the returned keys. PENDING, FINISH_FAIL and UNKNOWN leave local storage
     * untouched.
     */
    private static Key.SyncData loadUploadSyncData() {
        NetworkHelper networkHelper = NetworkHelper.getInstance()
                .withTransaction(SYNC_TRANSACTION_KEY);

        Key.SyncData response = networkHelper.get("/v3/keys/synced", Key.SyncData.class);

        if (response.getState() == Key.SyncState.FINISH_OK) {
            StorageClient keyStorageClient = HelperLocator.keyStorage();
            Key.Data[] keys = response.getKeys();

            // The reset comes before the saves, so afterwards storage holds exactly the synced set
            // and keys no longer returned are dropped. A FINISH_OK reply with an empty key list
            // still clears storage.
            keyStorageClient.reset();

            for (Key.Data key : keys) {
                // Each key is stored under its own path, for example "/v3/keys/abc". A key with a
                // null id is saved under "/v3/keys/null".
                keyStorageClient.saveSecure(String.format("/v3/keys/%s", key.getId()), key);
            }
        }

        return response;
    }

    /**
     * Posts the unlock events as a bare JSON array. The key is identified by the URL path, and the
     * account and device come from stored settings.
     */
    private static Void postUnlockLog(List<UnlockEventData> unlockEventData, String keyZuid) {
        UnlockLogEvents unlockLog = new UnlockLogEvents();
        unlockLog.unlock_events = unlockEventData;

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(String.class, new EmptyStringSerializer());
        // The exclusion strategy drops UnlockEventData.keyId from every event, since the key zuid
        // is already in the path.
        gsonBuilder.addSerializationExclusionStrategy(strategy);
        Gson gson = gsonBuilder.create();

        // Only the list is serialized, not the UnlockLogEvents wrapper, so the body has no
        // "unlock_events" property.
        JsonElement body = gson.toJsonTree(unlockLog.unlock_events);

        // The account and device ids are read from storage at send time, not passed in.
        String accountZuid = HelperLocator.storage().get("account_id", String.class);
        String deviceId = HelperLocator.storage().get("device_id", String.class);

        NetworkHelper networkHelper = NetworkHelper.getInstance()
                .withTransaction(Transaction.Type.LOG_THIRD_PARTY_UNLOCK);
        networkHelper.post(String.format("/v3/accounts/%s/devices/%s/keys/%s/unlocks", accountZuid, deviceId, keyZuid), body, Void.class);
        return null;
    }

    /**
     * Each string must be valid JSON. A malformed entry makes JsonParser throw before any request
     * is sent.
     */
    private static Void postSyncJson(List<String> unsentKeys) {
        JsonArray keys = new JsonArray();
        for (String key : unsentKeys) {
            keys.add(JsonParser.parseString(key));
        }
        JsonObject body = new JsonObject();
        body.add("local_keys", keys);
        body.addProperty("device_zuid", HelperLocator.storage().get("device_id", String.class));
        body.addProperty("count", 0);
        body.addProperty("offset", 0);
        body.addProperty("encryption_key_hex", "");

        // This uses the same transaction key as loadUploadSyncData and postSyncLocalKeys.
        NetworkHelper networkHelper = NetworkHelper.getInstance()
                .withTransaction(Transaction.Type.SYNC_KEYS, SYNC_TRANSACTION_KEY);
        networkHelper.post("/v3/keys/sync", body, Void.class);
        return null;
    }

    /**
     * Same body as postSyncJson, except each LocalKey is serialized with a default Gson.
     */
    private static Void postSyncLocalKeys(List<LocalKey> unsentKeys) {
        JsonArray keys = new JsonArray();
        Gson gson = new Gson();
        for (LocalKey key : unsentKeys) {
            keys.add(gson.toJsonTree(key));
        }
        JsonObject body = new JsonObject();
        body.add("local_keys", keys);
        body.addProperty("device_zuid", HelperLocator.storage().get("device_id", String.class));
        body.addProperty("count", 0);
        body.addProperty("offset", 0);
        body.addProperty("encryption_key_hex", "");

        NetworkHelper networkHelper = NetworkHelper.getInstance()
                .withTransaction(Transaction.Type.SYNC_KEYS, SYNC_TRANSACTION_KEY);
        networkHelper.post("/v3/keys/sync", body, Void.class);
        return null;
    }

    /**
     * <p>
     * Updates the third party keystore state on the backend with the given key type and state.
     * </p>
     *
     * @return a new Request that executes third party keystore update operation
     */
    public static Request<Void> updateKeyStoreState(long id, KeyType keyType, StoreState storeModel) {
        // Keystore type and state are sent by enum name, for example "KEY_KABA" and "OPERATIONAL".
        // Store.getKeyType and Store.getState parse these same names. A null keyType or storeModel
        // throws inside the request.
        return Request.enqueue(() -> {
            StorageClient storageClient = HelperLocator.storage();
            String transactionZUID = String.format("/v3/accounts/%s/devices/%s/thirdpartykeystores/%s",
                    storageClient.get("account_id", String.class),
                    storageClient.get("device_id", String.class),
                    id);

            JsonObject keyStoreObject = new JsonObject();
            keyStoreObject.addProperty("key_type", keyType.name());
            keyStoreObject.addProperty("state", storeModel.name());

            JsonObject body = new JsonObject();
            body.add("third_party_keystore", keyStoreObject);

            NetworkHelper networkHelper = NetworkHelper.getInstance().withTransaction(Transaction.Type.UPDATE_THIRD_PARTY_KEYSTORE);
            networkHelper.put(transactionZUID, body, Void.class);
            return null;
        });
    }

    public static Request<Void> upload(List<String> unsentKeys) {
        return Request.enqueue(() -> syncJsonKeys(unsentKeys));
    }

    public static Request<Void> uploadLocalKeys(List<LocalKey> unsentKeys) {
        return Request.enqueue(() -> syncLocalKeys(unsentKeys));
    }

    public static Void syncJsonKeys(List<String> unsentKeys) {
        return postSyncJson(unsentKeys);
    }

    public static Void syncLocalKeys(List<LocalKey> unsentKeys) {
        return postSyncLocalKeys(unsentKeys);
    }
}
