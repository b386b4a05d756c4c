@file:JvmName("ComposeBridges")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Compose calls that Java can not write (value-class parameters give them mangled names such as
// height-3ABfNKs), under plain names for the Java-written composables: Java calls ComposeBridges.x.
// Shared by several parts: grep this file before adding a bridge, and add each one once.

/** Modifier.height(height.dp). */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** Modifier.size(size.dp). */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Modifier.padding(all.dp). */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** Modifier.width(width.dp). */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** Modifier.padding(horizontal.dp, vertical.dp). */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

/** Modifier.padding(start.dp, top.dp, end.dp, bottom.dp). */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/** Modifier.clickable(onClick = onClick), the other parameters at their defaults. */
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/** RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp). */
fun roundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
    RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

/** Constraints.minWidth of a packed Constraints value. */
fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

/** Constraints.maxWidth of a packed Constraints value. */
fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

/** Constraints.minHeight of a packed Constraints value. */
fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

/** Constraints.maxHeight of a packed Constraints value. */
fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

/** Constraints.hasBoundedWidth of a packed Constraints value. */
fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

/** Constraints.hasBoundedHeight of a packed Constraints value. */
fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

/** Modifier.padding(horizontal = horizontal.dp). */
fun paddingHorizontal(modifier: Modifier, horizontal: Float): Modifier = modifier.padding(horizontal = horizontal.dp)

/** Modifier.background(color, shape); color is a packed Color value (ColorKt.Color(argb)). */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** Modifier.border(width.dp, color, shape); color is a packed Color value. */
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(width.dp, Color(color.toULong()), shape)

/** Color.copy(alpha = alpha) of a packed Color value. */
fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** The boxed Color of a packed Color value (for lists of colours); nullable so Java gets the box, not the long. */
fun boxColor(color: Long): Color? = Color(color.toULong())

/**
 * Material Text with a colour (packed), a size in sp, a weight and a TextAlign value (1 Left,
 * 2 Right, 3 Center, 4 Justify, 5 Start, 6 End); the rest keep Text's defaults.
 */
@Composable
fun text(text: String, modifier: Modifier, color: Long, fontSizeSp: Float, fontWeight: FontWeight?, textAlign: Int) {
    Text(
        text, modifier, color = Color(color.toULong()), fontSize = fontSizeSp.sp, fontWeight = fontWeight,
        textAlign = TextAlign.values()[textAlign - 1]
    )
}

/** Color.Black as a packed Color value. */
fun black(): Long = Color.Black.value.toLong()

/** Color.Unspecified as a packed Color value. */
fun unspecifiedColor(): Long = Color.Unspecified.value.toLong()

/** Color equality of two packed Color values. */
fun colorEquals(color: Long, other: Long): Boolean = Color(color.toULong()) == Color(other.toULong())

/** Color.hashCode of a packed Color value. */
fun colorHashCode(color: Long): Int = Color(color.toULong()).hashCode()

/** Color.toString of a packed Color value ("Color(r, g, b, a, space)"). */
fun colorToString(color: Long): String = Color(color.toULong()).toString()

/** Dp.toString of a dp value ("4.0.dp", or "Dp.Unspecified" for NaN). */
fun dpToString(value: Float): String = Dp(value).toString()

/** Material Colors.primary, packed. */
fun materialPrimary(colors: Colors): Long = colors.primary.value.toLong()

/** Material Colors.secondary, packed. */
fun materialSecondary(colors: Colors): Long = colors.secondary.value.toLong()

/** Material Colors.background, packed. */
fun materialBackground(colors: Colors): Long = colors.background.value.toLong()

/** Material Colors.surface, packed. */
fun materialSurface(colors: Colors): Long = colors.surface.value.toLong()

/** Material Colors from packed Color values, in Colors' constructor order (its constructor takes Color values). */
fun materialColors(
    primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long, surface: Long,
    error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long, onError: Long, isLight: Boolean
): Colors = Colors(
    Color(primary.toULong()), Color(primaryVariant.toULong()), Color(secondary.toULong()),
    Color(secondaryVariant.toULong()), Color(background.toULong()), Color(surface.toULong()), Color(error.toULong()),
    Color(onPrimary.toULong()), Color(onSecondary.toULong()), Color(onBackground.toULong()),
    Color(onSurface.toULong()), Color(onError.toULong()), isLight
)

/** Dp.equals-impl0: two dp values compared as Dp. */
fun dpEquals(value: Float, other: Float): Boolean = Dp(value) == Dp(other)

/** Density.toPx-0680j_4: dp value to pixels. */
fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

/** Offset equality of two packed Offset values. */
fun offsetEquals(offset: Long, other: Long): Boolean = Offset(offset) == Offset(other)

/** Offset.hashCode of a packed Offset value. */
fun offsetHashCode(offset: Long): Int = Offset(offset).hashCode()

/** Offset.toString of a packed Offset value ("Offset(1.0, 2.0)"). */
fun offsetToString(offset: Long): String = Offset(offset).toString()

/** CornerSize(size.dp): a corner of a fixed dp size. */
fun cornerSize(size: Float): CornerSize = CornerSize(size.dp)
