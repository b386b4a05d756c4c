package unnamed

import androidx.annotation.DrawableRes

/**
 * An icon from a drawable resource of the app (compare [RemoteSource], an icon from a URL).
 */
data class IconResource(@DrawableRes val resId: Int) : IconFactory
