/*
 * Returns a per-install device UUID that is built once, stored in shared preferences and cached in
 * a static field for later calls. It comes from the stored string if one exists. Otherwise it is a
 * name-based UUID from the Android ID, then from the telephony device ID, and finally a random
 * UUID.
 */
package com.jalvaren.obvario.model.user.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class DeviceCredentials {
    protected static final String PREFS_FILE = "dev";
    protected static final String PREFS_DEVICE_ID = "device_id";

    /**
     * volatile so the double-checked locking in getDeviceUuid gives other threads the fully built
     * UUID.
     */
    protected static volatile UUID uuid;

    public static UUID getDeviceUuid(Context context) {
        if (uuid == null) {
            synchronized (DeviceCredentials.class) {
                if (uuid == null) {
                    final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, 0);
                    final String id = prefs.getString(PREFS_DEVICE_ID, null);

                    // A stored ID wins, so the sources below are consulted only when nothing has
                    // been saved in this preferences file.
                    if (id != null) {
                        uuid = UUID.fromString(id);
                    } else {
                        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        try {
                            // A null Android ID, or one equal to this fixed value, is not used,
                            // and the telephony ID is tried instead.
                            if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
                                uuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
                            } else {

                                String telephoneId = null;
                                try {
                                    telephoneId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                                } catch (SecurityException e) {
                                    e.getMessage();
                                }
                                uuid = telephoneId != null ? UUID.nameUUIDFromBytes(telephoneId.getBytes("utf8")) : UUID.randomUUID();
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.getMessage();
                        }

                        // apply writes asynchronously, and the static cache serves calls in the
                        // meantime.
                        prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
                    }
                }
            }
        }
        return uuid;
    }
}
