package unnamed

import androidx.core.text.HtmlCompat

/** A push's title or text, which may carry simple HTML markup, as the notification shows it. */
fun toNotificationText(text: String): CharSequence =
    HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
