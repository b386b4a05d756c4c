/*
 * Changes the window of a dialog or bottom sheet only after its lifecycle reaches STARTED, when
 * the window and its views exist. Each function suspends inside lifecycle.withStarted, so it must
 * be called from a coroutine. It does nothing when the dialog, window or view is null.
 */
package com.jalvaren.obvario.utils.extension

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withStarted
import app.bravito.cloopy.R
import com.bravito.base.fragment.BaseBottomSheetDialogFragment
import net.obvario.clupy.baseClasses.ClupyBaseDialogFragment
import unnamed.CornerOutlineProvider

/**
 * Once the fragment is started, keeps the soft keyboard hidden
 * so that it does not pop up when the dialog has just been opened.
 */
suspend fun BaseBottomSheetDialogFragment.hideSoftKeyboardOnStart() {
    lifecycle.withStarted {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }
}

/**
 * Clips the bottom-sheet container to a rounded outline. It does nothing if the dialog has no view
 * with that id.
 */
suspend fun <T> T.setCornerRadius(cornerRadius: Int) where T : Dialog, T : LifecycleOwner {
    lifecycle.withStarted {
        findViewById<ViewGroup>(R.id.design_bottom_sheet)?.apply {
            clipToOutline = true
            outlineProvider = CornerOutlineProvider(cornerRadius, 0)
        }
    }
}

suspend fun ClupyBaseDialogFragment.setSizePercent(
    widthPercent: Float,
    heightPercent: Float
) {
    lifecycle.withStarted {
        val display = Resources.getSystem().displayMetrics
        val rect = Rect(0, 0, display.widthPixels, display.heightPixels)
        // The fractions apply to the full system display, not the parent. For example, 0.9 on a
        // 1080 px wide screen gives 972 px. Zero or a negative value falls back to WRAP_CONTENT.
        val width = if (widthPercent > 0) (rect.width() * widthPercent).toInt() else WindowManager.LayoutParams.WRAP_CONTENT
        val height = if (heightPercent > 0) (rect.height() * heightPercent).toInt() else WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
    }
}

suspend fun DialogFragment.setTransparentBackground() {
    lifecycle.withStarted {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
