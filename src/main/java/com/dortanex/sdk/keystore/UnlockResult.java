package com.dortanex.sdk.keystore;

/**
 * Outcome of one unlock attempt as a vendor handler reports it: the state reached, the result
 * code (100 when the door opened) and its message.
 */
public class UnlockResult {

    private long timestamp;
    private UnlockState unlockState = UnlockState.NOT_STARTED;
    private int errorCode = 100;
    private String errorMessage;
    private String keyZuid;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public UnlockState getUnlockState() {
        return unlockState;
    }

    public void setUnlockState(UnlockState unlockState) {
        this.unlockState = unlockState;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getKeyZuid() {
        return keyZuid;
    }

    public void setKeyZuid(String keyZuid) {
        this.keyZuid = keyZuid;
    }
}
