/*
 * Carries one comment's text fields, ids and optional user between Android components. It flattens
 * them into a Parcel and rebuilds them field by field in the same order.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable
import com.jalvaren.obvario.model.user.User

data class CommentResponse(
    val respondentUserName: String="",
    val commentBody: String="",
    val time: String="",
    val repliedCommentBody: String="",
    val avatar: String="",
    val commentId: Int=-1,
    val repliedCommentId: Int=-1,
    val parentCommentId: Int=-1,
    val newsId: Int=-1,
    val user: User? = null
) : Parcelable {

    /**
     * Writes five strings, then four ids, then the user. createFromParcel reads in exactly this
     * order, so reordering either side misaligns every field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(respondentUserName)
        parcel.writeString(commentBody)
        parcel.writeString(time)
        parcel.writeString(repliedCommentBody)
        parcel.writeString(avatar)
        parcel.writeInt(commentId)
        parcel.writeInt(repliedCommentId)
        parcel.writeInt(parentCommentId)
        parcel.writeInt(newsId)
        parcel.writeParcelable(user, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CommentResponse> {
        /**
         * The non-null assertions hold because every string property is non-null when written. A
         * null user round-trips as null.
         */
        override fun createFromParcel(parcel: Parcel): CommentResponse {
            return CommentResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readParcelable(CommentResponse::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CommentResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentResponse> = Creator()
    }
}
