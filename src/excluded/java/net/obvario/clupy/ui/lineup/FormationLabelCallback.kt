/*
 * Observes a value and, for each non-null emission, builds and shows a dialog with a single-line
 * outlined text field for a label. Save, cancel and the keyboard's Done key are wired to listeners
 * bound to the host fragment and the field. Equality and hashing go through a function delegate
 * that points at the host's getLabelForSavingFormation, so two callbacks for the same host compare
 * equal.
 */
package net.obvario.clupy.ui.lineup

import android.graphics.Color
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope

import app.bravito.cloopy.R

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import kotlinx.coroutines.launch

import unnamed.CancelClickListener
import unnamed.LabelEditorActionListener
import unnamed.SaveLabelClickListener
import unnamed.ViewExtensions
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class FormationLabelCallback(
    val host: ClubLineupFragment
) : Observer<Any?>, FunctionAdapter {

    /**
     * Reference of arity 1 to the host's getLabelForSavingFormation; in this class it serves only
     * equals and hashCode.
     */
    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
            1,
            host,
            ClubLineupFragment::class.java,
            "getLabelForSavingFormation",
            "getLabelForSavingFormation(Ljava/lang/Object;)V",
            0
        )

    // Asks for the label under which the formation gets saved
    override fun onChanged(value: Any?) {
        // A null emission shows no dialog.
        if (value == null) return

        // If the fragment has no view, nothing is shown; this also keeps the requireView call
        // below from throwing.
        val view = host.view ?: return
        val context = view.context ?: return

        val inputLayout = TextInputLayout(
            context
        ).apply {
            setPadding(ViewExtensions.dp(20), 0, ViewExtensions.dp(20), 0)
            boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE

            val sharpRadius = ViewExtensions.dp(8).toFloat()
            val roundedRadius = ViewExtensions.dp(8).toFloat()

            // Both radii are dp(8), so all four corners get the same rounding.
            setBoxCornerRadii(roundedRadius, sharpRadius, roundedRadius, sharpRadius)

            boxBackgroundColor = Color.TRANSPARENT
            hint = context.getString(R.string.club_lineup_label_hint)
        }

        val editText = TextInputEditText(
            inputLayout.context
        ).apply {
            // With a single line and the Done action, pressing Done reaches the editor action
            // listener set below.
            imeOptions = EditorInfo.IME_ACTION_DONE
            maxLines = 1
            inputType = InputType.TYPE_CLASS_TEXT
        }

        inputLayout.addView(editText)

        val dialog = AlertDialog.Builder(host.requireView().context)
            .setView(inputLayout)
            .setTitle(host.getString(R.string.club_lineup_label_title))
            .setPositiveButton(host.getString(R.string.save), SaveLabelClickListener(0, host, editText))
            .setNegativeButton(host.getString(R.string.cancel), CancelClickListener(0))
            .create()
        dialog.show()
        // Set after show(); the listener gets the dialog as well as the host and the field.
        editText.setOnEditorActionListener(LabelEditorActionListener(host, editText, dialog))
        // The coroutine is bound to the dialog's lifecycle.
        dialog.lifecycleScope.launch {
            // Bring up the keyboard for the label field
            editText.requestFocus()
            host.requireContext().getSystemService(InputMethodManager::class.java)
                ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, whatever
     * its class; hashCode uses the same delegate, so equal callbacks hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
