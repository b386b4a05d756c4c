/*
 * Wraps an event type string and an optional Parcelable payload so it can cross Parcel boundaries;
 * writeToParcel and createFromParcel must keep the same order, type first and then data.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationEvent<T : Parcelable>(
    val type: String,
    val data: T? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<NotificationEvent<*>> {
        override fun createFromParcel(parcel: Parcel): NotificationEvent<*> {
            // The type argument is not stored, so a restored event is always
            // NotificationEvent<Parcelable>, with data null when none was written.
            return NotificationEvent<Parcelable>(
                parcel.readString()!!,
                parcel.readParcelable(NotificationEvent::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<NotificationEvent<*>?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
