package unnamed

import app.bravito.cloopy.R

/** PlayerAvatarView's attributes: 0 overlay offset X, 1 overlay offset Y, 2 overlay size. */
object PlayerAvatarStyleable {
    @JvmField
    val attrs: IntArray = R.styleable.PlayerAvatarView
}
