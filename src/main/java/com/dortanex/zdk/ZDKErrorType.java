/*
 * Defines a fixed set of error types, each a name, an int code and a default message, plus
 * registerError, which copies a known type's name and code under a caller's message. Codes go out
 * as decimal text through getCode, e.g. KEYSTORE_SETUP_ERROR gives "512", so matching by code is
 * string equality. The private constructor leaves the constants and registerError as the only
 * sources of instances.
 */
package com.dortanex.zdk;

import androidx.annotation.NonNull;

/**
 * The SDK's error types. The code is the numeric result code as text; registerError makes an
 * error type with its own message under the code of the type it names (or 501).
 */
public final class ZDKErrorType implements ErrorType {

    /**
     * Also the fallback for registerError and for Assa codes that AssaKeyUtil does not map.
     */
    public static final ZDKErrorType UKNOWN_ERROR = new ZDKErrorType("UKNOWN_ERROR", 501, "An unknown error occurred");
    public static final ZDKErrorType UNLOCK_ERROR = new ZDKErrorType("UNLOCK_ERROR", 505, "The lock could not be opened");
    public static final ZDKErrorType CONNECTION_ERROR = new ZDKErrorType("CONNECTION_ERROR", 503, "The server could not be reached");
    public static final ZDKErrorType TIME_OUT_ERROR = new ZDKErrorType("TIME_OUT_ERROR", 504, "The operation timed out");
    public static final ZDKErrorType SERVICE_BUSY = new ZDKErrorType("SERVICE_BUSY", 508, "Another operation is in progress");
    public static final ZDKErrorType BLUETOOTH_ERROR = new ZDKErrorType("BLUETOOTH_ERROR", 507, "Bluetooth is not available");
    public static final ZDKErrorType KEYSTORE_SYNC_ERROR = new ZDKErrorType("KEYSTORE_SYNC_ERROR", 509, "The keys could not be synchronized");
    public static final ZDKErrorType KEYSTORE_SYNC_INCOMPLETE = new ZDKErrorType("KEYSTORE_SYNC_INCOMPLETE", 510, "Some keys could not be synchronized");
    /**
     * AssaKeyHandlerUtil.isRecoverableError checks for this code, and KabaKeyHandler fails
     * register and sync with it.
     */
    public static final ZDKErrorType KEYSTORE_SETUP_ERROR = new ZDKErrorType("KEYSTORE_SETUP_ERROR", 512, "The keystore could not be set up");
    public static final ZDKErrorType INVALID_DEVICE_ERROR = new ZDKErrorType("INVALID_DEVICE_ERROR", 513, "This device is not valid for the account");
    /**
     * Same number as the literal 518 that ReaderConnectionListenerImpl reports for a refused
     * reader.
     */
    public static final ZDKErrorType UNLOCK_REJECTED = new ZDKErrorType("UNLOCK_REJECTED", 518, "The lock rejected the key");
    public static final ZDKErrorType UNLOCK_OPERATION_COMPLETED = new ZDKErrorType("UNLOCK_OPERATION_COMPLETED", 519, "The lock completed an operation other than opening");
    public static final ZDKErrorType UNLOCK_INTERRUPTED = new ZDKErrorType("UNLOCK_INTERRUPTED", 521, "The unlock was stopped or interrupted");
    public static final ZDKErrorType PERMISSION_ERROR = new ZDKErrorType("PERMISSION_ERROR", 522, "A permission is missing or Bluetooth is disabled");
    public static final ZDKErrorType SDK_NOT_INITIALIZED = new ZDKErrorType("SDK_NOT_INITIALIZED", 523, "ZDK is not set up");

    /**
     * Must stay below the constants: static fields initialize in text order, so placed above them
     * it would hold nulls. It lists all fifteen, and registerError searches it in this order.
     */
    private static final ZDKErrorType[] TYPES = {
            UKNOWN_ERROR, UNLOCK_ERROR, CONNECTION_ERROR, TIME_OUT_ERROR, SERVICE_BUSY, BLUETOOTH_ERROR,
            KEYSTORE_SYNC_ERROR, KEYSTORE_SYNC_INCOMPLETE, KEYSTORE_SETUP_ERROR, INVALID_DEVICE_ERROR,
            UNLOCK_REJECTED, UNLOCK_OPERATION_COMPLETED, UNLOCK_INTERRUPTED, PERMISSION_ERROR, SDK_NOT_INITIALIZED
    };

    private final String name;
    /**
     * Public, so callers read the int directly; getCode gives the same number as text.
     */
    public final int value;
    private final String message;

    private ZDKErrorType(String name, int value, String message) {
        this.name = name;
        this.value = value;
        this.message = message;
    }

    /**
     * An error type with its own message, named by a type name or a code: it takes the code of
     * the type that has that name or code, and 501 when none has.
     */
    @NonNull
    public static ErrorType registerError(String nameOrCode, String message) {
        // The first match by name or code text wins, e.g. "512" and "KEYSTORE_SETUP_ERROR" both
        // give code 512 with the new message; a null argument matches nothing.
        for (ZDKErrorType type : TYPES) {
            if (type.name.equals(nameOrCode) || type.getCode().equals(nameOrCode)) {
                return new ZDKErrorType(type.name, type.value, message);
            }
        }
        // Unmatched input keeps its text as the name, e.g. "ABC" gives name ABC with code 501.
        return new ZDKErrorType(nameOrCode, UKNOWN_ERROR.value, message);
    }

    @NonNull
    @Override
    public String getCode() {
        return String.valueOf(value);
    }

    @NonNull
    @Override
    public String getMessage() {
        return message;
    }

    @NonNull
    @Override
    public String getName() {
        return name;
    }

    @NonNull
    @Override
    public String name() {
        return name;
    }

    @NonNull
    @Override
    public String toString() {
        // E.g. "SERVICE_BUSY (508): Another operation is in progress".
        return name + " (" + value + "): " + message;
    }
}
