@file:JvmName("FragmentExtensionsKt")

package com.jalvaren.obvario.utils.extension

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.bravito.base.fragment.BaseBottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.obvario.clupy.baseClasses.ClupyBaseDialogFragment

/**
 * viewLifecycleOwner throws when the fragment has no view, so callers need a view first.
 */
fun getFragmentState(fragment: Fragment): Lifecycle {
    return fragment.viewLifecycleOwner.lifecycle
}

/** The lifecycle of the fragment's view (as getFragmentState). */
fun Fragment.viewLifecycle(): Lifecycle = getFragmentState(this)

fun Fragment.isFragmentAlive(): Boolean {
    // The view is checked first so getFragmentState is only reached while a view exists.
    return view != null && getFragmentState(this).currentState.isAtLeast(Lifecycle.State.CREATED) && getFragmentState(this).currentState != Lifecycle.State.DESTROYED
}

fun DialogFragment.hideSoftKeyboardOnStart() {
    lifecycleScope.launch {
        // Launched in lifecycleScope, so it is skipped if the fragment is destroyed first; with no
        // dialog or window nothing changes.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }
}

fun DialogFragment.setTransparentBackground() {
    lifecycleScope.launch {
        dialog?.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
    }
}

fun Dialog.setCornerRadius(radius: Int) {

    // The check also smart-casts this, which gives access to the dialog's own lifecycleScope.
    if (this !is BottomSheetDialog)
        throw IllegalStateException("Dialog must be a BottomSheetBottomSheetDialog.")

    lifecycleScope.launch {
        // Only the top corners are rounded and the sheet's background is replaced, so the bottom
        // corners stay square.
        window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.background = MaterialShapeDrawable(
            ShapeAppearanceModel.builder()
                .setTopLeftCornerSize(radius.toFloat())
                .setTopRightCornerSize(radius.toFloat())
                .build()
        ).apply {
            // The fill is always white, whatever color the theme gives.
            fillColor = ColorStateList.valueOf(Color.WHITE)
        }
    }
}

fun ClupyBaseDialogFragment.setSizePercent(widthPercent: Float, heightPercent: Float) {
    // Dispatched, so it runs once onCreateDialog (which calls this) has returned and the dialog is set.
    lifecycleScope.launch(Dispatchers.Main) {
        resources.displayMetrics.apply {
            // Percents are fractions of the screen: a width of 1080 px with 0.9 gives 972 px. A zero
            // percent keeps WRAP_CONTENT for that side (as the other copy, FragmentExtention.kt, has it).
            dialog?.window?.setLayout(
                if (widthPercent > 0) (widthPixels * widthPercent).toInt() else WindowManager.LayoutParams.WRAP_CONTENT,
                if (heightPercent > 0) (heightPixels * heightPercent).toInt() else WindowManager.LayoutParams.WRAP_CONTENT,
            )
        }
    }
}

/** Dims the screen behind the shown dialog by its [ClupyBaseDialogFragment.getDimAmount]. */
fun ClupyBaseDialogFragment.setupDialogWindow() {
    dialog?.window?.setDimAmount(getDimAmount())
}

/**
 * Retry an action until its result is accepted, giving up after [retries] tries
 * @param retries tries count
 * @param delay delay before the first retry
 * @param maxDelay maximum delay
 * @param factor delay growth factor
 * @param action main action
 * @param shouldRetry checked on each result; when it returns true the result is returned
 * @param onFailure called when no try gave an accepted result
 */
suspend fun <T> retry(
    retries: Int,
    delay: Long,
    maxDelay: Long,
    factor: Double,
    action: suspend () -> T,
    shouldRetry: (T) -> Boolean,
    onFailure: (() -> Unit)? = null
): T? {
    // With delay 100, factor 2 and maxDelay 500, the waits are 100, 200, 400, 500, 500.
    var currentDelay = delay

    // With retries of zero or less, action never runs and onFailure is called at once.
    repeat(retries) {
        val result = action()

        // Stop as soon as the result is accepted
        if (shouldRetry(result)) {
            return result
        }

        // The wait follows every rejected result, including the last one before onFailure.
        delay(currentDelay)

        // Increase delay and prevent it from exceeding the maximum limit
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }

    onFailure?.invoke()
    // A null here looks the same as an accepted null result when T is nullable.
    return null
}
