/*
 * A square image view for a clan avatar, drawn over a fixed clan backdrop; the loadClanAvatar
 * extension builds an ImageLoadRequest for the URL with mask resources, a Mask transform and
 * caching turned off, and binds it to this view.
 */
package net.obvario.clupy.widget

import android.content.Context
import android.util.AttributeSet
import app.bravito.cloopy.R
import com.jalvaren.obvario.utils.bitmap.Ax
import com.jalvaren.obvario.widgets.AspectRatioImageView
import unnamed.DensityUtils
import unnamed.ImageLoadRequest

class ClanAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AspectRatioImageView(context, attrs) {

    init {
        setBackgroundResource(R.drawable.ic_club_clan_back)
        // A ratio of 1 keeps the avatar square.
        aspectRatio = 1f
    }

    companion object {
        @JvmStatic
        fun ClanAvatarView.loadClanAvatar(url: String?) {
            ImageLoadRequest(url).apply {
                size = DensityUtils.dpToPx(100)
                endSize = R.drawable.ic_club_clan
                borderWidth = R.drawable.ic_club_clan_mask
                transforms.add(Ax.TransformType.Mask)
                cacheEnabled = false
            }.bindTo(this@loadClanAvatar)
        }
    }
}
