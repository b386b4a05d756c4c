/*
 * Groups one date's newspapers and parcels them, writing each Newspaper inline with its own
 * writeToParcel and reading it back with Newspaper.createFromParcel, so both classes' orders must
 * stay matched. The accessors return the date as title, and fixed null, zero or false values for
 * the rest.
 */
package com.jalvaren.obvario.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class NewspaperByDate(
    val date: String?,
    val newspapers: List<Newspaper>?,
) : Parcelable {

    fun getTitle(): CharSequence? = date

    fun getLeadingImage(): String? = null

    fun getLeadingLogo(context: Context): Drawable? = null

    /**
     * A null newspapers list yields an empty list, so callers need no null check.
     */
    fun getItems(): List<Newspaper> = newspapers.orEmpty()

    fun getMoreDrawableRes(): Int = 0

    fun showMoreIcon(): Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        // The local val lets the compiler smart-cast the nullable property after the null check.
        val newspapers = newspapers
        // 0 marks a null list; otherwise 1, the size, then each item without a per-item marker
        if (newspapers == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(newspapers.size)
        for (newspaper in newspapers) {
            newspaper.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewspaperByDate> {
        override fun createFromParcel(parcel: Parcel): NewspaperByDate {
            val date = parcel.readString()
            val newspapers: ArrayList<Newspaper>?
            if (parcel.readInt() == 0) {
                newspapers = null
            } else {
                val size = parcel.readInt()
                newspapers = ArrayList(size)
                repeat(size) {
                    newspapers.add(Newspaper.createFromParcel(parcel))
                }
            }
            return NewspaperByDate(date, newspapers)
        }

        override fun newArray(size: Int): Array<NewspaperByDate?> {
            return arrayOfNulls(size)
        }
    }
}
