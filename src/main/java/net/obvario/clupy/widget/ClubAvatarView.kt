/*
 * A square club logo view with a gray stroke and an inner padding derived from the stroke width.
 * It is clipped by a shape model whose four corners are rounded by the same 12 dp radius.
 * loadClubLogo, and its alias loadImage, bind an ImageLoadRequest that uses the default club
 * drawable in both its start and end slots.
 */
package net.obvario.clupy.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import app.bravito.cloopy.R
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.jalvaren.obvario.widgets.AspectRatioImageView
import kotlin.math.roundToInt
import androidx.core.content.ContextCompat
import unnamed.DensityUtils
import unnamed.ImageLoadRequest
import com.google.android.material.color.MaterialColors

class ClubAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AspectRatioImageView(context, attrs) {

    init {
        xRatio = 1f
        yRatio = 1f
        // The surface colour is applied only when no background was set by XML or style; black is
        // the fallback when colorSurface does not resolve.
        if (background == null) setBackgroundColor(MaterialColors.getColor(context, R.attr.colorSurface, Color.BLACK))
        strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.club_gray_1))
        // The padding is half the stroke width on every side, so the image is inset by half the
        // stroke. For example, a 3 px stroke gives round(1.5) = 2 px.
        val padding = (strokeWidth / 2f).roundToInt()
        setPadding(padding, padding, padding, padding)

        val topLeftCorner = RoundedCornerTreatment()
        val topRightCorner = RoundedCornerTreatment()
        val bottomRightCorner = RoundedCornerTreatment()
        val bottomLeftCorner = RoundedCornerTreatment()
        val topEdge = EdgeTreatment()
        val rightEdge = EdgeTreatment()
        val bottomEdge = EdgeTreatment()
        val leftEdge = EdgeTreatment()
        // The radius is converted from dp to pixels once and shared by all four rounded corners;
        // with four plain edges, the model is a uniformly rounded rectangle.
        val cornerRadius = DensityUtils.dpToPx(12).toFloat()
        val topLeftCornerRadius = AbsoluteCornerSize(cornerRadius)
        val topRightCornerRadius = AbsoluteCornerSize(cornerRadius)
        val bottomRightCornerRadius = AbsoluteCornerSize(cornerRadius)
        val bottomLeftCornerRadius = AbsoluteCornerSize(cornerRadius)
        val builder = ShapeAppearanceModel.builder().apply {
            setTopLeftCorner(topLeftCorner)
            setTopRightCorner(topRightCorner)
            setBottomRightCorner(bottomRightCorner)
            setBottomLeftCorner(bottomLeftCorner)
            setTopLeftCornerSize(topLeftCornerRadius)
            setTopRightCornerSize(topRightCornerRadius)
            setBottomRightCornerSize(bottomRightCornerRadius)
            setBottomLeftCornerSize(bottomLeftCornerRadius)
            setTopEdge(topEdge)
            setRightEdge(rightEdge)
            setBottomEdge(bottomEdge)
            setLeftEdge(leftEdge)
        }
        shapeAppearanceModel = builder.build()

    }

    /** The club's logo, as the follow list's rows name it (loadClubLogo). */
    fun loadImage(url: String?) = loadClubLogo(url)

    /**
     * The request is sized at 100 dp, and the same default club drawable fills both startSize and
     * endSize.
     */
    fun loadClubLogo(url: String?) {
        ImageLoadRequest(url).apply {
            size = DensityUtils.dpToPx(100)
            startSize = R.drawable.ic_club_default_club
            endSize = R.drawable.ic_club_default_club
        }.bindTo(this)
    }

}
