/*
 * Carries one chat room entry through an Android Parcel. The secondary constructor reads the
 * fields back in exactly the order that writeToParcel writes them. CREATOR hands that constructor
 * to the framework.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

data class ChatRoomModel(
        val image: String?,
        val id: Int,
        val type: ChatRoomType,
        val isGift: Boolean,
        val strokeColor: String?,
        val label: String?,
        val labelIcon: String?,
        val banner: Banner? = null
) : Parcelable {
    /**
     * Each read must match the write order below. Adding or moving a field on only one side shifts
     * every later read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            ChatRoomType.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(ChatRoomModel::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeInt(id)
        parcel.writeString(type.name)
        // Written as 1 or 0. On reading, any non-zero value means true.
        parcel.writeInt(if (isGift) 1 else 0)
        parcel.writeString(strokeColor)
        parcel.writeString(label)
        parcel.writeString(labelIcon)
        parcel.writeParcelable(banner, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChatRoomModel> {
        override fun createFromParcel(parcel: Parcel): ChatRoomModel = ChatRoomModel(parcel)
        override fun newArray(parcelSize: Int): Array<ChatRoomModel?> = arrayOfNulls(parcelSize)
    }
}
