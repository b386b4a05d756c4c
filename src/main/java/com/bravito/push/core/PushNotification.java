package com.bravito.push.core;

import android.os.Parcelable;

/**
 * Represents a Push Notification.
 */
public interface PushNotification extends Parcelable {

    int getType();

    int getNotificationId();

    /** The text for a language code, or null when there is none. */
    String getTitle(String languageCode);

    String getDescription(String languageCode);

    /** Whether the push arrived after its time to live. */
    boolean isPushExpired();
}
