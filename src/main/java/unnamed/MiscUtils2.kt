/*
 * A companion of @JvmStatic helpers that Java code calls as static methods. They build strings,
 * check for null, map and hash values, pick list entries, copy maps, and put drawable spans and
 * spanned text into views. None of them keeps state, so they can be called in any order. Several
 * take a caller's StringBuilder, append to it and return its whole contents as a String.
 */
package unnamed

import android.content.ContentProviderClient
import android.content.Context
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.graphics.drawable.Drawable
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ExecutorService

import net.obvario.clupy.model.AcademyPurchasingPlayerStatus
import net.obvario.clupy.model.Assets

abstract class MiscUtils2 {
    companion object {
        /** The string resource [id] of [context] (Java callers' form). */
        @JvmStatic
        fun getStringNonNull(context: Context, id: Int): String = context.getString(id)

        /**
         * An Int that is null is appended as "null". For example, 3, "/", null and "" give
         * "3/null".
         */
        @JvmStatic
        fun appendValues(
            builder: StringBuilder,
            first: Int?,
            separator: String,
            second: Int?,
            suffix: String
        ) {
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            builder.append(suffix)
        }

        @JvmStatic
        fun isNotNull(obj: Any?) = obj != null

        /**
         * Maps value linearly: with value 5, origin 1, scale 2 and offset 3, the result is (5 - 1)
         * * 2 + 3 = 11.
         */
        @JvmStatic
        fun scaleOffset(
            value: Float,
            origin: Float,
            scale: Float,
            offset: Float
        ) = (value - origin) * scale + offset

        /**
         * The result is prime * (seed + obj.hashCode()), and Int overflow wraps around silently.
         */
        @JvmStatic
        fun hashCombineAssets(
            seed: Int,
            prime: Int,
            obj: Assets
        ) = prime * (seed + obj.hashCode())

        /**
         * action is not used; the inflater comes only from parent's context.
         */
        @JvmStatic
        fun inflate(
            action: Method,
            parent: ViewGroup
        ): LayoutInflater {
            return LayoutInflater.from(parent.context)
        }

        /**
         * Offset 1 gives the last entry. An offset of 0 or one larger than the list size throws
         * IndexOutOfBoundsException.
         */
        @JvmStatic
        fun getEntryFromEnd(
            list: ArrayList<*>,
            offset: Int
        ): Any? = list[list.size - offset]

        /**
         * For example, "(", 1.5f, ", ", 2.0f and ")" give "(1.5, 2.0)".
         */
        @JvmStatic
        fun joinFloats(
            prefix: String,
            first: Float,
            separator: String,
            second: Float,
            suffix: String
        ) = StringBuilder(prefix)
            .append(first)
            .append(separator)
            .append(second)
            .append(suffix)
            .toString()

        /**
         * The builder itself is changed, and the returned String holds everything in it, not just
         * the two appended values.
         */
        @JvmStatic
        fun appendCharAndBuild(
            builder: StringBuilder,
            v1: Int,
            v2: Char
        ) = builder
            .append(v1)
            .append(v2)
            .toString()

        /**
         * The list is written through its toString, for example "[a, b]".
         */
        @JvmStatic
        fun appendListAndBuild(
            builder: StringBuilder,
            v1: List<*>,
            v2: String
        ) = builder
            .append(v1)
            .append(v2)
            .toString()

        @JvmStatic
        fun appendFlagAndBuild(
            builder: StringBuilder,
            v1: Boolean,
            v2: String
        ) = builder
            .append(v1)
            .append(v2)
            .toString()

        @JvmStatic
        fun newBuilder(string: String) = StringBuilder().append(string)

        /**
         * Unlike the helpers above, this returns the StringBuilder, holding initial, then builder,
         * then item.
         */
        @JvmStatic
        fun fold(
            initial: String,
            builder: String,
            item: String,
        ) = StringBuilder(initial).append(builder).append(item)

        /**
         * Copying first means later changes to the caller's map do not show up in the returned
         * view.
         */
        @JvmStatic
        fun <K, V> withUnmodifiable(
            map: HashMap<K, V>
        ): Map<K, V> = Collections.unmodifiableMap(HashMap(map))

        /**
         * size is in dp and is turned into pixels for the icon's larger side. spacing is passed on
         * unchanged.
         */
        @JvmStatic
        fun setDrawableSpan(
            size: Int,
            builder: SpannableStringBuilder,
            drawable: Drawable,
            spacing: Int
        ) = SpanUtils.appendDrawableSpan(builder, drawable, spacing, DensityUtils.dpToPx(size))

        /**
         * SpannedString takes a snapshot, so later edits to builder do not change the TextView's
         * text.
         */
        @JvmStatic
        fun setAcross(builder: SpannableStringBuilder, v: TextView) {
            v.text = SpannedString(builder)
        }

        /** [setAcross] under the name the player card calls. */
        @JvmStatic
        fun setSpannedText(builder: SpannableStringBuilder, v: TextView) = setAcross(builder, v)
    }
}
