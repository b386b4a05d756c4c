package com.bravito.push.core;

import android.os.Parcelable;

/**
 * Represents a Push Notification.
 */
public interface PushNotification extends Parcelable {

}
