// The view binding of a dialog's custom title (res/layout/include_dialog_title.xml): its LinearLayout and title text.
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.bravito.cloopy.R

/**
 * Holds the inflated root, which getRoot returns, and the title view found under it.
 */
class BalloonOverlayHolder(
    @JvmField val contentView: View,
    @JvmField val titleView: View
) : ViewBinding {

    override fun getRoot(): View = contentView

    companion object {
        @JvmStatic
        fun bind(view: View): BalloonOverlayHolder {
            // A layout lacking titleTextView fails here with a NullPointerException naming the id,
            // rather than later at first use.
            val title = view.findViewById<View>(R.id.titleTextView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.titleTextView))
            return BalloonOverlayHolder(view, title)
        }

        /**
         * Inflates with no parent and attachToRoot false, so the caller must add the root to a
         * container itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): BalloonOverlayHolder =
            bind(inflater.inflate(R.layout.include_dialog_title, null, false))
    }
}
