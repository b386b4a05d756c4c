/*
 * Carries an optional list of chat rooms through Android Parcels. writeToParcel writes a 1 flag,
 * the room count and each room, or only a 0 flag when the list is null. Creator reads back the
 * same sequence and delegates each room to ChatRoomModel.CREATOR.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

data class ChatModel(
    val rooms: List<ChatRoomModel>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatModel> = Creator()
    }

    class Creator : Parcelable.Creator<ChatModel> {
        override fun createFromParcel(parcel: Parcel): ChatModel {
            val list: ArrayList<ChatRoomModel>?
            // A non-zero flag precedes the size and the items of a non-null list
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(ChatRoomModel.CREATOR.createFromParcel(parcel))
                }
            }
            return ChatModel(list)
        }

        override fun newArray(size: Int): Array<ChatModel?> = arrayOfNulls(size)

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The local copy lets the compiler smart-cast rooms to non-null after the check below.
        val rooms = this.rooms
        if (rooms == null) {
            dest.writeInt(0)
            // Returning here writes no size, which matches the reader, since it stops after a 0
            // flag.
            return
        }
        dest.writeInt(1)
        dest.writeInt(rooms.size)
        for (room in rooms) {
            room.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0
}
