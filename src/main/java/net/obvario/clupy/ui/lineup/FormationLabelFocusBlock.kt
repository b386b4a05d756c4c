/*
 * Moves the caret to the end of a formation label field and raises the soft keyboard each time the
 * fragment reaches RESUMED.
 */
package net.obvario.clupy.ui.lineup

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.delay
import unnamed.AppContextHolder

/**
 * Focuses the formation label input and shows the keyboard every time the fragment is resumed.
 */
private class FormationLabelFocusBlock(
    private val fragment: ClubLineupFragment,
    private val text: TextInputEditText
) {
    suspend fun run() {
        // This stops when the fragment drops below RESUMED and runs again on each resume.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            text.run {
                requestFocus()
                setSelection(length())
            }
            delay(150)
            val inputMethodManager =
                AppContextHolder.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (inputMethodManager != null) {
                // The keyboard request is posted to the field's queue 150 ms after focusing. It is
                // skipped if there is no service.
                text.post { inputMethodManager.showSoftInput(text, 0) }
            }
        }
    }
}
