/*
 * Forwards the first onTextChanged call it receives to NativeAdBinder.updateAdVisibility with the
 * stored button, text views, ad container, shared flag, pattern and enabled value, and then
 * removes itself as a text listener. The kind decides the order of the two text views in that call
 * and which view the listener is removed from. The watcher must therefore be registered on that
 * same view for the removal to take effect. afterTextChanged and beforeTextChanged do nothing with
 * the text.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.TextView
import ir.tapsell.mediation.ad.views.ntv.NativeAdViewContainer
import kotlin.jvm.internal.Ref

/**
 * Text watcher that refreshes the native ad views once and then detaches itself;
 * [kind] selects the view order and the view it detaches from.
 */
public class ButtonTextWatcher : TextWatcher {
    /**
     * A mutable boolean shared by reference with whoever built this watcher, and passed unchanged
     * to updateAdVisibility.
     */
    public val flag: Ref.BooleanRef
    public val secondaryView: TextView
    public val adContainer: NativeAdViewContainer
    public val button: Button
    public val primaryView: TextView
    public val enabled: Boolean
    public val pattern: Regex
    public val kind: Int

    /**
     * Fixes kind to 2, which takes the else branch, and reorders its arguments to match the
     * primary constructor's parameter order.
     */
    public constructor(
        button: Button,
        primaryView: TextView,
        secondaryView: TextView,
        adContainer: NativeAdViewContainer,
        flag: Ref.BooleanRef,
        pattern: Regex,
        enabled: Boolean
    ) :
        this(
            primaryView,
            flag,
            secondaryView,
            button,
            enabled,
            adContainer,
            pattern,
            2
        )

    public constructor(
        primaryView: TextView,
        flag: Ref.BooleanRef,
        secondaryView: TextView,
        button: Button,
        enabled: Boolean,
        adContainer: NativeAdViewContainer,
        pattern: Regex,
        kind: Int,
    ) {
        this.primaryView = primaryView
        this.flag = flag
        this.secondaryView = secondaryView
        this.button = button
        this.enabled = enabled
        this.adContainer = adContainer
        this.pattern = pattern
        this.kind = kind
    }

    private fun applyEditable(editable: Editable) {
    }

    private fun checkEditable(editable: Editable) {
    }

    private fun resetEditable(editable: Editable) {
    }

    private fun applyTextRange(start: Int, before: Int, count: Int, sequence: CharSequence) {
    }

    private fun checkTextRange(start: Int, before: Int, count: Int, sequence: CharSequence) {
    }

    private fun resetTextRange(start: Int, before: Int, count: Int, sequence: CharSequence) {
    }

    override fun afterTextChanged(editable: Editable) {
        val kind = this.kind
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val kind = this.kind
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                NativeAdBinder.updateAdVisibility(
                    button,
                    primaryView,
                    secondaryView,
                    adContainer,
                    flag,
                    pattern,
                    enabled
                )
                primaryView.removeTextChangedListener(this)
            }

            1 -> {
                // Swaps the two text views in the call, but still detaches from primaryView.
                NativeAdBinder.updateAdVisibility(
                    button,
                    secondaryView,
                    primaryView,
                    adContainer,
                    flag,
                    pattern,
                    enabled
                )
                primaryView.removeTextChangedListener(this)
            }

            else -> {
                NativeAdBinder.updateAdVisibility(
                    button,
                    primaryView,
                    secondaryView,
                    adContainer,
                    flag,
                    pattern,
                    enabled
                )
                // Kind 2, and any other unmatched kind, detaches from the button instead of
                // primaryView.
                button.removeTextChangedListener(this)
            }
        }
    }
}
