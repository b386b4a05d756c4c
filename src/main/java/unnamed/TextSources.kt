package unnamed

// The pieces a transfer filter's chip label is made of (FilterUiState.title and text): a string
// resource (ResId), a plain text (RawText), a range of numbers, a coloured text; shown in order.

/** A string resource's id as a label piece. */
interface ResourceKey

/** A plain text as a label piece. */
interface DisplayText

/** One piece of a label: a ResId, a RawText or a RangeText. */
data class TextSource(val source: Any)

/** A range's bounds (min, max) shown as "min - max". */
data class RangeText(val values: List<Int>)

/** A text in a colour resource (a player post's colour). */
data class ColoredText(val text: RawText, val colorRes: Int)
