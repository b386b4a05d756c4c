package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder

/** The parcelable under [key], or null when there is none. */
inline fun <reified T : Parcelable> Bundle.getNullableParcelable(key: String): T? = getParcelableCompat(key, T::class.java)

/** Starts loading the request [build] makes. */
fun enqueueImageLoad(build: () -> ImageLoadRequest) = build().load()

fun SpannableStringBuilder.appendNewline(count: Int) = SpanUtils.run { appendNewline(count) }
