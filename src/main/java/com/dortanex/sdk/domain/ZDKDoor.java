/*
 * Represents a door as an immutable zuid, title and status, and loads one from the server.
 * getByZuid formats the door path and issues a READ_DOOR GET through NetworkHelper. The
 * Gson-mapped DoorResponseBody flattens the nested door, door_details and common_info JSON into an
 * id, a title and an integer status, which DoorStatus.valueOf turns into the door's status. A null
 * body yields null. Any exception thrown while requesting, mapping or converting the status is
 * logged as a warning and also yields null.
 */
package com.dortanex.sdk.domain;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.dortanex.sdk.internal.NetworkHelper;
import com.dortanex.sdk.internal.Transaction;
import com.dortanex.sdk.internal.DortanexLog;

import java.util.List;

class ZDKDoor implements com.dortanex.zdk.Door {

    /**
     * The %s is replaced by the door zuid, e.g. "abc" gives "/v3/doors/abc".
     */
    private static final String URL_DOORS_BASE = "/v3/doors/%s";
    private final DoorStatus status;
    private final String title;
    private final String zuid;

    public ZDKDoor(String zuid, String title, DoorStatus status) {
        this.zuid = zuid;
        this.title = title;
        this.status = status;
    }

    private static final String className = ZDKDoor.class.getCanonicalName();


    /**
     * Returns null both for a null response body and for any exception, so callers cannot tell the
     * two cases apart.
     */
    @Nullable
    public static ZDKDoor getByZuid(String doorZuid) {
        try {
            String urlPath = String.format(URL_DOORS_BASE, doorZuid);
            DoorResponseBody doorResponseBody = NetworkHelper.getInstance()
                    .withTransaction(Transaction.Type.READ_DOOR)
                    .get(urlPath, DoorResponseBody.class);

            // Missing JSON levels fall back to an empty zuid, an empty title and status 0 before
            // the status is converted.
            return doorResponseBody != null ? new ZDKDoor(doorResponseBody.getDoorZuid(),
                    doorResponseBody.getTitle(), DoorStatus.valueOf(doorResponseBody.getStatus())) : null;
        } catch (Exception ex) {
            DortanexLog.serverLog(
                    className,
                    DortanexLog.LogLevel.WARN,
                    "WARN_CALL_GET_DOOR_BY_ZUID_FAILED: possibly due to being offline.",
                    ex,
                    null,
                    false);
        }
        return null;
    }


    @Override
    public DoorStatus getStatus() {
        return status;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getZuid() {
        return zuid;
    }

    @Override
    public String toString() {
        return title + " : " + zuid;
    }

    /**
     * The fields are final with null initializers. Gson fills them by reflection during
     * deserialization, and they stay null when the JSON lacks the key.
     */
    public static final class DoorResponseBody {

        @SerializedName("door")
        private final Door door = null;

        public static final class Door {


            @SerializedName("door_zuid")
            private final String doorZuid = null;


            @SerializedName("customer_zuid")
            private final String customerZuid = null;


            @SerializedName("customer_name")
            private final String customerName = null;


            @SerializedName("site_zuid")
            private final String siteZuid = null;


            @SerializedName("site_name")
            private final String siteName = null;


            @SerializedName("door_details")
            private final DoorDetails doorDetails = null;


            @SerializedName("created_at")
            private final String createdAt = null;


            @SerializedName("updated_at")
            private final String updatedAt = null;

            @SerializedName("associated_door_zuids")
            private final List<Object> associatedDoorZuids = null;

            @SerializedName("primary_door_zuids")
            private final List<Object> primaryDoorZuids = null;
        }

        /**
         * The accessors below read only commonInfo from this object, for the door's name and
         * status.
         */
        public static final class DoorDetails {

            @SerializedName("common_info")
            private final CommonInfo commonInfo = null;


            @SerializedName("address_info")
            private final AddressInfo addressInfo = null;


            @SerializedName("contact_info")
            private final ContactInfo contactInfo = null;


            @SerializedName("resource_info")
            private final ResourceInfo resourceInfo = null;


            @SerializedName("reference")
            private final String reference = null;


            @SerializedName("buttons")
            private final List<Object> buttons = null;


            @SerializedName("door_type")
            private final Integer doorType = null;
        }

        /**
         * Returns "" only when the whole door object is absent. A door without a door_zuid key
         * still yields null.
         */
        public String getDoorZuid() {
            if (door == null) return "";
            return door.doorZuid;
        }

        /**
         * Returns 0 when door, door_details or common_info is missing. Otherwise the value comes
         * from CommonInfo.getStatus().
         */
        public int getStatus() {
            if (door == null || door.doorDetails == null || door.doorDetails.commonInfo == null) return 0;
            return door.doorDetails.commonInfo.getStatus();
        }

        /**
         * Returns "" when any enclosing level is missing. Otherwise the name comes from
         * CommonInfo, which may itself be null.
         */
        public String getTitle() {
            if (door == null || door.doorDetails == null || door.doorDetails.commonInfo == null) return "";
            return door.doorDetails.commonInfo.getName();
        }
    }
}
