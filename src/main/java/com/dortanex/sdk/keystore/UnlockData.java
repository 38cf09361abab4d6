package com.dortanex.sdk.keystore;

/**
 * Data of an unlock attempt handed to the OnUnlockListener: the key, the door and the time of the
 * answer, where known.
 */
public class UnlockData {

    private String keyZuid;
    private String doorZuid;
    private long timestamp = System.currentTimeMillis();

    public UnlockData() {
    }

    public String getKeyZuid() {
        return keyZuid;
    }

    public void setKeyZuid(String keyZuid) {
        this.keyZuid = keyZuid;
    }

    public String getDoorZuid() {
        return doorZuid;
    }

    public void setDoorZuid(String doorZuid) {
        this.doorZuid = doorZuid;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
