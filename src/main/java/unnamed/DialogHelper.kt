package unnamed

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Plain alert dialogs shown from helpers that have only a context. */
object DialogHelper {
    /**
     * Shows [title] and [message] with a confirm and a cancel button; confirming calls [onConfirm]
     * with the dialog. Bits 8, 16 and 32 of [defaults] take the default confirm text, cancel text
     * and no cancel action.
     */
    @JvmStatic
    fun showDialog(
        context: Context, title: String, message: String?, confirmText: String?, cancelText: String?,
        onCancel: Function1<Any?, Any?>?, onConfirm: Function1<Any?, Any?>?, defaults: Int
    ) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(if (defaults and 8 != 0 || confirmText == null) context.getString(android.R.string.ok) else confirmText) { dialog, _ -> onConfirm?.invoke(dialog) }
            .setNegativeButton(if (defaults and 16 != 0 || cancelText == null) context.getString(android.R.string.cancel) else cancelText) { dialog, _ ->
                if (defaults and 32 == 0) onCancel?.invoke(dialog)
            }
            .show()
    }
}
