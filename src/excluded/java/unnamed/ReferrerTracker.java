/*
 * Stores install-referrer parameters in the preference store as one URI string, together with the
 * time they were saved, and answers whether a saved referrer exists or is older than a configured
 * maximum age. storeReferrerParams has to run on the scheduler's own thread, and it writes nothing
 * when the app is disabled or the bundle is empty. isPlayStoreCompatible takes one of two checks
 * depending on mode. isReferrerStale builds on hasStoredReferrer, so a saved time of zero or below
 * counts as no referrer at all.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class ReferrerTracker {
    /**
     * Selects the branch of isPlayStoreCompatible: 0 runs the Play Store version check, and any
     * other value runs the app-id and logging check.
     */
    public final int mode;
    public final AppConfig measurement;

    /**
     * Takes the owner's l field as the AppConfig and fixes mode at 0.
     */
    public ReferrerTracker(com.google.android.gms.measurement.internal.b owner) {
        this.mode = 0;
        this.measurement = owner.l;
    }

    /**
     * Encodes the bundle as a path plus query string. For example, str "" with bundle {utm_source:
     * "x"} gives path "auto" and the stored string "auto?utm_source=x".
     */
    public void storeReferrerParams(String str, Bundle bundle) {
        AppConfig app = this.measurement;
        PreferenceStore storeReferrerParams = app.preferences;
        WorkerScheduler anInt = app.scheduler;
        // verifyComponent comes before checkThread, so the scheduler is checked before the call
        // confirms it is on the worker thread.
        AppConfig.verifyComponent(anInt);
        anInt.checkThread();
        // A disabled app leaves both the stored string and the timestamp as they were.
        if (app.isDisabled()) {
            return;
        }

        String processedUri;
        // An empty bundle gives a null string, which the TextUtils check below turns into an early
        // return with nothing stored.
        if (bundle.isEmpty()) {
            processedUri = null;
        } else {
            // An empty path is replaced by "auto", so every stored URI has a path.
            if (str.isEmpty()) {
                str = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(str);
            // Values are read with getString, and keys are appended in the bundle's keySet order.
            for (String key : bundle.keySet()) {
                String value = bundle.getString(key);
                builder.appendQueryParameter(key, value);
            }

            processedUri = builder.build().toString();
        }

        if (TextUtils.isEmpty(processedUri)) {
            return;
        }

        // The URI is written before the timestamp. The timestamp is what hasStoredReferrer tests,
        // so a stored string only counts once its time has also been set.
        AppConfig.verifyStore(storeReferrerParams);
        storeReferrerParams.referrerParams.store(processedUri);

        AppConfig.verifyStore(storeReferrerParams);
        TimestampPref installReferrer = storeReferrerParams.referrerTimestamp;
        // getClass() throws NullPointerException if clock is null. The time itself always comes
        // from System.currentTimeMillis.
        app.clock.getClass();
        installReferrer.set(System.currentTimeMillis());
    }

    /**
     * Returns false whenever a check fails or throws.
     */
    public boolean isPlayStoreCompatible() {
        int i = this.mode;
        boolean result = false;

        AppConfig app = this.measurement;

        switch (i) {
            case 0:
                // Play Store version check for Install Referrer support
                try {
                    PackageManagerWrapper packageManager = PackageManagerWrappers.get(app.context);
                    if (packageManager == null) {
                        MeasurementLogger logger = app.logger;
                        AppConfig.verifyComponent(logger);
                        logger.errorLog.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                    } else {
                        PackageInfo packageInfo = packageManager.getPackageInfo(128, "com.android.vending");
                        // Minimum version code for compatibility
                        if (packageInfo.versionCode >= 80837300) {
                            result = true;
                        }
                    }
                } catch (Exception e) {
                    MeasurementLogger logger = app.logger;
                    AppConfig.verifyComponent(logger);
                    logger.errorLog.logWithValue("Failed to retrieve Play Store version for Install Referrer", e);
                }
                return result;

            default:
                // Only without an app id and with debug logging enabled
                if (TextUtils.isEmpty(app.appId)) {
                    MeasurementLogger logger = app.logger;
                    AppConfig.verifyComponent(logger);
                    if (logger.isLoggable(3)) {
                        result = true;
                    }
                }
                return result;
        }
    }

    public boolean hasStoredReferrer() {
        PreferenceStore storeReferrerParams = this.measurement.preferences;
        AppConfig.verifyStore(storeReferrerParams);
        // Relies on the timestamp that storeReferrerParams sets to the current time, so any saved
        // referrer has a positive value.
        if (storeReferrerParams.referrerTimestamp.get() > 0) {
            return true;
        }
        return false;
    }

    public boolean isReferrerStale() {
        if (hasStoredReferrer()) {
            AppConfig app = this.measurement;
            app.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            PreferenceStore referrer = app.preferences;
            AppConfig.verifyStore(referrer);
            long referralTimestamp = referrer.referrerTimestamp.get();
            AppManager dCenter = app.config;
            // Stale only when the age strictly exceeds the flag. With now 10000, stored 4000 and a
            // max of 5000, the age is 6000, so the result is true; an age of exactly 5000 returns
            // false.
            return currentTimeMillis - referralTimestamp > dCenter.getLong(null, MeasurementFlags.REFERRER_MAX_AGE);
        }
        return false;
    }

    /**
     * Lets the caller pick mode, and so which branch isPlayStoreCompatible takes.
     */
    public ReferrerTracker(AppConfig measurement, int mode) {
        this.mode = mode;
        this.measurement = measurement;
    }
}
