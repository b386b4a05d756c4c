/*
 * Models a comment that Gson fills from JSON and that Android carries between components as a
 * Parcel. Gson maps alternate JSON keys onto id and commentableId. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. An int flag comes
 * before the replied-to comment and before each nullable count, and the replied-to comment is
 * nested recursively.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvaren.obvario.model.user.User
import com.jalvaren.obvario.model.user.UserData

data class Comment(
    @SerializedName(value = "comment_id", alternate = ["id"])
    val id: Long = 0,
    @SerializedName("replies_count")
    val repliesCount: Int = 0,
    var user: User? = null,
    val body: String? = null,
    val timestamp: Long = 0,
    val replyTo: Comment? = null,
    val matchId: Int = 0,
    val newsId: Int = 0,
    @SerializedName(value = "commentable_id", alternate = ["transfer_id"])
    val commentableId: Int = 0,
    @Transient
    var isThumbLoading: Boolean = false,
    var like: Int? = 0,
    var dislike: Int? = 0,
    var liked: Boolean = false,
    var disliked: Boolean = false
) : Parcelable {
    /**
     * Builds a comment from only its id and news id; every other field keeps its default, so
     * repliesCount is 0 and replyTo is null.
     */
    constructor(id: Long, newsId: Int) : this(id = id, repliesCount = 0, newsId = newsId)

    /**
     * Returns the id of the comment this one answers, or -1 when replyTo is null, which isReply
     * then treats as a top-level comment.
     */
    fun getParentCommentId(): Long {
        return if (replyTo != null) replyTo.id else -1
    }

    val isReply: Boolean
        get() = getParentCommentId() != -1L

    fun isUserOwner(): Boolean {
        // Copies the mutable property into a local so the compiler can smart-cast it after the
        // null check; a null user is never the owner.
        val user = this.user
        return user != null && user.id == UserData.getInstance().getUserId()
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(repliesCount)
        dest.writeParcelable(user, flags)
        dest.writeString(body)
        dest.writeLong(timestamp)
        // Writes 0 for no reply, or 1 followed by the whole replied-to comment inline, so a reply
        // chain is flattened depth-first into the same parcel.
        if (replyTo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            replyTo.writeToParcel(dest, flags)
        }
        dest.writeInt(matchId)
        dest.writeInt(newsId)
        dest.writeInt(commentableId)
        // isThumbLoading is @Transient, so Gson skips it, but it still travels through the parcel
        // as 1 or 0.
        dest.writeInt(if (isThumbLoading) 1 else 0)
        // Each nullable count is preceded by a presence flag: like = 5 writes 1 then 5, like =
        // null writes only 0.
        if (like == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(like!!)
        }
        if (dislike == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dislike!!)
        }
        dest.writeInt(if (liked) 1 else 0)
        dest.writeInt(if (disliked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = object : Parcelable.Creator<Comment> {
            override fun createFromParcel(source: Parcel): Comment {
                val id: Long = source.readLong()
                val repliesCount: Int = source.readInt()
                // Uses Comment's class loader to resolve the User class stored by writeParcelable.
                val user: User? = source.readParcelable(Comment::class.java.classLoader)
                val body: String? = source.readString()
                val timestamp: Long = source.readLong()
                // Reads the flag written for replyTo; a 1 recurses through CREATOR to rebuild the
                // replied-to comment before this comment's remaining fields are read.
                val replyTo: Comment? =
                    if ((source.readInt() == 0)) null else CREATOR.createFromParcel(source)
                val matchId: Int = source.readInt()
                val newsId: Int = source.readInt()
                val commentableId: Int = source.readInt()
                val isThumbLoading: Boolean = (source.readInt() != 0)
                val like: Int? = if ((source.readInt() == 0)) null else source.readInt()
                val dislike: Int? = if ((source.readInt() == 0)) null else source.readInt()
                val liked: Boolean = (source.readInt() != 0)
                val disliked: Boolean = (source.readInt() != 0)
                // Positional arguments must follow the primary constructor's parameter order,
                // which here matches the parcel field order.
                return Comment(
                    id,
                    repliesCount,
                    user,
                    body,
                    timestamp,
                    replyTo,
                    matchId,
                    newsId,
                    commentableId,
                    isThumbLoading,
                    like,
                    dislike,
                    liked,
                    disliked
                )
            }

            override fun newArray(size: Int): Array<Comment?> {
                return arrayOfNulls<Comment>(size)
            }
        }
    }
}
