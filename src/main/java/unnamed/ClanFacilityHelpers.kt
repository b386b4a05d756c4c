// The text, number, image and animation helpers the clan facility dialog calls, under the names it gives them.
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.bold
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import kotlin.math.roundToInt

/** Lottie's single-colour filter, as the dialog names it. */
typealias SolidColorFilter = com.airbnb.lottie.SimpleColorFilter

/** Loads a raw Lottie file once per cache key (Lottie's own raw-resource loading). */
object LottieLoader {
    fun load(context: Context?, cacheKey: String?, rawRes: Int): LottieTask<LottieComposition> =
        LottieCompositionFactory.fromRawRes(context, rawRes, cacheKey)

    /** The key Lottie itself gives a raw resource: day and night versions are kept apart. */
    fun cacheKey(context: Context?, rawRes: Int): String {
        val night = context != null &&
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        return "rawRes" + (if (night) "_night_" else "_day_") + rawRes
    }
}

fun Int.dpToPxInt(): Int = dpToPx

/** The float rounded to the nearest whole number. */
fun Float.toRoundedInt(): Int = roundToInt()

/** Up to two decimals, without trailing zeros: 12.5 gives "12.5", 3.0 gives "3". */
fun Float.formatFloat(): String = NumberFormatUtils.formatFloat(this)

fun loadDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

/** Appends [count] line breaks. */
fun SpannableStringBuilder.appendLines(count: Int): SpannableStringBuilder = apply { repeat(count) { append('\n') } }

/** Appends the label in bold followed by its value. */
fun SpannableStringBuilder.appendLabeled(label: CharSequence, value: CharSequence): SpannableStringBuilder = apply {
    bold { append(label) }
    append(' ')
    append(value)
}

fun applySpannedText(builder: SpannableStringBuilder, textView: TextView) {
    textView.text = SpannedString(builder)
}

/** Shows the text, or hides the view when there is none. */
fun TextView.setTextOrHide(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** bindResult with the default-argument mask of its compiled form (the error handler left out). */
fun <T> View.bindResult(result: ClubEffectState<T>?, onSuccess: (T) -> Unit, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) =
    bindResult(result, onSuccess)
