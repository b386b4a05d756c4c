// A dialog's arguments: read by key (as the navigation put them in) and put in from an arguments holder.
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.google.gson.annotations.SerializedName
import net.obvario.clupy.model.ClubModel

/** The argument under [key] (a route's argument, or one put in the navigation's bundle). */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.navArgument(key: String): T = requireArguments().get(key) as T

/** The club stored under [key]. */
fun Bundle.getClubModel(key: String): ClubModel =
    requireNotNull(BundleCompat.getParcelable(this, key, ClubModel::class.java)) { "No club under $key" }

/** Puts the holder's fields into the arguments, each under its serialized name. */
fun Fragment.bundle(args: Any) {
    val bundle = arguments ?: Bundle()
    for (field in args.javaClass.declaredFields) {
        val name = field.getAnnotation(SerializedName::class.java)?.value ?: continue
        field.isAccessible = true
        when (val value = field.get(args)) {
            is String -> bundle.putString(name, value)
            is Int -> bundle.putInt(name, value)
            is Long -> bundle.putLong(name, value)
            is Double -> bundle.putDouble(name, value)
            is Float -> bundle.putFloat(name, value)
            is Boolean -> bundle.putBoolean(name, value)
            else -> bundle.putParcelable(name, value as Parcelable?)
        }
    }
    arguments = bundle
}
