/*
 * Holds a parsed push notification with per-language titles and descriptions, display flags,
 * timing fields and optional payloads for several features, and moves it between components as an
 * Android Parcel. writeToParcel and Creator.createFromParcel form a pair: every field is written
 * and read in the same fixed order, and most nullable fields are preceded by an Int flag (0 for
 * null, 1 for present) so the reader knows whether a value follows. Any field added, removed or
 * reordered must change both sides identically, or every later read lands on the wrong bytes.
 * Expiry is derived from sentAt and expireInSeconds through isPushExpired.
 */
package com.jalvaren.obvario.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.bravito.push.core.PushNotification
import com.jalvaren.obvario.controller.chitChat.model.ChitChatNotification
import com.jalvaren.obvario.controller.transfer.model.TransferPushPayload
import com.jalvaren.obvario.controller.tv.model.TvProgram
import com.jalvaren.obvario.controller.wall.model.WallNotification
import com.jalvaren.obvario.model.enums.BottomNavType
import com.jalvaren.obvario.model.subscription.Asset
import java.util.Calendar
import java.util.TimeZone
import net.obvario.clupy.model.ClupyNotification
import unnamed.RandomHolder

/**
 * Defaults of -1 for type, headsUpExpiration, sentAt and expireInSeconds mark an unset value; with
 * expireInSeconds left at -1 the notification never reports as expired. notificationId defaults to
 * a fresh random Int per instance, so notifications built without an explicit id get differing ids
 * in practice, though negative values and rare collisions are possible.
 */
data class AppNotification(
    override val type: Int = -1,
    override val notificationId: Int = RandomHolder.random.nextInt(),
    val localizedTitles: Map<String, String>? = null,
    val localizedDescriptions: Map<String, String>? = null,
    val intent: String? = null,
    val isSilent: Boolean = false,
    @Suppress("MemberVisibilityCanBePrivate") val match: Match? = null,
    val headsUpExpiration: Int = -1,
    val bottomNavType: BottomNavType? = null,
    var news: News? = null,
    val isHeadsUp: Boolean = false,
    val showSettings: Boolean = true,
    val commentInfo: CommentInfo? = null,
    val player: Player? = null,
    val sentAt: Long = -1,
    val expireInSeconds: Long = -1,
    val poll: Poll? = null,
    val tvProgram: TvProgram? = null,
    var metricId: String? = null,
    val wallNote: WallNotification? = null,
    val userAssets: List<Asset>? = null,
    @get:JvmName("getActions") val actions: List<Action>? = null,
    val clupyPayload: ClupyNotification? = null,
    val largeIcon: String? = null,
    val chat: ChitChatNotification? = null,
    val eventNotificationType: String? = null,
    val transfer: TransferPushPayload? = null,
    val source: String? = null,
    val asyncNotifiableId: Long? = null,
) : PushNotification {

    /**
     * Exact-key lookup: returns null when the map is absent or has no entry for languageCode, with
     * no fallback to another language.
     */
    override fun getDescription(languageCode: String): String? {
        return localizedDescriptions?.get(languageCode)
    }

    /**
     * Same rule as getDescription, applied to localizedTitles.
     */
    override fun getTitle(languageCode: String): String? {
        return localizedTitles?.get(languageCode)
    }

    // Each action as its text paired with its parsed intent URI
    fun getActions(): Array<Pair<String, Uri?>> {
        // A null action list gives an empty array rather than null, so callers can iterate without
        // a check; an action whose intent is null keeps its text but is paired with a null Uri.
        if (this.actions != null) {
            return this.actions.map {
                val text = it.text
                // Uri.parse does not validate its input, so a malformed intent string still yields
                // a Uri object here.
                val actionUri = if (it.intent != null) Uri.parse(it.intent) else null
                text to actionUri
            }.toTypedArray()
        }
        return emptyArray()
    }

    override val isPushExpired: Boolean
        get() {
            // timeInMillis is milliseconds since the epoch whatever the zone, so the UTC calendar
            // only fixes where the current time comes from.
            val nowTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
            // sentAt is treated as seconds, so the sum is scaled by 1000 before comparing with
            // milliseconds. Example: sentAt 1000 and expireInSeconds 60 give a deadline of
            // 1,060,000 ms, and at 1,060,001 ms the notification is expired. A non-positive
            // expireInSeconds short-circuits to false.
            return expireInSeconds > 0 && nowTime - (sentAt + expireInSeconds) * 1000 > 0
        }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The order of writes below is the wire format; createFromParcel reads the same
            // sequence.
            writeInt(type)
            writeInt(notificationId)
            // Maps are written as flag, entry count, then alternating key and value strings, which
            // the reader rebuilds into a LinkedHashMap in the same entry order.
            if (localizedTitles == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(localizedTitles.size)
                localizedTitles.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            }
            if (localizedDescriptions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(localizedDescriptions.size)
                localizedDescriptions.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            }
            writeString(intent)
            // Booleans travel as Int 1 or 0; the reader treats any non-zero value as true.
            writeInt(if (isSilent) 1 else 0)
            if (match == null) {
                writeInt(0)
            } else {
                writeInt(1)
                match.writeToParcel(dest, flags)
            }
            writeInt(headsUpExpiration)
            if (bottomNavType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The enum travels by its constant name, so the reader's valueOf call needs a
                // matching constant and throws IllegalArgumentException for an unknown name.
                writeString(bottomNavType.name)
            }
            // writeParcelable records null and the concrete class itself, so news and player need
            // no separate presence flag, unlike the fields around them.
            writeParcelable(news, flags)
            writeInt(if (isHeadsUp) 1 else 0)
            writeInt(if (showSettings) 1 else 0)
            if (commentInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                commentInfo.writeToParcel(dest, flags)
            }
            writeParcelable(player, flags)
            writeLong(sentAt)
            writeLong(expireInSeconds)
            if (poll == null) {
                writeInt(0)
            } else {
                writeInt(1)
                poll.writeToParcel(dest, flags)
            }
            if (tvProgram == null) {
                writeInt(0)
            } else {
                writeInt(1)
                tvProgram.writeToParcel(dest, flags)
            }
            writeString(metricId)
            if (wallNote == null) {
                writeInt(0)
            } else {
                writeInt(1)
                wallNote.writeToParcel(dest, flags)
            }
            // Lists are written as flag, size, then each element through writeParcelable.
            if (userAssets == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(userAssets.size)
                for (asset in userAssets) {
                    writeParcelable(asset, flags)
                }
            }
            if (actions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(actions.size)
                for (action in actions) {
                    writeParcelable(action, flags)
                }
            }
            if (clupyPayload == null) {
                writeInt(0)
            } else {
                writeInt(1)
                clupyPayload.writeToParcel(dest, flags)
            }
            writeString(largeIcon)
            if (chat == null) {
                writeInt(0)
            } else {
                writeInt(1)
                chat.writeToParcel(dest, flags)
            }
            writeString(eventNotificationType)
            if (transfer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(transfer.transferId)
            }
            writeString(source)

            // A Long? needs the flag because writeLong has no way to express null.
            if (asyncNotifiableId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(asyncNotifiableId)
            }
        }
    }

    /**
     * Rebuilds an AppNotification by reading fields in exactly the order writeToParcel wrote them;
     * the positional constructor call at the end must also follow the primary constructor's
     * parameter order.
     */
    class Creator : Parcelable.Creator<AppNotification> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AppNotification {
            val type = parcel.readInt()
            val notificationId = parcel.readInt()
            val localizedTitles = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The size read from the parcel sets the initial capacity; keys and values come
                // back as nullable strings because readString may return null, and the map is
                // later cast to non-null types without checking its entries.
                LinkedHashMap<String?, String?>(size).also { map ->
                    repeat(size) { map[parcel.readString()] = parcel.readString() }
                }
            }
            val localizedDescriptions = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                LinkedHashMap<String?, String?>(size).also { map ->
                    repeat(size) { map[parcel.readString()] = parcel.readString() }
                }
            }
            val intent = parcel.readString()
            val isSilent = parcel.readInt() != 0
            val match: Match? = if (parcel.readInt() == 0) {
                null
            } else {
                Match.CREATOR.createFromParcel(parcel)
            }
            val headsUpExpiration = parcel.readInt()
            val bottomNavType = if (parcel.readInt() == 0) {
                null
            } else {
                // The !! throws NullPointerException if the flag said present but the string read
                // is null.
                BottomNavType.valueOf(parcel.readString()!!)
            }
            // This class's loader lets readParcelable resolve the class name recorded by
            // writeParcelable for News, Player, Asset and Action values.
            val news: News? = parcel.readParcelable<News>(AppNotification::class.java.classLoader)
            val isHeadsUp = parcel.readInt() != 0
            val showSettings = parcel.readInt() != 0
            val commentInfo: CommentInfo? = if (parcel.readInt() == 0) {
                null
            } else {
                CommentInfo.CREATOR.createFromParcel(parcel)
            }
            val player: Player? = parcel.readParcelable(AppNotification::class.java.classLoader)
            val sentAt = parcel.readLong()
            val expireInSeconds = parcel.readLong()
            val poll: Poll? = if (parcel.readInt() == 0) {
                null
            } else {
                Poll.CREATOR.createFromParcel(parcel)
            }
            val tvProgram: TvProgram? = if (parcel.readInt() == 0) {
                null
            } else {
                TvProgram.CREATOR.createFromParcel(parcel)
            }
            val metricId = parcel.readString()
            val wallNote: WallNotification? = if (parcel.readInt() == 0) {
                null
            } else {
                WallNotification.CREATOR.createFromParcel(parcel)
            }
            val userAssets = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Elements are gathered as nullable because readParcelable can return null; the
                // list is then cast unchecked to a non-null element type in the constructor call.
                ArrayList<Asset?>(size).apply {
                    repeat(size) { add(parcel.readParcelable(AppNotification::class.java.classLoader)) }
                }
            }
            val actions = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Action?>(size).apply {
                    repeat(size) { add(parcel.readParcelable(AppNotification::class.java.classLoader)) }
                }
            }
            val clupyPayload: ClupyNotification? = if (parcel.readInt() == 0) {
                null
            } else {
                ClupyNotification.CREATOR.createFromParcel(parcel)
            }
            val largeIcon = parcel.readString()
            val chat: ChitChatNotification? = if (parcel.readInt() == 0) {
                null
            } else {
                ChitChatNotification.CREATOR.createFromParcel(parcel)
            }
            val eventNotificationType = parcel.readString()
            val transfer = if (parcel.readInt() == 0) {
                null
            } else {
                TransferPushPayload.CREATOR.createFromParcel(parcel)
            }
            val source = parcel.readString()
            val asyncNotifiableId = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }

            // Arguments are positional, so each must sit where the primary constructor declares
            // it; the unchecked casts do not inspect contents, so a null entry would only surface
            // when read.
            return AppNotification(
                type,
                notificationId,
                localizedTitles as Map<String, String>?,
                localizedDescriptions as Map<String, String>?,
                intent,
                isSilent,
                match,
                headsUpExpiration,
                bottomNavType,
                news,
                isHeadsUp,
                showSettings,
                commentInfo,
                player,
                sentAt,
                expireInSeconds,
                poll,
                tvProgram,
                metricId,
                wallNote,
                userAssets as List<Asset>?,
                actions as List<Action>?,
                clupyPayload,
                largeIcon,
                chat,
                eventNotificationType,
                transfer,
                source,
                asyncNotifiableId
            )
        }

        /**
         * Required by Parcelable.Creator for typed arrays; every entry starts as null.
         */
        override fun newArray(size: Int): Array<AppNotification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppNotification> = Creator()
    }
}
