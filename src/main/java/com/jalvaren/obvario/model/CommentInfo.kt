/*
 * Holds four int ids, commentId, repliedCommentId, parentCommentId and newsId, each defaulting to
 * -1, and passes them through an Android Parcel in a fixed order.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

data class CommentInfo(
    var commentId: Int = -1,
    var repliedCommentId: Int = -1,
    var parentCommentId: Int = -1,
    var newsId: Int = -1
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(commentId)
        dest.writeInt(repliedCommentId)
        dest.writeInt(parentCommentId)
        dest.writeInt(newsId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentInfo> = object : Parcelable.Creator<CommentInfo> {
            override fun createFromParcel(source: Parcel): CommentInfo {
                // Kotlin evaluates arguments left to right, so the four reads return values in the
                // order writeToParcel wrote them and each lands in the same field.
                return CommentInfo(
                    source.readInt(), source.readInt(),
                    source.readInt(), source.readInt()
                )
            }

            override fun newArray(size: Int): Array<CommentInfo?> {
                return arrayOfNulls<CommentInfo>(size)
            }
        }
    }
}
