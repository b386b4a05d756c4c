/*
 * Holds a promotional banner and carries it across Android Parcel boundaries. writeToParcel writes
 * the fields in a fixed order, and Creator.createFromParcel reads them back in that same order, so
 * the two must always change together. The nullable ratio and actions fields are each preceded by
 * an int flag (0 for null, 1 for present). The actions list also writes its size, and then each
 * Action writes itself; on reading, each Action is rebuilt through Action.CREATOR.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Banner, is a promotional object, which could contain some information graphic, short text,
 * header, and some actions under the hood.
 */
data class Banner(
    val id: Int,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val ratio: Float? = null,
    val actions: List<Action>? = null,
    var tabId: String? = null
) : Parcelable {
    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = Creator()
    }

    class Creator : Parcelable.Creator<Banner> {
        override fun createFromParcel(source: Parcel): Banner {
            val id = source.readInt()
            val title = source.readString()
            val description = source.readString()
            val image = source.readString()
            // A 0 flag means ratio was null. Any other value means a float follows.
            val ratio = if (source.readInt() == 0) {
                null
            } else {
                source.readFloat()
            }
            var actions: ArrayList<Action>? = null
            // A non-zero flag precedes the size and the items of a non-null list
            if (source.readInt() != 0) {
                val size = source.readInt()
                // The capacity is preset from the size that writeToParcel wrote after the flag.
                actions = ArrayList(size)
                for (i in 0 until size) {
                    actions.add(Action.CREATOR.createFromParcel(source))
                }
            }
            val tabId = source.readString()
            // tabId is read last because it is written last; reordering either side shifts every
            // later field.
            return Banner(id, title, description, image, ratio, actions, tabId)
        }

        override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(title)
        writeString(description)
        writeString(image)
        if (ratio == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // ratio can be smart-cast to Float here because it is a val already checked against
            // null.
            writeFloat(ratio)
        }
        if (actions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(actions.size)
            for (action in actions) {
                // Each Action writes itself into the same parcel in list order, which is the order
                // createFromParcel rebuilds them in.
                action.writeToParcel(this, flags)
            }
        }
        writeString(tabId)
    }
}
