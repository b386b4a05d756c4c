// A duration as the screens write it briefly (DurationFormatter's months, days, hours and minutes).
package unnamed

/** These milliseconds as their non-zero months, days, hours and minutes, joined by [separator]. */
fun Long.durationBrief(separator: String): String = DurationFormatter.formatDuration(this, separator)
