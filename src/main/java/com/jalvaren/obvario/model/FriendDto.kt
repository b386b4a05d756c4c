/*
 * Pairs an id with a User, which Gson fills from the JSON key "friend", and writes both to a
 * Parcel in a fixed order that createFromParcel reads back: the int id first, then the User's own
 * fields.
 */
package com.jalvaren.obvario.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.jalvaren.obvario.model.user.User
import com.google.gson.annotations.SerializedName

data class FriendDto(val id: Int, @SerializedName("friend") val user: User) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        user.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FriendDto> {
        override fun createFromParcel(parcel: Parcel): FriendDto {
            return FriendDto(
                parcel.readInt(),
                parcelableCreator<User>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FriendDto?> {
            return arrayOfNulls(size)
        }
    }

}
