/*
 * A text view for club names, with 4 dp drawable padding. The bindClubName extension writes the
 * name, optionally flattened to one line, and shows a blue tick for verified clubs. The tick goes
 * inline as a drawable span or in the end compound slot. The static overload lets Java callers
 * bind with all defaults.
 */
package net.obvario.clupy.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.AttributeSet
import app.bravito.cloopy.R
import com.jalvaren.obvario.widgets.TextViewFont
import net.obvario.clupy.model.ClubModel
import unnamed.DensityUtils
import unnamed.UiUtils2
import unnamed.SpanUtils

class ClubNameTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextViewFont(context, attrs) {

    init {
        drawableSize = DensityUtils.dpToPx(16)
        compoundDrawablePadding = DensityUtils.dpToPx(4)
    }

    companion object {
        /** The club's name on [view] with the defaults, as the Java rows call it (a default-argument mask). */
        @JvmStatic
        fun bindClubName(view: ClubNameTextView, team: ClubModel, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) = view.bindClubName(team)

        fun ClubNameTextView.bindClubName(team: ClubModel, removeNewLines: Boolean = false, useSafeSpan: Boolean = true) {
            val modelText = SpannableStringBuilder().apply {
                // Each newline becomes a space, so a multi-line name shows on one line.
                if (removeNewLines) append(team.name.replace("\n", " ")) else append(team.name)
                // In span mode the tick is appended after the name, with 4 dp and the line height
                // passed to the span helper.
                if (useSafeSpan && team.isVerified) UiUtils2.getDrawableCompat(context, R.drawable.ic_club_blue_tick)!!
                        .let { SpanUtils.appendDrawableSpan(this, it, DensityUtils.dpToPx(4), lineHeight) }
            }
            // Wrapping the builder in a SpannedString fixes the text, so later changes to
            // modelText cannot reach it.
            text = SpannedString(modelText)
            // The tick goes in the end slot only when spans are off and the club is verified. In
            // every other case, index 2 (the end slot) is cleared while start, top and bottom are
            // kept, so a rebound view does not keep an earlier club's tick.
            if (!useSafeSpan && team.isVerified) setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, UiUtils2.getDrawableCompat(context, R.drawable.ic_club_blue_tick)!!, null
            ) else compoundDrawablesRelative.let { setCompoundDrawablesRelativeWithIntrinsicBounds(it[0], it[1], null, it[3]) }
        }
    }
}
