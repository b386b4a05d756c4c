// The my-club list's card decorations, under the names the screen gives them: the card shape (a RoundedBackground) and the card's stroke (a LineDivider).
package unnamed

/** A card of [radius] px corners and a [shadowRadius] px shadow behind a view type's items. */
fun ClubCardShape(radius: Float, shadowStyle: ShadowStyle? = ShadowStyle.DEFAULT, shadowRadius: Float = 0f) =
    RoundedBackground(radius, shadowStyle, shadowRadius)

/** The card's stroke: a [strokeWidth] px line in [background], [paddingHorizontal] px in from the sides. */
@Suppress("UNUSED_PARAMETER")
fun ClubCardStyle(background: Int, strokeWidth: Int, paddingHorizontal: Int, paddingBetween: Int) =
    LineDivider(background, strokeWidth, paddingHorizontal, paddingHorizontal)
