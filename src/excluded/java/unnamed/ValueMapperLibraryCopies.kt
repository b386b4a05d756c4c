/*
 * Turns one input into one result according to the integer picked at construction, so a single
 * Function1 type covers many small conversions. Codes 1 to 6 read a text-editing state and build a
 * DeleteSurroundingText that removes text between the cursor and a boundary before or after it.
 * Other codes rebuild an orientation offset from a saved list, split a styled range, mark an
 * event, inflate a binding by reflection, read SQLite rows or decode bytes. A code with no branch
 * returns null, as does any branch that finds nothing to delete.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.Orientation
import androidx.core.text.buildSpannedString
import java.lang.reflect.Method
import net.obvario.clupy.model.Currency
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.model.UltimateActivatablePlayerModel
import net.obvario.clupy.utils.extension.ClupyUiHelper

/**
 * Each maps value selects one fixed conversion; an input of the wrong type throws
 * ClassCastException from the cast.
 */
// Library code that R8 merged into ValueMapper, split out verbatim: it does not compile against the
// libraries the build uses, and no job calls it.
class ValueMapperLibraryCopies(
    @JvmField
    val maps: Int
) : Function1<Any?, Any?> {

    /**
     * The type of the result depends on maps, so callers must cast it to what their own code
     * expects.
     */
    override fun invoke(res: Any?): Any? {
        when (maps) {
            0 -> {
                return IndexMapping.DEFAULT
            }

            1 -> {
                val state: TextEditContext = res as TextEditContext
                val text: String = state.textValue.text
                // The low 32 bits of the packed selection hold the selection end
                val selectionEnd: Int = (state.selection and 0xffffffffL).toInt()
                val offset: Int
                // Nothing lies before offset 0, so a cursor at the start yields no deletion and
                // null.
                if (selectionEnd > 0) {
                    // With a grapheme iterator the step back lands on the previous grapheme
                    // boundary; without one, or when it reports none, the code steps back a single
                    // code point. For "ab" with the cursor at 2 and no iterator, the offset is 1
                    // and one character is deleted.
                    val iterator: GraphemeIterator? = TextBoundaries.currentIterator()
                    if (iterator == null) {
                        offset = if (selectionEnd > 0) {
                            Character.offsetByCodePoints(text, selectionEnd, -1)
                        } else -1
                    } else {
                        val boundary = iterator.previousBoundary(text, selectionEnd - 1)
                        offset = if (boundary < 0) {
                            if (selectionEnd > 0) {
                                Character.offsetByCodePoints(text, selectionEnd, -1)
                            } else -1
                        } else boundary
                    }
                } else {
                    offset = -1
                }

                if (offset != -1) {
                    // The length runs from the boundary up to the cursor, and the 0 leaves text
                    // after the cursor untouched.
                    val length: Int = (state.selection and 0xffffffffL).toInt() - offset
                    return DeleteSurroundingText(length, 0)
                }
                return null
            }

            2 -> {
                val state: TextEditContext = res as TextEditContext
                val text: String = state.textValue.text
                // A result of -1 means no boundary follows the cursor; a cursor at 1 with the next
                // boundary at 3 deletes two characters after it.
                val next: Int = TextBoundaries.nextBoundary((state.selection and 0xffffffffL).toInt(), text)
                if (next != -1) {
                    val length: Int = next - (state.selection and 0xffffffffL).toInt()
                    return DeleteSurroundingText(0, length)
                }
                return null
            }

            3 -> {
                val state: TextEditContext = res as TextEditContext
                // Cases 3 to 6 share one shape: a null target means nothing to delete, otherwise
                // the span between cursor and target is deleted on the target's side.
                val target = state.backwardOffset()
                if (target != null) {
                    val start: Int = target.toInt()
                    return DeleteSurroundingText((state.selection and 0xffffffffL).toInt() - start, 0)
                }
                return null
            }

            4 -> {
                val state: TextEditContext = res as TextEditContext
                val target = state.forwardOffset()
                if (target != null) {
                    val end: Int = target.toInt()
                    return DeleteSurroundingText(0, end - (state.selection and 0xffffffffL).toInt())
                }
                return null
            }

            5 -> {
                val state: TextEditContext = res as TextEditContext
                val target = state.wordBackwardOffset()
                if (target != null) {
                    val start: Int = target.toInt()
                    return DeleteSurroundingText((state.selection and 0xffffffffL).toInt() - start, 0)
                }
                return null
            }

            6 -> {
                val state: TextEditContext = res as TextEditContext
                val target = state.wordForwardOffset()
                if (target != null) {
                    val end: Int = target.toInt()
                    return DeleteSurroundingText(0, end - (state.selection and 0xffffffffL).toInt())
                }
                return null
            }

            7 -> {
                val saved: List<*> = res as List<*>
                // The saved list holds the offset at index 0 and a vertical flag at index 1; a
                // list of another shape fails on the index or the cast.
                val orientation = if (saved[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                val offset: Float = saved[0] as Float
                return OrientedOffset(orientation, offset)
            }

            8 -> {
                return Unit
            }

            9 -> {
                val range: OrderedItem = res as OrderedItem
                val item = range.item
                // Only a BaseDelegate item with at least one of its four states styled gets a
                // second entry over the same start and end, carrying the normal style or a default
                // SpanStyleSpec when only other states are styled.
                if (item is BaseDelegate) {
                    val styles = item.styles()
                    if (styles != null && (styles.normal != null || styles.focused != null || styles.hovered != null || styles.pressed != null)) {
                        val style = (range.item as BaseDelegate).styles()?.normal ?: SpanStyleSpec()
                        return listOf(range, OrderedItem(style, range.start, range.end))
                    }
                }
                return listOf(range)
            }

            10 -> {
                (res as ClubTapEvent).set(SemanticsKeys.MARKER, Unit)
                return Unit
            }

            11 -> {
                val group: ViewGroup = res as ViewGroup
                // The static inflater taking a LayoutInflater, a parent and an attach flag is
                // looked up by name on every call; the null receiver works only because it is
                // static.
                val inflate: Method = ItemClubLeaguePrizeBinding::class.java.getMethod(
                    "a", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                // Passing false inflates against the group's layout parameters without adding the
                // view to it.
                val binding = inflate.invoke(null, MiscUtils2.inflaterFor(inflate, group), group, false)
                if (binding != null) {
                    return BindingHolder(binding as ItemClubLeaguePrizeBinding, 1)
                }
                // A null binding goes to CastErrors.nullCast before null is returned.
                CastErrors.nullCast("null cannot be cast to non-null type net.obvario.clupy.databinding.ItemClubLeaguePrizeBinding")
                return null
            }

            13 -> {
                val statement: SqliteStatement = res as SqliteStatement
                return statement.step()
            }

            19 -> {
                val statement: SqliteStatement = res as SqliteStatement
                // Each row's first column is read as a Long and narrowed to Int; repeated values
                // collapse in the set, and no rows give an empty set.
                return buildSet {
                    while (statement.step()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }

            25 -> {
                val bytes: ByteArray = res as ByteArray
                return String(bytes, TextCharsets.DEFAULT)
            }

        }
        // Codes with no branch, such as 12 or 14, end here.
        return null
    }
}
