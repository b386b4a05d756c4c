package unnamed

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import kotlin.math.roundToInt

// Library code that R8 merged into SpanUtils, split out verbatim: it does not compile against the
// libraries the build uses, and no job calls it.
object SpanUtilsLibraryCopies {

    /**
     * Maps a single-bit type flag (1 to 512) to its bit position.
     */
    fun typeIndex(type: Int): Int =
        when (type) {
            // Example: 64 gives 6.
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            512 -> 9
            else -> {
                Errors.throwIllegalArgument("type needs to be >= FIRST and <= LAST, type=$type")
                // Reached only if throwIllegalArgument returns.
                0
            }
        }

    /**
     * Returns the length of this string if it is encoded as UTF-8. The result is always at least
     * as large as [String.length].
     */
    fun String.utf8Length(): Long {
        val string = this
        val endIndex = string.length
        var result = 0L

        if (endIndex < 0) {
            Checks.failArgument("endIndex < beginIndex: $endIndex < 0")
            return 0L
        }
        require(endIndex <= string.length) { "endIndex > string.length: $endIndex > ${string.length}" }

        var i = 0
        while (i < endIndex) {
            val c = string[i].code

            if (c < 0x80) {
                // A 7-bit character with 1 byte.
                result++
                i++
            } else {
                if (c < 0x800) {
                    // An 11-bit character with 2 bytes.
                    result += 2L
                } else if (c < 0xd800 || c > 0xdfff) {
                    // A 16-bit character with 3 bytes.
                    result += 3L
                } else {
                    // A high surrogate at the end of the string reads 0 here, so it counts as
                    // malformed.
                    val low = if (i + 1 < endIndex) string[i + 1].code else 0
                    if (c > 0xdbff || low !in 0xdc00..0xdfff) {
                        // A malformed surrogate, which yields '?'.
                        result++
                    } else {
                        // A 21-bit character with 4 bytes.
                        result += 4L
                        // Skips the low surrogate as well. Example: "aé€😀" is 5 chars and 1 + 2 +
                        // 3 + 4 = 10 bytes.
                        i++
                    }
                }
                i++
            }
        }

        return result
    }

    fun hasFlag(node: AccessibilityNode): Boolean =
        node.config.props.containsKey(NodeProperties.FLAG)
}
