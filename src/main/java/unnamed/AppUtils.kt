package unnamed

import androidx.compose.runtime.Composer
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.PointF
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Browser
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection
import app.bravito.cloopy.R
import java.io.IOException
import kotlin.jvm.internal.Lambda
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.Currency

/**
 * this class is container for some apps common functions, use it only within completely utility functions
 */
class AppUtils {

    companion object {

        /**
         * Stays null until set. Methods using !! throw NullPointerException while it is unset,
         * while isNetworkConnected and showToast log the problem and return.
         */
        @Volatile
        @JvmField
        var appContext: Context? = null

        const val CONTENT_STABILITY = 0
        const val STATE_STABILITY = 0
        const val MODEL_STABILITY = 0

        @JvmField
        val HOLDER_STABILITY = 0

        // Extended Arabic-Indic (Persian) digits zero to nine
        @JvmField
        val PERSIAN_DIGITS = charArrayOf(
            '\u06f0', '\u06f1', '\u06f2', '\u06f3', '\u06f4', '\u06f5', '\u06f6', '\u06f7', '\u06f8', '\u06f9'
        )

        /**
         * Used only as an identity key when opening lambda groups. It has no value of its own.
         */
        @JvmField
        val LAMBDA_GROUP_KEY = Any()

        @JvmField
        val EMPTY_STACK_TRACE = arrayOf<StackTraceElement>()

        @JvmField
        val SENTINEL = Any()

        /**
         * The arrays are matched by position, so both must keep the same order and length, 16
         * entries each. Two pairs of long names share "_sno" and "_sid", so a lookup by short name
         * finds the earlier entry.
         */
        @JvmField
        val USER_PROPERTY_NAMES = arrayOf(
            "firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer",
            "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement",
            "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid",
            "gbraid", "session_number", "session_id"
        )

        // Short names matching USER_PROPERTY_NAMES by position
        @JvmField
        val USER_PROPERTY_SHORT_NAMES = arrayOf(
            "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid",
            "_lgclid", "_gbraid", "_sno", "_sid"
        )

        @JvmStatic
        fun showAd(): Boolean {
            return try {
                // Only a missing resource is caught. An unset appContext still throws.
                appContext!!.resources.getBoolean(R.bool.show_ad)
            } catch (e: Resources.NotFoundException) {
                false
            }
        }

        @JvmStatic
        fun getAssetAmount(asset: Assets?, currency: Currency): Int {
            return when (currency) {
                Currency.COIN -> {
                    asset?.coins ?: 0
                }
                Currency.GEM -> {
                    asset?.gems ?: 0
                }
            }
        }

        @JvmStatic
        fun getPackageInfo(): PackageInfo? {
            return try {
                appContext!!.packageManager.getPackageInfo(appContext!!.packageName, 0)
            } catch (ex: PackageManager.NameNotFoundException) {
                ex.message
                // null means the package manager has no entry for this package name.
                null
            }
        }

        @JvmStatic
        fun getScreenWidth(): Int {
            // System resources are read, so this works before appContext is set.
            return Resources.getSystem().displayMetrics.widthPixels
        }

        @JvmStatic
        fun getString(id: Int): String {
            return appContext!!.resources.getString(id)
        }

        @JvmStatic
        fun getFormattedString(id: Int, vararg args: Any?): String {
            return appContext!!.resources.getString(id, *args)
        }

        @JvmStatic
        fun openUrl(context: Context, url: String) {
            try {
                val uri = Uri.parse(url)
                if (uri != null) {
                    uri.toString()
                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        // Passing the package name lets a browser reuse one window for links from
                        // this app.
                        putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
                    }
                    try {
                        context.startActivity(intent)
                    } catch (e: Throwable) {
                        // A missing handler, a permission refusal and any other failure to start
                        // each get their own toast.
                        when (e) {
                            is ActivityNotFoundException -> showToast(R.string.no_browser_found)
                            is SecurityException -> showToast(R.string.blocked)
                            else -> showToast(R.string.sorry_error_occurred)
                        }
                    }
                }
            } catch (e: Throwable) {
                // Failures while parsing or building the intent also end in the generic error
                // toast.
                showToast(R.string.sorry_error_occurred)
            }
        }

        @JvmStatic
        fun hideKeyboard(view: View) {
            try {
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // HIDE_NOT_ALWAYS leaves a keyboard that the user forced open. Any failure is
                // swallowed.
                imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (ex: Exception) {
                ex.message
            }
        }

        @JvmStatic
        fun Assets?.isEmpty(): Boolean {
            // null counts as empty, as does an asset with zero coins and zero gems.
            return this == null || (coins == 0 && gems == 0)
        }

        @JvmStatic
        fun isNetworkConnected(): Boolean {
            if (appContext == null) {
                Log.e("Utils", "you did not set the context, call setupUtils first")
                return false
            }
            val connectivityManager = appContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network reads as not connected.
            return connectivityManager.activeNetworkInfo?.isConnected == true
        }

        // Unicode punctuation categories
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            // Types 20 to 24 are the dash, start, end, connector and other punctuation categories.
            // Types 29 and 30 are the initial and final quote categories. Symbols such as currency
            // signs are not included.
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        // Whitespace including the no-break space
        @JvmStatic
        fun isWhitespaceOrNbsp(codePoint: Int): Boolean {
            // Character.isWhitespace is false for U+00A0, so it is tested on its own.
            return Character.isWhitespace(codePoint) || codePoint == 160
        }

        // Whitespace that is neither a line/paragraph separator nor a line feed
        @JvmStatic
        fun isNonLineBreakWhitespace(codePoint: Int): Boolean {
            if (isWhitespaceOrNbsp(codePoint)) {
                val type = Character.getType(codePoint)
                // Types 13 and 14 are the line and paragraph separators, and 10 is the line feed.
                // Carriage return and tab still count as whitespace here.
                if (type != 14 && type != 13 && codePoint != 10) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            // The fraction is not clamped. A fraction of 0 gives start, 1 gives stop, and 0.25
            // between 10 and 20 gives 12.5.
            return fraction * stop + (1.0f - fraction) * start
        }

        /**
         * The default handler for a bare https intent is looked up first. If that package is also
         * among all https handlers, the URI opens straight in it. Otherwise a chooser lists every
         * handler except this app.
         */
        @JvmStatic
        fun openWithChooser(context: Context?, uri: Uri?) {
            if (context != null && uri != null) {
                try {
                    var tempIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://"))
                    val chromePackage =
                        context.packageManager.resolveActivity(tempIntent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.packageName

                    tempIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://"))
                    val resInfo = context.packageManager.queryIntentActivities(tempIntent, 0)
                    val appListCheck = ArrayList<Intent>()
                    var chromeFound = false
                    for (resolveInfo in resInfo) {
                        val packageName = resolveInfo.activityInfo.packageName
                        // The flag is set only when the default handler's package is one of the
                        // listed handlers, so a resolver entry without its own handler never
                        // matches.
                        if (packageName == chromePackage) chromeFound = true
                        if (context.packageName != packageName) {
                            appListCheck.add(Intent(Intent.ACTION_VIEW, uri).setPackage(packageName))
                        }
                    }
                    if (chromeFound) {
                        val chromeIntent = Intent(Intent.ACTION_VIEW, uri)
                        chromeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        chromeIntent.setPackage(chromePackage)
                        context.startActivity(chromeIntent)
                    } else {
                        // The first remaining intent becomes the chooser target, and the rest are
                        // passed as initial intents. With no other handler, removeAt(0) throws and
                        // the generic error toast is shown.
                        val chooserIntent = Intent.createChooser(appListCheck.removeAt(0), getString(R.string.chooser_apps_title))
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, appListCheck.toTypedArray())
                        context.startActivity(chooserIntent)
                    }
                } catch (e: Throwable) {
                    when (e) {
                        is ActivityNotFoundException -> showToast(R.string.no_browser_found)
                        is SecurityException -> showToast(R.string.blocked)
                        else -> showToast(R.string.sorry_error_occurred)
                    }
                }
            }
        }

        /**
         * A resource id of 0 means no certificates were given. The result is then empty, not an
         * error.
         */
        @JvmStatic
        fun getCertificates(resources: Resources, resourceId: Int): List<List<ByteArray>> {
            @ArrayRes var resourceId = resourceId
            if (resourceId == 0) return emptyList()

            val typedArray = resources.obtainTypedArray(resourceId)
            try {
                if (typedArray.length() == 0) return emptyList()
                val result: MutableList<List<ByteArray>> = ArrayList()
                // If the first item is a reference, the array lists several string arrays and each
                // becomes one certificate list, with zero ids skipped. Otherwise the array itself
                // holds base64 strings and forms a single list.
                if (typedArray.getType(0) == TypedValue.TYPE_REFERENCE) {
                    for (i in 0 until typedArray.length()) {
                        resourceId = typedArray.getResourceId(i, 0)
                        if (resourceId == 0) continue
                        val stringArray = resources.getStringArray(resourceId)
                        val certificates: MutableList<ByteArray> = ArrayList()
                        for (item in stringArray) {
                            // Base64.decode throws IllegalArgumentException on malformed input,
                            // and the error passes to the caller.
                            certificates.add(Base64.decode(item, Base64.DEFAULT))
                        }
                        result.add(certificates)
                    }
                } else {
                    // resourceId still holds the argument on this path, so the same array is read
                    // again as strings.
                    val stringArray = resources.getStringArray(resourceId)
                    val certificates: MutableList<ByteArray> = ArrayList()
                    for (item in stringArray) {
                        certificates.add(Base64.decode(item, Base64.DEFAULT))
                    }
                    result.add(certificates)
                }
                return result
            } finally {
                // The typed array is recycled on every exit, including the early return for an
                // empty array.
                typedArray.recycle()
            }
        }

        @JvmStatic
        fun showToast(@StringRes stringId: Int) {
            if (appContext == null) {
                Log.e("Utils", "you did not set the context, call setupUtils first")
                return
            }
            Toast.makeText(appContext!!, stringId, Toast.LENGTH_SHORT).show()
        }

        /**
         * Precondition: the parser sits on a START_TAG. It returns once the matching END_TAG has
         * been consumed. Depth starts at 1 to count the element it is already on.
         */
        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        fun skip(parser: XmlPullParser) {
            var depth = 1
            while (depth > 0) {
                when (parser.next()) {
                    XmlPullParser.START_TAG -> {
                        ++depth
                    }
                    XmlPullParser.END_TAG -> {
                        --depth
                    }
                }
            }
        }

        @JvmStatic
        fun bitmapConfigOf(value: Int): Bitmap.Config {
            // Values 0 to 2 map on every SDK level. Values 3 and 4 map only from API 26, and any
            // other value falls back to ARGB_8888.
            if (value == 0) {
                return Bitmap.Config.ARGB_8888
            }
            if (value == 1) {
                return Bitmap.Config.ALPHA_8
            }
            if (value == 2) {
                return Bitmap.Config.RGB_565
            }
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 26 && value == 3) {
                return Bitmap.Config.RGBA_F16
            }
            if (sdk >= 26 && value == 4) {
                return Bitmap.Config.HARDWARE
            }
            return Bitmap.Config.ARGB_8888
        }

        @JvmStatic
        fun bundleToMap(bundle: Bundle?): Map<String, String> {
            if (bundle == null) {
                return emptyMap()
            }
            val keys: Set<String> = bundle.keySet()
            val pairs = ArrayList<Pair<String, String>>()
            for (key in keys) {
                val value = bundle.get(key)
                // Entries with null values are dropped, and all other values are stored as their
                // toString form.
                val pair = if (value != null) Pair(key, value.toString()) else null
                if (pair != null) {
                    pairs.add(pair)
                }
            }
            return pairs.toMap()
        }

        @JvmStatic
        fun unsupported() {
            throw UnsupportedOperationException()
        }

        // Packs x and y into the high and low 32 bits
        @JvmStatic
        fun toPackedOffset(point: PointF): Long {
            val x = point.x
            val y = point.y
            // The y bits are masked to 32 bits so that a negative y, whose raw bits sign-extend
            // when widened, cannot overwrite the x half. lineAtPosition reads the pair back in the
            // same order: x from the high 32 bits and y from the low 32 bits.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun clampScrollOffset(value: Int, start: Int, end: Int, reversed: Boolean): Int {
            // An empty or inverted range gives 0 when reversed and end - start otherwise.
            if (start >= end) {
                if (reversed) {
                    return 0
                }
                return end - start
            }
            // For start 10 and end 30, a value of 15 gives 5 when not reversed, and a value of 25
            // gives 15 when reversed.
            if (if (!reversed) start <= value else end - start > value) {
                if (!reversed) {
                    return value - start
                }
            } else {
                if (if (reversed) start > value else end - start <= value) {
                    if (!reversed) {
                        return 0
                    }
                    return end - start
                }
                if (reversed) {
                    return value - start
                }
            }
            return value
        }

        @JvmStatic
        fun shiftChangedBits(bits: Int, slot: Int): Int {
            // Each parameter takes three bits, and slot zero starts at bit 1. Slots wrap every
            // ten, since an Int holds ten of them. Slot 2 shifts by 7, so a value of 1 becomes
            // 128. Slot 12 shifts by 7 as well, but in the second changed word.
            return bits shl (slot % 10 * 3 + 1)
        }

        // Cube root approximation refined by two Newton iterations
        @JvmStatic
        fun fastCbrt(value: Float): Float {
            // A first guess comes from dividing the float's raw bits by three and adding a fixed
            // offset. Each following line is a Newton step x - (x - v / x²) / 3. For 8 the result
            // is about 2.0.
            val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3L).toInt() + 709952852)
            val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
            return refined - (refined - value / (refined * refined)) * 0.33333334f
        }

    }
}
