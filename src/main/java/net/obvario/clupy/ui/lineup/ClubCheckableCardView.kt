/*
 * A checkable Material card that shows one line of text and draws its own check mark in the
 * bottom-right corner. Each call to setChecked recolours the text, background and stroke from
 * theme attributes and shows or hides that mark. The init block sets up the look, then calls
 * setChecked once so the card starts with the unchecked colours.
 */
package net.obvario.clupy.ui.lineup

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageView
import app.bravito.cloopy.R
import com.google.android.material.card.MaterialCardView
import com.jalvaren.obvario.widgets.TextViewFont
import com.google.android.material.color.MaterialColors
import unnamed.UiUtils2
import unnamed.ViewUtils2

class ClubCheckableCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs), Checkable {

    /**
     * The initializer writes the backing field directly, so this setter runs only on later
     * assignments, after textView exists.
     */
    var text: CharSequence? = null
        set(value) {
            field = value
            textView.text = value
        }

    private val textView = TextViewFont(context).also {
        ViewUtils2.applyThemeFont(it, true)
        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }
    private val checkIndicator = ImageView(context).also {
        it.setImageResource(R.drawable.ic_club_check_indicator)
    }

    init {
        // This must come before the check mark's margins are computed, because those margins are
        // taken from strokeWidth.
        strokeWidth = ViewUtils2.dpToPx(2)
        radius = ViewUtils2.dpToPx(8).toFloat()
        // Clearing the built-in checked icon leaves checkIndicator as the only check mark.
        // MaterialCardView only changes its checked state while it is checkable, so isCheckable
        // has to be true.
        checkedIcon = null
        isCheckable = true

        addView(textView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(
                /* left = */ ViewUtils2.dpToPx(18),
                /* top = */ ViewUtils2.dpToPx(12),
                /* right = */ ViewUtils2.dpToPx(18),
                /* bottom = */ ViewUtils2.dpToPx(12),
            )
        })
        addView(checkIndicator, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            width = ViewUtils2.dpToPx(16)
            height = ViewUtils2.dpToPx(13)
            // Half the stroke width, rounded down, is used on every side, so the mark sits partly
            // over the border. For example, a 5 px stroke gives 2 px margins.
            strokeWidth.toInt().div(2).let { stroke ->
                setMargins(stroke, stroke, stroke, stroke)
            }
            gravity = Gravity.BOTTOM or Gravity.RIGHT
        })

        // Running the override here applies the unchecked colours and hides the indicator even
        // though the state does not change.
        isChecked = false
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        // This branches on isChecked rather than the argument. If super ignores the change, for
        // example because the card is disabled, the colours still match the real state.
        if (isChecked) {
            // Every colour falls back to black, or gray for the unchecked stroke, when the theme
            // does not define the attribute.
            textView.setTextColor(MaterialColors.getColor(context, R.attr.colorOnPrimary, Color.BLACK))
            setCardBackgroundColor(UiUtils2.resolveThemeAttr(context, R.attr.colorPrimary))
            setStrokeColor(MaterialColors.getColor(context, R.attr.colorPrimaryVariant, Color.BLACK))
            ViewUtils2.show(checkIndicator)
        } else {
            textView.setTextColor(MaterialColors.getColor(context, R.attr.colorOnSurface, Color.BLACK))
            setCardBackgroundColor(MaterialColors.getColor(context, R.attr.colorSurfaceVariant, Color.BLACK))
            setStrokeColor(MaterialColors.getColor(context, R.attr.colorControlHighlight, Color.GRAY))
            ViewUtils2.hide(checkIndicator)
        }
    }
}
