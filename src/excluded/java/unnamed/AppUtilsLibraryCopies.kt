/*
 * Gathers unrelated helpers in one object: marker constants, hit testing and range math on packed
 * text coordinates, progression arithmetic, a font-family XML reader, lambda memoisation and a set
 * of composables. Each composable opens a restart group and builds a dirty word in which each
 * parameter owns a three-bit slot from bit 1 up. A compared parameter's slot gets the changed
 * value when it differs and half of it when not, as 4 or 2 in slot 0. The body may be skipped when
 * every slot reads unchanged and bit 0 is clear, and any scope from endRestartGroup gets a Restart
 * object with the arguments.
 */
package unnamed

import androidx.compose.runtime.Composer
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.PointF
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Browser
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection
import app.bravito.cloopy.R
import java.io.IOException
import kotlin.jvm.internal.Lambda
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.Currency

// Library code that R8 merged into AppUtils, split out verbatim: it does not compile against the
// libraries the build uses, and no job calls it. The buttons, pager and text composables are the app's own,
// written against renamed Compose internals; their one caller (ActionLambda's assetButton) waits outside too.
object AppUtilsLibraryCopies {

        @JvmField
        val DEFAULT_TOKEN = IntToken(0)

        /**
         * Each NamedSymbol field is its own instance built with the same second argument 2, so the
         * five markers differ only in name and identity.
         */
        @JvmField
        val COMPLETING_ALREADY = NamedSymbol("COMPLETING_ALREADY", 2)

        @JvmField
        val COMPLETING_WAITING_CHILDREN = NamedSymbol("COMPLETING_WAITING_CHILDREN", 2)

        @JvmField
        val COMPLETING_RETRY = NamedSymbol("COMPLETING_RETRY", 2)

        @JvmField
        val TOO_LATE_TO_CANCEL = NamedSymbol("TOO_LATE_TO_CANCEL", 2)

        @JvmField
        val SEALED = NamedSymbol("SEALED", 2)

        /**
         * EMPTY_NEW and EMPTY_ACTIVE are two fixed EmptyJobState instances that differ only in
         * their boolean: false for the first and true for the second.
         */
        @JvmField
        val EMPTY_NEW = EmptyJobState(false)

        @JvmField
        val EMPTY_ACTIVE = EmptyJobState(true)

        /**
         * Returns the line under a packed position, or -1 when the point lies outside that line's
         * vertical span or outside the paragraph's width. Both spans are widened by the hit slop
         * from config, which is 0 when config is null. For example, with width 100 and slop 4, x =
         * 103 still hits, while x = 105 gives -1.
         */
        @JvmStatic
        fun lineAtPosition(paragraph: ParagraphLayout, position: Long, config: GestureConfig?): Int {
            val slop = if (config != null) config.hitSlop() else 0.0f
            // The low 32 bits hold y and the high 32 bits hold x, both as raw float bits, so they
            // are unpacked with Float.fromBits rather than converted numerically.
            val yBits = (0xffffffffL and position).toInt()
            val line = paragraph.lineAtY(Float.fromBits(yBits))
            // The line is chosen from y alone. It is accepted only if y lies between its top minus
            // slop and its bottom plus slop, and x between minus slop and width plus slop.
            if (!(Float.fromBits(yBits) < paragraph.lineTop(line) - slop) &&
                !(Float.fromBits(yBits) > paragraph.lineBottom(line) + slop)
            ) {
                val xBits = (position shr 32).toInt()
                if (!(Float.fromBits(xBits) < -slop) && !(Float.fromBits(xBits) > paragraph.width + slop)) {
                    return line
                }
            }
            return -1
        }

        /**
         * Gives the last value a progression from start towards end reaches in steps of step,
         * using remainders instead of a loop. For start 1, end 10 and step 4 the values are 1, 5,
         * 9: mod(10,4) is 2 and mod(1,4) is 1, and their difference 1 taken from 10 gives 9. A
         * range running against the step's sign returns end unchanged.
         */
        @JvmStatic
        fun progressionLastElement(start: Int, end: Int, step: Int): Int {
            if (step > 0) {
                if (start < end) {
                    // Kotlin's % keeps the dividend's sign, so each negative remainder gets step
                    // added to make it non-negative; -3 % 4 is -3 and becomes 1.
                    val endMod = end % step
                    val endRem = if (endMod < 0) endMod + step else endMod
                    val startMod = start % step
                    val diff = (endRem - (if (startMod < 0) startMod + step else startMod)) % step
                    return end - (if (diff < 0) diff + step else diff)
                }
            } else {
                // Only a zero step reaches this check, since positive steps took the branch above.
                // It is reported through Failures.fail, and 0 is returned if that call comes back.
                if (step >= 0) {
                    Failures.fail("Step is zero.")
                    return 0
                }
                // Mirrors the positive case with the step negated. For start 10, end 1 and step -4
                // the values are 10, 6, 2: mod(10,4) is 2 and mod(1,4) is 1, and the difference 1
                // added to end gives 2.
                if (start > end) {
                    val negStep = -step
                    val startMod = start % negStep
                    val startRem = if (startMod < 0) startMod + negStep else startMod
                    val endMod = end % negStep
                    val diff = (startRem - (if (endMod < 0) endMod + negStep else endMod)) % negStep
                    return (if (diff < 0) diff + negStep else diff) + end
                }
            }
            return end
        }

        /**
         * Asks the paragraph for the text range covered by bounds at the given granularity, after
         * moving bounds by the local position that coordinates.toLocal(0L) gives for the origin.
         * Without a laid-out paragraph or coordinates it returns TextRanges.ZERO.
         */
        @JvmStatic
        fun rangeInBounds(holder: TextLayoutHolder, bounds: BoundsRect, granularity: Int): Long {
            val strategy = InclusionStrategies.DEFAULT_STRATEGY
            val proxy = holder.layoutResult()
            val paragraph = if (proxy != null) proxy.layout.paragraph else null
            val coordinates = holder.coordinates()
            if (paragraph != null && coordinates != null) {
                return paragraph.rangeInRect(bounds.translate(coordinates.toLocal(0L)), granularity, strategy)
            }
            return TextRanges.ZERO
        }

        /**
         * Reads the main-axis size from a packed Long: the low 32 bits for Vertical and the high
         * 32 bits for any other orientation.
         */
        @JvmStatic
        fun mainAxisSize(item: MeasuredItem, orientation: Orientation): Int {
            return (if (orientation == Orientation.Vertical) item.packedSize and 0xffffffffL else item.packedSize shr 32).toInt()
        }

        /**
         * Skips events up to the first start tag, and reaching END_DOCUMENT first throws No start
         * tag found. parser.require then throws unless that tag is font-family, so readFamilies
         * handles every accepted document.
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parse(parser: XmlResourceParser, resources: Resources): FamilyResourceEntry? {
            var type: Int
            while (parser.next().also { type = it } != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            } else {
                parser.require(XmlPullParser.START_TAG, null as String?, "font-family")
                return if (parser.name == "font-family") {
                    readFamilies(parser, resources)
                } else {
                    skip(parser)
                    null
                }
            }
        }

        @Throws(IOException::class, XmlPullParserException::class)
        private fun readFamilies(parser: XmlPullParser, resources: Resources): FamilyResourceEntry? {
            val array = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleable.family)
            val authority = array.getString(0)
            val providerPackage = array.getString(5)
            val query = array.getString(6)
            val fallbackQuery = array.getString(2)
            val providerId = array.getResourceId(1, 0)
            val strategy = array.getInteger(3, 1)
            val timeout = array.getInteger(4, 500)
            val systemFontFamily = array.getString(7)
            // recycle returns the TypedArray, so every attribute is read into a local first and
            // the array is never touched afterwards.
            array.recycle()
            if (authority != null && providerPackage != null && query != null) {
                while (parser.next() != XmlPullParser.END_TAG) {
                    skip(parser)
                }
                val certs = getCertificates(resources, providerId)
                val fallbackRequest = if (fallbackQuery != null) ProviderRequest(authority, providerPackage, fallbackQuery, certs) else null
                return ProviderEntry(ProviderRequest(authority, providerPackage, query, certs), fallbackRequest, strategy, timeout, systemFontFamily)
            }

            // Events other than start tags, such as text between elements, are passed over, so
            // only element starts are inspected.
            val fonts = ArrayList<FamilyResourceFonts>()
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                val name = parser.name
                if (name == "font") {
                    fonts.add(readFont(parser, resources))
                } else {
                    skip(parser)
                }
            }
            return if (fonts.isEmpty()) null else FamilyResourceEntryFonts(fonts.toTypedArray())
        }

        @Throws(XmlPullParserException::class, IOException::class)
        private fun readFont(parser: XmlPullParser, resources: Resources): FamilyResourceFonts {
            val array =
                resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleable.familyFont)
            val weight = array.getInt(if (array.hasValue(8)) 8 else 1, 400)
            val isItalic =
                1 == array.getInt(if (array.hasValue(6)) 6 else 2, 0)
            val ttcIndexAttr = if (array.hasValue(9)) 9 else 3
            val varSettings = array.getString(if (array.hasValue(7)) 7 else 4)
            val ttcIndex = array.getInt(ttcIndexAttr, 0)
            val index = if (array.hasValue(5)) 5 else 0
            val resourceId = array.getResourceId(index, 0)
            // The same index yields both the resource id, 0 when absent, and the file name string.
            val filename = array.getString(index)
            array.recycle()
            // Loops until the font element's end tag, handing each nested element to skip, so the
            // loop in readFamilies resumes after this font.
            while (parser.next() != XmlPullParser.END_TAG) {
                skip(parser)
            }
            return FamilyResourceFonts(weight, ttcIndex, resourceId, filename, varSettings, isItalic)
        }

        @JvmStatic
        fun rememberLambda(key: Int, block: ComposableBlock?, composer: Composer): androidx.compose.runtime.internal.ComposableLambdaImpl {
            var value = composer.rememberedValue()
            if (value === Composer.Empty) {
                value = androidx.compose.runtime.internal.ComposableLambdaImpl(key, true, block)
                composer.updateRememberedValue(value)
            }
            val lambda = value as androidx.compose.runtime.internal.ComposableLambdaImpl
            lambda.update(block)
            return lambda
        }

        @JvmStatic
        fun isScopeEquivalent(scope: RestartScope?, other: RestartScope): Boolean {
            return scope == null || !scope.isValid() || scope === other || scope.owner == other.owner
        }

        @JvmStatic
        fun buttonContent(
            text: String, color: Long, assets: Assets?, state: ButtonState?, iconRes: Int?, iconTint: ColorBox?,
            composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(438586903)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(color)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(assets) else composer.changedInstance(assets)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.changed(state) else composer.changedInstance(state)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(iconRes)) 16384 else 8192)
            }
            val flags = if ((0x30000 and changed) == 0) dirty or (if (composer.changed(iconTint)) 131072 else 65536) else dirty
            // The mask picks bit 0 and the unchanged bit of each of the six slots. 74898 is 2 + 16
            // + 128 + 1024 + 8192 + 65536, so the body can be skipped only when all six parameters
            // read unchanged and bit 0 is clear.
            if (composer.shouldExecute((flags and 0x12493) != 74898, flags and 1)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                val loading = state == LoadingState.INSTANCE
                val modifier = BaseModifier.INSTANCE
                if (loading) {
                    composer.startReplaceGroup(652186108)
                    ProgressIndicators.circular(2.0f, 0, (flags and 0x70) or 0x186, color, 0L, composer, SizeModifiers.size(modifier, 16.0f))
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(652384446)
                    composer.startReplaceGroup(575238219)
                    val gems: Int? = if (assets != null) assets.gems else null
                    val gemIcon: Int = R.drawable.ic_club_gem
                    val gemPair = Pair(gems, gemIcon)
                    val coins: Int? = if (assets != null) assets.coins else null
                    val coinIcon: Int = R.drawable.ic_club_coin
                    val pairs = arrayOf(gemPair, Pair(coins, coinIcon))
                    var shown = false
                    // Gems come before coins. A null amount, or one of 0 or less, opens an empty
                    // group under its own key, while a positive amount opens a different key and
                    // draws its number and icon. With gems 0 and coins 150, only the coin pair is
                    // drawn and shown becomes true.
                    for (index in 0 until 2) {
                        val pair = pairs[index]
                        val amount = pair.first
                        val icon = pair.second
                        val positiveAmount = if (amount != null && amount > 0) amount else null
                        if (positiveAmount == null) {
                            composer.startReplaceGroup(-542838046)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-542838045)
                            val amountText = NumberFormatting.format(positiveAmount)
                            composer.consume(ThemeLocals.typography) as AppTypography
                            TextComponents.text(
                                amountText, null, color, 0L, null, 0L, null, 0L, 0, false, 1, 0, AppTypography.styles().label, composer,
                                (flags shl 3) and 0x380, 3072, 57338
                            )
                            ImageComponents.image(
                                Painters.rememberPainter(icon, 0, composer), "",
                                SizeModifiers.size(Paddings.symmetric(modifier, 4.0f, 0.0f, 2), 18.0f), null, null, 0.0f, null,
                                composer, 440, 120
                            )
                            composer.endReplaceGroup()
                            shown = true
                        }
                    }
                    composer.endReplaceGroup()
                    // The separator follows the amounts only when at least one was drawn, so a
                    // button without assets starts with its icon or label.
                    if (shown) {
                        composer.startReplaceGroup(653150115)
                        Spacers.spacer(
                            ModifierExt.background(
                                SizeModifiers.sizeOf(Paddings.sides(modifier, 0.0f, 0.0f, 4.0f, 0.0f, 11), 1.0f, 10.0f),
                                color, UiHelpers.ROUNDED_SHAPE
                            ),
                            composer, 0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(653403819)
                        composer.endReplaceGroup()
                    }
                    // The painter and tint are built only when iconRes is set, and a null iconTint
                    // draws the icon with no tint filter.
                    if (iconRes != null) {
                        composer.startReplaceGroup(653451683)
                        val painter = Painters.rememberPainter(iconRes, (flags shr 12) and 0xe, composer)
                        val iconModifier = SizeModifiers.size(modifier, 24.0f)
                        val tint = if (iconTint != null) TintFilter(iconTint.value, 5) else null
                        ImageComponents.image(painter, " ", iconModifier, null, null, 0.0f, tint, composer, 440, 56)
                        androidx.datastore.preferences.protobuf.m.b(composer, SizeModifiers.width(modifier, 4.0f))
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(653766891)
                        composer.endReplaceGroup()
                    }
                    composer.consume(ThemeLocals.typography) as AppTypography
                    // (flags and 0xe) keeps text's slot, and (flags shl 3) and 0x380 moves color's
                    // slot from bits 4 to 6 up to bits 7 to 9, the third argument's slot. A color
                    // marked changed, 32, arrives as 256.
                    TextComponents.text(
                        text, null, color, 0L, null, 0L, null, 0L, 2, false, 1, 0, AppTypography.styles().label, composer,
                        (flags and 0xe) or ((flags shl 3) and 0x380), 3120, 55290
                    )
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ButtonContentRestart(text, color, assets, state, iconRes, iconTint, changed))
            }
        }

        /**
         * Can be skipped only when manager and content both read unchanged (0x13 against 18) and
         * bit 0 is clear. Otherwise content and a value read from manager go to UiHelpers.provide,
         * with content's slot passed as dirty and 0x70.
         */
        @JvmStatic
        fun provideSelectionLocals(
            manager: androidx.compose.foundation.text.selection.f, content: androidx.compose.runtime.internal.ComposableLambdaImpl?,
            composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(1533506138)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(manager)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                composer.startReplaceGroup(-885604480)
                UiHelpers.provide(manager.i(), content, composer, dirty and 0x70)
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SelectionLocalsRestart(manager, content, changed, 0))
            }
        }

        @JvmStatic
        fun unwrapValue(value: Any?): Any? {
            val boxed = if (value is BoxedValue) value else null
            if (boxed != null) {
                val inner = boxed.inner
                if (inner != null) {
                    return inner
                }
            }
            return value
        }

        @JvmStatic
        fun textWithInlineIcons(
            text: String, icons: Map<String, Int>, modifier: UiModifier?, color: Long, fontSize: Long,
            letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
            inlineContent: Map<*, *>?, onTextLayout: SingleArgCallback?, style: TextStyling?,
            composer: Composer, changed: Int, changed1: Int
        ) {
            composer.startRestartGroup(1614609953)
            var remaining = text
            var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(icons) else composer.changedInstance(icons)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(color)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(fontSize)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(null)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(null)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(null)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(letterSpacing)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changed(null)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changed(null)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changed(lineHeight)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changed(overflow)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.changed(softWrap)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(maxLines)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(minLines)) 131072 else 65536)
            }
            if ((changed1 and 0xc00000) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onTextLayout)) 8388608 else 4194304)
            }
            if ((changed1 and 0x6000000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(style)) 67108864 else 33554432)
            }
            // 306783378 is 0x12492492, the unchanged bit in every slot of dirty, and 37823634 is
            // 0x2412492 for dirty1. The dirty1 mask leaves out the seventh slot, which is never
            // filled. The body can be skipped only when both words match and bit 0 is clear.
            if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x2412493) != 37823634, dirty and 1)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                val builder = AnnotatedBuilder()
                // Replaces every icon key found in the text by inline content, earliest match first
                while (remaining.length > 0) {
                    // Each pass looks up every key in the rest of the text and takes the earliest
                    // match. When two keys start at the same index, minByOrNull keeps the one that
                    // comes first in the map's iteration order.
                    val positions = icons.keys.map { key -> Pair(key, remaining.indexOf(key)) }
                    val found = positions.filter { it.second >= 0 }
                    val nearest = found.minByOrNull { it.second }
                    // When no key remains in the text, the remainder is appended as plain text and
                    // the loop ends.
                    if (nearest == null) {
                        builder.append(remaining)
                        break
                    }
                    val key = nearest.first
                    val position = nearest.second
                    builder.append(remaining.substring(0, position))
                    InlineTextHelpers.appendInlineContent(builder, key, key)
                    // For text Get 5 :gem: now with key :gem:, the key is found at index 6. Get 5
                    // is appended, inline content is added using the key as both id and alternate
                    // text, and the loop goes on with now, which has no key.
                    remaining = remaining.substring(key.length + position)
                }
                val annotated = builder.build()
                composer.startReplaceGroup(1157034543)
                // rememberLambda runs once per icon inside this replace group, so the count of
                // remembered lambdas follows the size of icons.
                val inlineIcons = icons.mapValues { entry ->
                    val iconRes = entry.value
                    InlineContent(
                        InlinePlaceholder(TextUnits.sp(20), TextUnits.sp(20)),
                        rememberLambda(1377000515, InlineIconLambda(iconRes, 1), composer)
                    )
                }
                composer.endReplaceGroup()
                // dirty shr 3 moves each slot one place down, and the 0xffffff0 mask then clears
                // the lowest slot. annotated therefore arrives unsettled and is compared by the
                // callee, while modifier and color land in slots 1 and 2.
                TextComponents.annotatedText(
                    annotated, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
                    inlineIcons, onTextLayout, style, composer,
                    ((dirty shr 3) and 0xffffff0) or ((dirty1 shl 27) and 0x70000000),
                    (dirty1 shr 3) and 0x1f8fffe, 0
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(InlineIconTextRestart(
                    text, icons, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines,
                    minLines, inlineContent, onTextLayout, style, changed, changed1
                ))
            }
        }

        @JvmStatic
        fun secondaryButton(
            text: String, modifier: UiModifier?, onClick: Action?, state: ButtonState?,
            composer: Composer, changed: Int, defaults: Int
        ) {
            var buttonState = state
            composer.startRestartGroup(-800647158)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(null)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(null)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (if ((0x8000 and changed) == 0) composer.changed(null) else composer.changedInstance(null)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 &&
                    (if ((0x200000 and changed) == 0) composer.changed(state) else composer.changedInstance(state))) 1048576 else 524288)
            }
            if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                } else if ((defaults and 0x40) != 0) {
                    // On a fresh composition with defaults bit 0x40, state becomes
                    // IdleState(DefaultVariant.INSTANCE) and its slot is cleared, so baseButton
                    // compares it itself.
                    buttonState = IdleState(DefaultVariant.INSTANCE)
                    dirty = dirty and 0x380000.inv()
                }
                composer.endDefaults()
                val sizedModifier = SizeModifiers.heightAtLeast(modifier, 40.0f, 2)
                val customScheme = (composer.consume(ThemeLocals.colors) as AppColors).customScheme
                val color = if (customScheme != null) customScheme.primaryColor() else ColorBox.DEFAULT
                val shifted = dirty shl 6
                // Slots are moved to baseButton's positions. shl 6 lifts onClick from slot 5 to
                // slot 7 and the three null-compared slots onto iconRes, iconTint and assets. shl
                // 9 lifts state from slot 6 to slot 9. modifier's slot stays empty because a new
                // modifier is passed. Defaults 256 sets baseButton's enabled default, so the false
                // passed for enabled becomes true on a fresh composition.
                baseButton(
                    text, color, sizedModifier, false, null, null, null, onClick, false, buttonState, composer,
                    (dirty and 0xe) or 0xc00 or (0xe000 and shifted) or (0x70000 and shifted) or (Assets.`$stable` shl 18) or
                        (0x380000 and shifted) or (shifted and 0x1c00000) or ((dirty shl 9) and 0x70000000),
                    256
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SecondaryButtonRestart(text, modifier, onClick, buttonState, changed, defaults))
            }
        }

        @JvmStatic
        fun largeSecondaryButton(
            text: String, modifier: UiModifier?, onClick: Action?, state: ButtonState?, composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(-724917151)
            val dirty = (if (composer.changed(text)) 4 else 2) or changed or 0x6d80 or
                (if (composer.changedInstance(onClick)) 131072 else 65536) or 0x80000
            val buttonState: ButtonState?
            if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                composer.startDefaults()
                val flags: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    flags = dirty and 0x380000.inv()
                    buttonState = state
                } else {
                    buttonState = IdleState(DefaultVariant.INSTANCE)
                    flags = dirty and 0x380000.inv()
                }
                composer.endDefaults()
                // 0x1f8e passes on text's slot and the fixed slots 2 and 3 but drops modifier's,
                // because a new modifier is passed.
                secondaryButton(
                    text, SizeModifiers.heightAtLeast(modifier, 48.0f, 2), onClick, buttonState, composer,
                    (flags and 0x70000) or ((flags and 0x1f8e) or (Assets.`$stable` shl 12) or 0x6000), 0
                )
            } else {
                composer.skipToGroupEnd()
                buttonState = state
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ButtonRestart(text, modifier, onClick, buttonState, changed, 1))
            }
        }

        @JvmStatic
        fun largeAssetButton(
            text: String, modifier: UiModifier?, assets: Assets?, onClick: Action?, state: ButtonState?,
            composer: Composer, changed: Int, defaults: Int
        ) {
            var currentAssets = assets
            composer.startRestartGroup(1413996699)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            var flags = dirty or 0xd80
            val assetsDefault = defaults and 0x10
            if (assetsDefault != 0) {
                flags = dirty or 0x6d80
            } else if ((changed and 0x6000) == 0) {
                flags = flags or (if (if ((0x8000 and changed) == 0) composer.changed(assets) else composer.changedInstance(assets)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                flags = flags or (if (composer.changedInstance(onClick)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                flags = flags or 0x80000
            }
            val buttonState: ButtonState?
            if (composer.shouldExecute((0x92493 and flags) != 599186, flags and 1)) {
                composer.startDefaults()
                val finalFlags: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    finalFlags = flags and 0x380000.inv()
                    buttonState = state
                } else {
                    if (assetsDefault != 0) {
                        currentAssets = null
                    }
                    buttonState = IdleState(DefaultVariant.INSTANCE)
                    finalFlags = flags and 0x380000.inv()
                }
                composer.endDefaults()
                // (finalFlags shl 3) and 0x380000 lifts onClick from slot 5 to slot 6,
                // assetButton's onClick position, and 0xe000 keeps assets in slot 4. Defaults 32
                // is passed along.
                assetButton(
                    text, SizeModifiers.heightAtLeast(modifier, 48.0f, 2), null, currentAssets, false, onClick, buttonState, composer,
                    (finalFlags and 0x1f8e) or (Assets.`$stable` shl 12) or (0xe000 and finalFlags) or ((finalFlags shl 3) and 0x380000),
                    32
                )
            } else {
                composer.skipToGroupEnd()
                buttonState = state
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(AssetButtonRestart(text, modifier, currentAssets, onClick, buttonState, changed, defaults, 1))
            }
        }

        @JvmStatic
        fun mediumAssetButton(
            text: String, modifier: UiModifier?, assets: Assets?, onClick: Action?, state: ButtonState?,
            composer: Composer, changed: Int, defaults: Int
        ) {
            var currentModifier = modifier
            var currentAssets = assets
            composer.startRestartGroup(-763220729)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            var flags = dirty or 0xd80
            val assetsDefault = defaults and 0x10
            if (assetsDefault != 0) {
                flags = dirty or 0x6d80
            } else if ((changed and 0x6000) == 0) {
                flags = flags or (if (if ((0x8000 and changed) == 0) composer.changed(assets) else composer.changedInstance(assets)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                flags = flags or (if (composer.changedInstance(onClick)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                flags = flags or 0x80000
            }
            val buttonState: ButtonState?
            if (composer.shouldExecute((0x92493 and flags) != 599186, flags and 1)) {
                composer.startDefaults()
                val finalFlags: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    finalFlags = flags and 0x380000.inv()
                    buttonState = state
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = BaseModifier.INSTANCE
                    }
                    if (assetsDefault != 0) {
                        currentAssets = null
                    }
                    buttonState = IdleState(DefaultVariant.INSTANCE)
                    finalFlags = flags and 0x380000.inv()
                }
                composer.endDefaults()
                assetButton(
                    text, SizeModifiers.heightAtLeast(currentModifier, 44.0f, 2), null, currentAssets, false, onClick, buttonState, composer,
                    (finalFlags and 0x1f8e) or (Assets.`$stable` shl 12) or (0xe000 and finalFlags) or ((finalFlags shl 3) and 0x380000),
                    32
                )
            } else {
                composer.skipToGroupEnd()
                buttonState = state
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(AssetButtonRestart(text, currentModifier, currentAssets, onClick, buttonState, changed, defaults, 0))
            }
        }

        @JvmStatic
        fun baseButton(
            text: String, color: Long, modifier: UiModifier?, filled: Boolean, iconRes: Int?, iconTint: ColorBox?,
            assets: Assets?, onClick: Action?, enabled: Boolean, state: ButtonState?,
            composer: Composer, changed: Int, defaults: Int
        ) {
            var isEnabled = enabled
            composer.startRestartGroup(-1265513741)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(color)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(filled)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(iconRes)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(iconTint)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (if ((0x200000 and changed) == 0) composer.changed(assets) else composer.changedInstance(assets)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 8388608 else 4194304)
            }
            // Defaults bit 0x100 makes enabled default to true on a fresh composition.
            // primaryButton and secondaryButton pass 256, while assetButton and tertiaryButton
            // pass 0 and keep the value they give.
            val enabledDefault = defaults and 0x100
            if (enabledDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (if ((changed and 0x40000000) == 0) composer.changed(state) else composer.changedInstance(state)) 536870912 else 268435456)
            }
            // 0x12492493 against 306783378 covers all ten slots, so the body can be skipped only
            // when every parameter reads unchanged and bit 0 is clear.
            if (composer.shouldExecute((dirty and 0x12492493) != 306783378, dirty and 1)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                } else if (enabledDefault != 0) {
                    isEnabled = true
                }
                composer.endDefaults()
                // A filled, clickable button uses color itself, and an outlined, clickable one
                // uses the theme's contentColor(). Anything not clickable uses disabledColor, so
                // an outlined button with a null onClick is drawn in disabledColor.
                val clickable = isEnabled && onClick != null
                val contentColor: Long
                if (filled && clickable) {
                    composer.startReplaceGroup(-682945380)
                    composer.endReplaceGroup()
                    contentColor = color
                } else if (!filled && clickable) {
                    composer.startReplaceGroup(-682943364)
                    contentColor = (composer.consume(ThemeLocals.colors) as AppColors).contentColor()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-682941951)
                    contentColor = (composer.consume(ThemeLocals.colors) as AppColors).disabledColor
                    composer.endReplaceGroup()
                }
                // Only filled buttons get a border, 1 wide in the theme's outline colour at alpha
                // 0.27; outlined buttons pass null.
                val border: BorderSpec?
                if (filled) {
                    composer.startReplaceGroup(303697877)
                    border = Borders.stroke(ColorBox.withAlpha((composer.consume(ThemeLocals.colors) as AppColors).outlineColor, 0.27f), 1.0f)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(303790442)
                    composer.endReplaceGroup()
                    border = null
                }
                // Filled buttons take ButtonStyles.filledColors. Outlined ones take outlinedColors
                // with color, whose slot is shifted down into bits 1 to 3.
                val buttonColors: ButtonColorSet
                if (filled) {
                    composer.startReplaceGroup(-682934871)
                    buttonColors = ButtonStyles.filledColors(0L, 0L, composer, 7)
                } else {
                    composer.startReplaceGroup(-682933428)
                    buttonColors = ButtonStyles.outlinedColors(((dirty shr 3) and 0xe) or 0x6000, 14, color, composer)
                }
                composer.endReplaceGroup()
                composer.consume(ThemeLocals.shapes) as AppShapes
                val shape = AppShapes.medium
                val elevation = ButtonStyles.elevation(196614, 30, composer)
                // The click handler is rebuilt when state's slot reads changed (536870912), or
                // when changedInstance(state) confirms a change the slot does not settle. It is
                // also rebuilt when onClick's slot reads changed (8388608); otherwise the
                // remembered handler is reused.
                val clickChanged = (if ((((dirty and 0x70000000) xor 0x30000000) > 536870912 && composer.changedInstance(state)) ||
                    (dirty and 0x30000000) == 536870912) 1 else 0) or (if ((dirty and 0x1c00000) != 8388608) 0 else 1)
                var clickHandler = composer.rememberedValue()
                if (clickChanged != 0 || clickHandler === Composer.Empty) {
                    clickHandler = ClickHandlerLambda(16, state, onClick)
                    composer.updateRememberedValue(clickHandler)
                }
                // The remembered handler, clickable flag, elevation, medium shape, border and
                // colours all go to androidx.compose.material.b.a. The content is a remembered
                // ButtonContentLambda holding the label, content colour, assets, state, icon and
                // tint.
                androidx.compose.material.b.a(
                    clickHandler as Action, modifier, clickable, elevation, shape, border, buttonColors, null,
                    rememberLambda(1096621795, ButtonContentLambda(text, contentColor, assets, state, iconRes, iconTint), composer),
                    composer, ((dirty shr 3) and 0x70) or 0x30000000, 264
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(BaseButtonRestart(text, color, modifier, filled, iconRes, iconTint, assets, onClick, isEnabled, state, changed, defaults))
            }
        }

        @JvmStatic
        fun horizontalLine(modifier: UiModifier, thickness: Float, color: Long, composer: Composer, changed: Int) {
            composer.startRestartGroup(75144485)
            val dirty = (if (composer.changed(color)) 256 else 128) or changed
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                val lineModifier = SizeModifiers.height(modifier.then(SizeModifiers.FILL_WIDTH), thickness)
                // The remembered LineDrawLambda is rebuilt only when color's slot reads changed or
                // the composer reports color as changed.
                val colorChanged = if (((((dirty and 0x380) xor 0x180) <= 256 || !composer.changed(color)) &&
                        (dirty and 0x180) != 256)) 0 else 1
                var draw = composer.rememberedValue()
                if (colorChanged != 0 || draw === Composer.Empty) {
                    draw = LineDrawLambda(color, thickness)
                    composer.updateRememberedValue(draw)
                }
                CanvasComponents.canvas(0, draw as SingleArgCallback, composer, lineModifier)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(LineRestart(modifier, thickness, color, changed))
            }
        }

        @JvmStatic
        fun verticalPager(
            state: androidx.compose.foundation.pager.e, modifier: UiModifier?, padding: PaddingSpec?,
            horizontalAlignment: HorizontalAlign?, beyondPageCount: Int, verticalAlignment: VerticalAlign?,
            flingBehavior: androidx.compose.foundation.gestures.snapping.a?, userScrollEnabled: Boolean,
            connection: ScrollConnection?, pageSize: PagerSizing?, overscroll: androidx.compose.foundation.c?,
            content: androidx.compose.runtime.internal.ComposableLambdaImpl?, composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(1860873769)
            // Only state, modifier and beyondPageCount are compared, and the remaining slots are
            // filled with constants.
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16) or
                0xd80 or (if (composer.changed(beyondPageCount)) 16384 else 8192) or 0x365b0000
            var scrollEnabled = userScrollEnabled
            val currentPageSize: PagerSizing?
            val currentOverscroll: androidx.compose.foundation.c?
            val currentVertical: VerticalAlign?
            val currentConnection: ScrollConnection?
            val currentHorizontal: HorizontalAlign?
            val currentFling: androidx.compose.foundation.gestures.snapping.a?
            val currentPadding: PaddingSpec?
            if (composer.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
                composer.startDefaults()
                val flags: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    flags = dirty and 0x1c00000.inv()
                    currentPadding = padding
                    currentHorizontal = horizontalAlignment
                    currentVertical = verticalAlignment
                    currentFling = flingBehavior
                    currentConnection = connection
                    currentPageSize = pageSize
                    currentOverscroll = overscroll
                } else {
                    // Padding and snapPosition are new objects on every fresh composition, while
                    // the fling and the scroll connection are kept in remembered slots.
                    val defaultPadding = FixedPadding(0.0f, 0.0f, 0.0f, 0.0f)
                    currentHorizontal = HorizontalAlign.CENTER
                    currentVertical = HorizontalAlign.CENTER_VERTICALLY
                    val snapFlags = (dirty and 0xe) or 0x30000
                    val snapPosition = SnapPosition()
                    val decay = DecaySpecs.rememberDecay(composer)
                    val thresholds = SpringThresholds.VALUES
                    val spring = AnimationSpecs.spring(0.0f, 400.0f, 1.0f, 1)
                    val density = composer.consume(UiLocals.density) as DensityRef
                    val directionLocal = UiLocals.layoutDirection
                    val direction = composer.consume(directionLocal) as LayoutDirection
                    // The fling is rebuilt when state is marked or found changed, or when decay,
                    // spring, snapPosition, density or the layout direction's ordinal changes.
                    val snapChanged = ((((snapFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (snapFlags and 6) == 4) or
                        composer.changed(decay) or composer.changed(spring) or composer.changed(snapPosition) or
                        composer.changed(density) or composer.changed(direction.ordinal)
                    var fling = composer.rememberedValue()
                    val empty = Composer.Empty
                    // A new fling joins a PagerSnapProvider, built from state, a PagerLambda over
                    // state and direction, and snapPosition, with the decay and the spring.
                    if (snapChanged || fling === empty) {
                        val pagerLambda = PagerLambda(5, state, direction)
                        val snapProvider = PagerSnapProvider(state, pagerLambda, snapPosition)
                        fling = androidx.compose.foundation.gestures.snapping.a(snapProvider, decay, spring)
                        composer.updateRememberedValue(fling)
                    }
                    currentFling = fling as androidx.compose.foundation.gestures.snapping.a
                    flags = dirty and 0x1c00000.inv()
                    val orientation = Orientation.Vertical
                    val connectionFlags = (dirty and 0xe) or 0x1b0
                    val connectionDirection = composer.consume(directionLocal) as LayoutDirection
                    // The scroll connection is keyed only on state and the layout direction's
                    // ordinal.
                    val connectionChanged = ((((connectionFlags and 0xe) xor 6) > 4 && composer.changed(state)) ||
                        (connectionFlags and 6) == 4) or composer.changed(connectionDirection.ordinal)
                    var pagerConnection = composer.rememberedValue()
                    if (connectionChanged || pagerConnection === empty) {
                        pagerConnection = PagerScrollConnection(state, connectionDirection)
                        composer.updateRememberedValue(pagerConnection)
                    }
                    val scrollConnection = pagerConnection as PagerScrollConnection
                    currentPageSize = PagerSizing.FILL
                    currentOverscroll = OverscrollDefaults.rememberOverscroll(composer)
                    currentConnection = scrollConnection
                    currentPadding = defaultPadding
                    scrollEnabled = true
                }
                composer.endDefaults()
                val orientation = Orientation.Vertical
                androidx.compose.foundation.pager.b.a(
                    modifier, state, currentPadding, currentFling, scrollEnabled, currentOverscroll, beyondPageCount,
                    currentHorizontal, currentConnection, currentVertical, currentPageSize, content, composer,
                    ((flags shl 12) and 0xe000000) or (((flags shr 3) and 0xe) or 0x6000 or ((flags shl 3) and 0x70) or 0x180d80) or 0x30000000,
                    1797510
                )
            } else {
                composer.skipToGroupEnd()
                currentPadding = padding
                currentHorizontal = horizontalAlignment
                currentVertical = verticalAlignment
                currentFling = flingBehavior
                currentConnection = connection
                currentPageSize = pageSize
                currentOverscroll = overscroll
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PagerRestart(
                    state, modifier, currentPadding, currentHorizontal, beyondPageCount, currentVertical, currentFling,
                    scrollEnabled, currentConnection, currentPageSize, currentOverscroll, content, changed
                ))
            }
        }

        @JvmStatic
        fun primaryButton(
            text: String, modifier: UiModifier?, onClick: Action?, state: ButtonState?, composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(-106296706)
            val dirty = changed or (if (composer.changed(text)) 4 else 2) or 0x6d80 or
                (if (composer.changedInstance(onClick)) 131072 else 65536) or 0x80000
            val buttonState: ButtonState?
            if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                composer.startDefaults()
                val flags: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    flags = dirty and 0x380000.inv()
                    buttonState = state
                } else {
                    val idleState = IdleState(DefaultVariant.INSTANCE)
                    flags = dirty and 0x380000.inv()
                    buttonState = idleState
                }
                composer.endDefaults()
                val sizedModifier = SizeModifiers.heightAtLeast(modifier, 40.0f, 2)
                baseButton(
                    text, (composer.consume(ThemeLocals.colors) as AppColors).primaryColor(), sizedModifier, true, null, null, null,
                    onClick, false, buttonState, composer,
                    (flags and 0xe) or 0x36c00 or (Assets.`$stable` shl 18) or 0x180000 or ((flags shl 6) and 0x1c00000), 256
                )
            } else {
                composer.skipToGroupEnd()
                buttonState = state
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ButtonRestart(text, modifier, onClick, buttonState, changed, 0))
            }
        }

        @JvmStatic
        fun assetButton(
            text: String, modifier: UiModifier?, iconRes: Int?, assets: Assets?, enabled: Boolean, onClick: Action?,
            state: ButtonState?, composer: Composer, changed: Int, defaults: Int
        ) {
            var buttonState = state
            var isEnabled = enabled
            composer.startRestartGroup(175964456)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val iconDefault = defaults and 4
            var currentIcon = iconRes
            if (iconDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(iconRes)) 256 else 128)
            }
            var currentAssets: Assets? = null
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(null)) 2048 else 1024)
            }
            val assetsDefault = defaults and 0x10
            if (assetsDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (if ((0x8000 and changed) == 0) composer.changed(assets) else composer.changedInstance(assets)) 16384 else 8192)
            }
            var flags = dirty or 0x30000
            if ((0x180000 and changed) == 0) {
                flags = flags or (if (composer.changedInstance(onClick)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                flags = flags or (if ((defaults and 0x80) == 0 &&
                    (if ((0x1000000 and changed) == 0) composer.changed(state) else composer.changedInstance(state))) 8388608 else 4194304)
            }
            // 0x492493 against 4793490, which is 0x492492, covers the eight slots up to state. The
            // body can be skipped only when all of them read unchanged and bit 0 is clear.
            if (composer.shouldExecute((0x492493 and flags) != 4793490, flags and 1)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    if ((defaults and 0x80) != 0) {
                        flags = flags and 0x1c00000.inv()
                    }
                    currentAssets = assets
                } else {
                    if (iconDefault != 0) {
                        currentIcon = null
                    }
                    // assets is used unless defaults bit 0x10 is set, in which case currentAssets
                    // keeps the null it was declared with.
                    if (assetsDefault == 0) {
                        currentAssets = assets
                    }
                    if ((defaults and 0x80) != 0) {
                        val idleState = IdleState(DefaultVariant.INSTANCE)
                        flags = flags and 0x1c00000.inv()
                        buttonState = idleState
                    }
                    isEnabled = true
                }
                composer.endDefaults()
                val sizedModifier = SizeModifiers.minSize(modifier, Float.NaN, 40.0f)
                val color = (composer.consume(ThemeLocals.colors) as AppColors).primaryColor()
                val shifted = flags shl 6
                // baseButton gets defaults 0, so the isEnabled resolved above is used as it is.
                // shl 3 lifts onClick from slot 6 to slot 7, shl 9 lifts enabled from slot 5 to
                // slot 8, and shl 6 lifts state from slot 7 to slot 9 and icon and assets onto
                // baseButton's slots 4 and 6.
                baseButton(
                    text, color, sizedModifier, false, currentIcon, null, currentAssets, onClick, isEnabled, buttonState, composer,
                    (flags and 0xe) or 0xc00 or (0xe000 and shifted) or (0x70000 and shifted) or (Assets.`$stable` shl 18) or
                        (0x380000 and shifted) or ((flags shl 3) and 0x1c00000) or ((flags shl 9) and 0xe000000) or (0x70000000 and shifted),
                    0
                )
            } else {
                composer.skipToGroupEnd()
                currentAssets = assets
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(LabeledButtonRestart(text, modifier, currentIcon, currentAssets, isEnabled, onClick, buttonState, changed, defaults))
            }
        }

        @JvmStatic
        fun tertiaryButton(
            text: String, modifier: UiModifier?, iconRes: Int?, iconTint: ColorBox?, onClick: Action?, enabled: Boolean,
            state: ButtonState?, composer: Composer, changed: Int, defaults: Int
        ) {
            var isEnabled = enabled
            composer.startRestartGroup(-747993430)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val iconDefault = defaults and 4
            var currentIcon = iconRes
            if (iconDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(iconRes)) 256 else 128)
            }
            val tintDefault = defaults and 8
            var currentTint = iconTint
            if (tintDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(iconTint)) 2048 else 1024)
            }
            val clickDefault = defaults and 0x10
            var currentClick = onClick
            if (clickDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 16384 else 8192)
            }
            val enabledDefault = defaults and 0x20
            if (enabledDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 131072 else 65536)
            }
            // 0x180000 marks slot 6 static. When the caller left state's slot empty, 0x400000 also
            // marks it unchanged, giving 0x580000, so state is never compared here.
            var flags = 0x180000 or dirty
            if ((0xc00000 and changed) == 0) {
                flags = 0x580000 or dirty
            }
            val buttonState: ButtonState?
            if (composer.shouldExecute((0x492493 and flags) != 4793490, flags and 1)) {
                composer.startDefaults()
                val finalFlags: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    finalFlags = flags and 0x1c00000.inv()
                    buttonState = state
                } else {
                    if (iconDefault != 0) {
                        currentIcon = null
                    }
                    if (tintDefault != 0) {
                        currentTint = null
                    }
                    if (clickDefault != 0) {
                        currentClick = null
                    }
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                    buttonState = IdleState(DefaultVariant.INSTANCE)
                    finalFlags = flags and 0x1c00000.inv()
                }
                composer.endDefaults()
                val sizedModifier = SizeModifiers.heightAtLeast(modifier, 40.0f, 2)
                val color = (composer.consume(ThemeLocals.colors) as AppColors).secondaryColor()
                val shifted = finalFlags shl 6
                val lowFlags = (finalFlags and 0xe) or 0xc00 or (0xe000 and shifted) or (shifted and 0x70000) or
                    (Assets.`$stable` shl 18) or (0x380000 and finalFlags)
                val shifted9 = finalFlags shl 9
                baseButton(
                    text, color, sizedModifier, false, currentIcon, currentTint, null, currentClick, isEnabled, buttonState, composer,
                    lowFlags or (0x1c00000 and shifted9) or (shifted9 and 0xe000000), 0
                )
            } else {
                composer.skipToGroupEnd()
                buttonState = state
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(LabeledButtonRestart(text, modifier, currentIcon, currentTint, currentClick, isEnabled, buttonState, changed, defaults))
            }
        }

        // Binary search for the item whose index is the greatest one not above the given index
        @JvmStatic
        fun findItemIndex(index: Int, items: ItemVector): Int {
            var high = items.size - 1
            var low = 0
            // With item indices 0, 5 and 9 and index 7: mid 1 holds 5, so low becomes 2; item 2
            // holds 9, which is above 7, so 1 is returned.
            while (low < high) {
                val mid = (high - low) / 2 + low
                val content = items.content
                val midIndex = (content[mid] as IndexedItem).index
                if (midIndex == index) {
                    return mid
                }
                if (midIndex >= index) {
                    high = mid - 1
                    continue
                }
                low = mid + 1
                // content[low] is always in range here, because mid is below high, so low = mid +
                // 1 never passes high.
                if (index < (content[low] as IndexedItem).index) {
                    return mid
                }
            }
            // An empty vector and an index below the first item both return 0.
            return low
        }

        @JvmStatic
        fun offsetForPosition(holder: TextLayoutHolder, position: Long, config: GestureConfig?): Int {
            val proxy = holder.layoutResult()
            if (proxy != null) {
                val paragraph = proxy.layout.paragraph
                val coordinates = holder.coordinates()
                if (coordinates != null) {
                    val localPosition = coordinates.toLocal(position)
                    val line = lineAtPosition(paragraph, localPosition, config)
                    if (line != -1) {
                        val top = paragraph.lineTop(line)
                        // y is replaced by the middle of the hit line, so a point within the slop
                        // above or below the line still maps to that line's text.
                        return paragraph.offsetAtPosition(Offsets.withY(localPosition, (paragraph.lineBottom(line) + top) / 2.0f, 1))
                    }
                }
            }
            return -1
        }

        @JvmStatic
        fun rangeBetween(holder: TextLayoutHolder, startBounds: BoundsRect, endBounds: BoundsRect, granularity: Int): Long {
            val startRange = rangeInBounds(holder, startBounds, granularity)
            if (TextRanges.isCollapsed(startRange)) {
                return TextRanges.ZERO
            }
            val endRange = rangeInBounds(holder, endBounds, granularity)
            if (TextRanges.isCollapsed(endRange)) {
                return TextRanges.ZERO
            }
            val startOffset = (startRange shr 32).toInt()
            val min = Math.min(startOffset, startOffset)
            val endOffset = (endRange and 0xffffffffL).toInt()
            return TextRangeFactory.of(min, Math.max(endOffset, endOffset))
        }

        @JvmStatic
        fun isBidiBoundary(layout: TextLayout, offset: Int): Boolean {
            val paragraph = layout.paragraph
            val line = paragraph.lineForOffset(offset)
            if (if (offset != layout.lineStart(line) && offset != paragraph.lineEnd(line, false))
                    layout.directionAt(offset) != layout.directionAt(offset - 1)
                else
                    layout.runDirectionAt(offset) != layout.directionAt(offset)
            ) {
                return true
            }
            return false
        }

        @JvmStatic
        fun asBitmap(image: BitmapHolder?): Bitmap? {
            if (image is BitmapHolder) {
                return image.bitmap
            }
            Errors.throwUnsupported("Unable to obtain android.graphics.Bitmap")
            return null
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun checkArgumentType(
            value: TypedValue, current: ArgumentType?, expected: ArgumentType, expectedName: String, foundName: String
        ): ArgumentType {
            if (current != null && current !== expected) {
                throw XmlPullParserException("Type is $expectedName but found $foundName: ${value.data}")
            }
            if (current == null) {
                return expected
            }
            return current
        }

        @JvmStatic
        fun rememberGroupLambda(composer: Composer, key: Int, block: Lambda<*>): androidx.compose.runtime.internal.ComposableLambdaImpl {
            val groupKey = Integer.rotateLeft(key, 1)
            composer.startMovableGroup(groupKey, LAMBDA_GROUP_KEY)
            val value = composer.rememberedValue()
            val lambda: androidx.compose.runtime.internal.ComposableLambdaImpl
            if (value === Composer.Empty) {
                lambda = androidx.compose.runtime.internal.ComposableLambdaImpl(key, true, block)
                composer.updateRememberedValue(lambda)
            } else {
                lambda = value as androidx.compose.runtime.internal.ComposableLambdaImpl
                lambda.update(block)
            }
            composer.endMovableGroup()
            return lambda
        }

        @JvmStatic
        fun entryPoint(context: Context): AppEntryPoint {
            val applicationContext: Context = context.applicationContext
            return EntryPointLookup.get(applicationContext, AppEntryPoint::class.java) as AppEntryPoint
        }

    /**
     * A single store shared by every dispatchEvent call, since the object has one instance.
     */
    @JvmField
    val mutableStore = MutableStore()

    /**
     * Forwards all four arguments to mutableStore.dispatch in the same order.
     */
    fun dispatchEvent(impl: EventImpl, type: EventType, value: EventValue, section: ItemProvider2) {
        mutableStore.dispatch(impl, type, value, section)
    }
}
