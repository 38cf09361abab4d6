package com.dortanex.sdk.domain;

import com.google.gson.annotations.SerializedName;

/**
 * Common part of a door's details: its name and status code (see DoorStatus).
 */
public final class CommonInfo {
    @SerializedName("name")
    private final String name = null;

    @SerializedName("status")
    private final Integer status = null;

    public String getName() {
        return name == null ? "" : name;
    }

    public int getStatus() {
        return status == null ? 0 : status;
    }
}
