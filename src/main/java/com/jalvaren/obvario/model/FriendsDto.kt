/*
 * Wraps a nullable list of FriendDto, which Gson fills from the "friends" key, and flattens it
 * into a Parcel as a presence flag, a count and then each friend in turn. createFromParcel reads
 * the same sequence, so a null list and an empty list stay distinct: null writes only 0, while an
 * empty list writes 1 and then size 0.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FriendsDto(@SerializedName("friends") val list: List<FriendDto>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = list
        // 0 marks a missing list; 1 is followed by the size and the items
        if (list == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FriendsDto> {
        override fun createFromParcel(parcel: Parcel): FriendsDto {
            val list: ArrayList<FriendDto>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // Each friend consumes exactly the values its own writeToParcel produced, in
                    // list order.
                    list.add(FriendDto.CREATOR.createFromParcel(parcel))
                }
            }
            return FriendsDto(list)
        }

        override fun newArray(size: Int): Array<FriendsDto?> {
            return arrayOfNulls(size)
        }
    }
}
