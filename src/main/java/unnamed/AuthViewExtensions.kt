package unnamed

// View helpers of the auth screen (ClupyAuthFragment): text with a fallback, HTML text, a scale-in
// entrance.

import android.animation.TimeInterpolator
import android.text.Spanned
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows the text, or the fallback when the text is null (as ViewUtils2.setTextOrFallback). */
fun TextView.setTextOrFallback(text: CharSequence?, fallback: String) {
    this.text = text ?: fallback
}

/** The string's HTML (the update payload's message) as styled text. */
fun String.asHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** Grows the view from nothing to its size. */
fun View.animateScaleIn(duration: Long, interpolator: TimeInterpolator = OvershootInterpolator()) {
    scaleX = 0f
    scaleY = 0f
    animate().scaleX(1f).scaleY(1f).setDuration(duration).setInterpolator(interpolator).start()
}
