// Reading a Parcelable out of a Bundle on every API level (androidx BundleCompat).
@file:JvmName("BundleExtensions")

package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/** The [clazz] value stored under [key], or null where there is none. */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    BundleCompat.getParcelable(this, key, clazz)
