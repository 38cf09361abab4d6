/*
 * Initializes the SDK and exposes the storage that its credential handling reads from. setup
 * queues work that writes the version, URL and brand values into a new StorageHelper, configures
 * networking with a DefaultCredentialsManager, makes sure a device reference exists, registers the
 * storage helpers, and only then publishes the storage through getStorage().
 * DefaultCredentialsManager keeps no state of its own: every read and write goes through
 * getStorage(). It therefore needs setup's queued work to have finished, because calling a method
 * on the still-null field throws NullPointerException. When silent login is requested, callers
 * receive Account.silentLogin's request, not the setup request.
 */
package com.dortanex.sdk.domain;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortanex.sdk.CredentialsManager;
import com.dortanex.sdk.Request;
import com.dortanex.sdk.internal.FlowContext;
import com.dortanex.sdk.internal.HelperLocator;
import com.dortanex.sdk.internal.KeyStorageHelper;
import com.dortanex.sdk.internal.NetworkHelper;
import com.dortanex.sdk.internal.StorageClient;
import com.dortanex.sdk.internal.StorageHelper;
import com.dortanex.sdk.internal.Utils;
import com.dortanex.sdk.internal.DortanexLog;

public class Dortanex {


    /**
     * Used as the tag for local and server log entries.
     */
    private static final String className = Dortanex.class.getCanonicalName();

    public static StorageClient getStorage() {
        return storage;
    }

    /**
     * Has no initializer, so it stays null until the end of setup's queued task assigns it.
     */
    private static StorageClient storage;

    /**
     * Maps each credential to a fixed storage key. The private constructor limits instantiation to
     * this class, as setup does.
     */
    public static final class DefaultCredentialsManager implements CredentialsManager {

        private DefaultCredentialsManager() {
        }

        @Override
        public void updateAuthToken(@NonNull String authToken) {
            getStorage().save("auth_token", authToken);

        }

        /**
         * Removes only the device id, account id and auth token, leaving the device reference,
         * versions and the other entries in place.
         */
        @Override
        public void clearCredentials() {
            getStorage().delete("device_id");
            getStorage().delete("account_id");
            getStorage().delete("auth_token");
        }
        @Nullable
        @Override
        public String getDeviceId() {
            return getStorage().get("device_id", String.class);
        }

        @Nullable
        @Override
        public String getAccountId() {
            return getStorage().get("account_id", String.class);
        }

        @Nullable
        @Override
        public String getAuthToken() {
            return getStorage().get("auth_token", String.class);
        }

        @Nullable
        @Override
        public String getEncryptedPassword() {
            return getStorage().get("user_password", String.class);
        }

        @Nullable
        @Override
        public String getPushReference() {
            return getStorage().get("push_reference", String.class);
        }
        @Nullable
        @Override
        public String getZdkVersion() {
            return getStorage().get("zdk_version", String.class);
        }

        @Nullable
        @Override
        public String getAppVersion() {
            return getStorage().get("app_version", String.class);
        }

        @Nullable
        @Override
        public String getCurrentDeviceReference() {
            return getStorage().get("device_reference", String.class);
        }

    }

    /**
     * Delegates to the full overload with silent login after setup turned on.
     */
    public static Request<Boolean> setup(
            Context context,
            String apiRootUrl,
            String wcRootUrl,
            String brandName,
            String scriptApiRootUrl,
            String zdkVersionName,
            String appVersionName) {
        return setup(context, apiRootUrl, wcRootUrl, brandName, true, zdkVersionName, appVersionName);
    }

    public static Request<Boolean> setup(
            Context context,
            String apiRootUrl,
            String wcRootUrl,
            String brandName,
            boolean isLoginSilentlyAfterSetup,
            String zdkVersionName,
            String appVersionName) {
        // Set on the caller's thread before the setup work is queued.
        FlowContext.INSTANCE.setFlowContext(FlowContext.FlowContextType.SETUP);
        Request<Boolean> request = Request.enqueue(() -> {

            // The helpers keep the application-wide context rather than the caller's context,
            // which may be short-lived.
            Context appContext = context.getApplicationContext();
            StorageHelper storage = new StorageHelper(appContext);
            KeyStorageHelper keyStorage = new KeyStorageHelper(appContext, storage);
            // These values are written before networking is configured, and the credentials
            // manager later reads the version keys back.
            storage.save("zdk_version", zdkVersionName);
            storage.save("app_version", appVersionName);
            storage.save("api_root_url", apiRootUrl);
            storage.save("wc_root_url", wcRootUrl);
            storage.save("brand_name", brandName);
            // The manager's reads go through the static storage field, which is assigned further
            // down in this task.
            NetworkHelper.setup(apiRootUrl, brandName, new DefaultCredentialsManager());
            String currentDeviceRef = storage.get("device_reference", String.class);
            // A reference is generated only when none is stored or the stored one is empty, so
            // repeated setups keep the same device reference.
            if (Utils.isEmpty(currentDeviceRef)) {
                String deviceReference = Utils.generateReferenceId();
                DortanexLog.printLog(className, DortanexLog.LogLevel.INFO, "Current device reference is empty. Created new: " + deviceReference);
                storage.save("device_reference", deviceReference);
            }
            // Registers the storage helpers before the static field is published.
            HelperLocator.setup(storage, keyStorage);
            Dortanex.storage = storage;
            DortanexLog.serverLog(className, DortanexLog.LogLevel.INFO, "INFO_CALL_SETUP_ZDK_FLOW", null, null, false);
            // The queued work yields null as its Boolean result.
            return null;
        });
        // When silent login is chosen, the setup work is still queued, but the caller only gets
        // the silent-login request.
        return isLoginSilentlyAfterSetup ?
                Account.silentLogin(zdkVersionName, appVersionName) : request;
    }
}
