package com.dortanex.sdk.keystore;

import android.content.Context;

import com.dortanex.sdk.domain.Key;

import java.util.List;

/**
 * Glue to a lock vendor's SDK for one keystore: registers the device with the vendor, keeps the
 * vendor's keys in sync and lists them as LocalKeys for upload.
 */
public interface KeyHandler {

    List<LocalKey> getKeys();

    boolean isRegistered();

    void register(Context context, Key.Store keystore, OnRegisterListener listener);

    void unregister(Context context, OnUnregisterListener listener);

    void synchronize(Context context, OnSynchronizeListener listener);

    interface OnRegisterListener {
        void onSuccess();

        void onFailure(Integer errorCode, String message);
    }

    interface OnUnregisterListener {
        void onSuccess();

        void onFailure(Integer errorCode, String message);
    }

    interface OnSynchronizeListener {
        void onSuccess();

        void onFailure(Integer errorCode, String message);
    }
}
