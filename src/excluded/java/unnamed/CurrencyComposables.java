/*
 * Compose helpers that draw currency amounts and icons. Each function opens a restart group and
 * folds whether its arguments changed into a flags int. It runs its body only when shouldExecute
 * allows and otherwise skips the group. On exit it registers a restart lambda holding the same
 * arguments, so the runtime can call it again on recomposition. showIconWithValue resolves a
 * drawable into a painter and delegates to showLabeledIcon. showCurrencyText builds annotated text
 * whose coin and gem tags are filled by icons from buildCurrencyPlaceholder. showInlineCurrency
 * hands its text and the currencyIconIds map to AppUtils.annotatedText.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.bravito.cloopy.R;

import java.util.Map;

import kotlin.Pair;

import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.Currency;
import net.obvario.clupy.utils.extension.ClupyUiHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;

public abstract class CurrencyComposables {
    // Inline placeholders in text mapped to their drawable resources.
    public static final Map currencyIconIds = MapsKt.mapOf(new Pair("{gem}", Integer.valueOf(R.drawable.ic_club_gem)), new Pair("{coin}", Integer.valueOf(R.drawable.ic_club_coin)));

    public static final void showIconWithValue(int iconRes, String value, Function0 modifier, Composer composer, int i) {
        composer.startRestartGroup(1151704412);
        // Each argument contributes 4 if changed or 2 if not, in its own bit slot; e.g. with i =
        // 0, a changed iconRes, an unchanged value and an unchanged modifier give 4 | 16 | 128 =
        // 148.
        int i3 = (composer.changed(iconRes) ? 4 : 2) | i | (composer.changed(value) ? 32 : 16) | (composer.changedInstance(modifier) ? 256 : 128);
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            Number number = iconRes;
            IconPainter painter = null;
            // A resource id of 0 means no icon: the painter stays null and no resource is loaded.
            if (iconRes == 0) {
                number = null;
            }
            // Distinct replace groups per branch keep the composition slots of the icon and
            // no-icon cases apart when iconRes switches between zero and non-zero.
            if (number == null) {
                composer.startReplaceGroup(-2067420374);
            } else {
                composer.startReplaceGroup(-2067420373);
                painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(number.intValue(), composer, 0);
            }
            composer.endReplaceGroup();
            // The flags for value and modifier are forwarded, so showLabeledIcon finds those slots
            // already filled and skips its own change checks for text and icon. The added 8 makes
            // it compare the painter with changedInstance.
            showLabeledIcon(painter, value, modifier, composer, (i3 & 896) | ((i3 & 112) | 8));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            // The restart lambda keeps the original i, not i3, so a rerun recomputes the change
            // flags from scratch.
            r.updateScope(new TaskLambda(iconRes, value, modifier, i));
        }
    }

    public static final void showLabeledIcon(IconPainter resource, String text, Function0 icon, Composer composer, int i) {
        composer.startRestartGroup(-2081579656);
        int i2;
        // A zero resource slot means the caller did not check it, so it is checked here; bit 8 of
        // i picks an instance comparison over changed().
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(resource) : composer.changedInstance(resource)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(text) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(icon) ? 256 : 128;
        }
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // Content is drawn by WindowStyler.render with full width, the given icon callback,
            // the default icon theme and a remembered lambda that renders resource and text.
            FillSizeModifier fill = ComponentSizes.fullWidth;
            ((IconTheme) composer.consume(AppTheme.iconsLocal)).getClass();
            WindowStyler.render(((i2 >> 6) & 14) | 0x30c00030, 372, 0L, 0L, null, icon, composer, fill, IconTheme.DEFAULT,
                    AppUtils.rememberComposableLambda(-2022486946, new LabeledIconBody(11, resource, text), composer), false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateScope(new LabeledIconRestart(resource, text, icon, i));
        }
    }

    public static final void showGemIcon(String value, Composer composer, int i) {
        composer.startRestartGroup(1727900407);
        int i2 = (composer.changed(value) ? 4 : 2) | i;
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // Draws a surface sized 132 and padded by 16, with a corner shape of two 0 and two 16
            // radii. It is filled with material tone 3 and outlined by a 1-wide stroke, both
            // colors read from AppTheme.typographyLocal; the content lambda shows value.
            Modifier d = ComponentSizes.padded(ComponentSizes.sized(Modifier.Companion, 132.0F), 16.0F, 2);
            Dimension b = ShapeDefaults.cornerShape(0.0F, 0.0F, 16.0F, 16.0F);
            Scheduler c = AppTheme.typographyLocal;
            DimensionUnits.surface(d, b, ((ClupyColors) composer.consume(c)).getMaterialTone3(), 0L, ArrayUtils.stroke(((ClupyColors) composer.consume(c)).outline, 1.0F), 0.0F,
                    AppUtils.rememberComposableLambda(1949931835, new ValueLambda(value, 4), composer), composer, 1572870, 40);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            // The rerun uses a second ValueLambda built with value, i and the number 5, while the
            // content used 4.
            r.updateScope(new ValueLambda(value, i, 5));
        }
    }

    public static final void showInlineCurrency(String value, Modifier modifier, long color, long iconTint, long bold, long textAlign, int textIndent, boolean elevation, int minSize, int textMaxLines, Map tonalElevation, Function1 grantedAt, ReviewStore grantedAtNano, Composer composer, int i) {
        composer.startRestartGroup(749129207);
        // Only value, color and grantedAtNano are checked with changed(); every other bit in i5
        // and i6 comes from constants.
        int i5 = i | (composer.changed(value) ? 4 : 2) | 48 | (composer.changed(color) ? 256 : 128) | 0x36db6c00;
        int i6 = (composer.changed(grantedAtNano) ? 8388608 : 4194304) | 0x1b6db6;
        Modifier a;
        Map map;
        Function1 callback;
        if (composer.shouldExecute((0x12492493 & i5) != 306783378 || (0x492493 & i6) != 4793490, i5 & 1)) {
            composer.startDefaults();
            // With bit 1 of i set and defaults still valid, nothing is recomputed and the
            // arguments are used as passed.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                a = modifier;
                map = tonalElevation;
                callback = grantedAt;
            } else {
                // Otherwise every optional argument is overwritten, whatever the caller passed.
                // bold becomes TextUnits.unspecified and is copied into iconTint and then into
                // textAlign, so all three end up equal. map is empty, the modifier is
                // Modifier.Companion, textMaxLines and textIndent are 1, minSize is
                // Integer.MAX_VALUE and elevation is true.
                bold = TextUnits.unspecified;
                map = MapsKt.emptyMap();
                // The callback is created once and stored with updateRememberedValue, so later
                // passes get the same BindingDispatcher instance.
                Object K = composer.rememberedValue();
                if (K == Composer.Companion.getEmpty()) {
                    K = new BindingDispatcher(29);
                    composer.updateRememberedValue(K);
                }
                callback = (Function1) K;
                a = Modifier.Companion;
                iconTint = bold;
                textMaxLines = 1;
                minSize = Integer.MAX_VALUE;
                textAlign = iconTint;
                textIndent = 1;
                elevation = true;
            }
            composer.endDefaults();
            AppUtils.annotatedText(value, currencyIconIds, a, color, iconTint, bold, textAlign, textIndent, elevation, minSize, textMaxLines, map, callback, grantedAtNano, composer,
                    (i5 & 14) | 384 | ((i5 << 3) & 7168) | 0x36db6000, 0xdb6db6 | ((i6 << 3) & 0xe000000));
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the restart lambda still receives the caller's modifier,
            // map and callback.
            a = modifier;
            map = tonalElevation;
            callback = grantedAt;
        }
        ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateScope(new InlineCurrencyRestart(value, a, color, iconTint, bold, textAlign, textIndent, elevation, minSize, textMaxLines, map, callback, grantedAtNano, i));
        }
    }

    public static final void showCurrencyText(Assets assets, Modifier modifier, CharSequence separator, String text, ReviewStore value, long color, Composer composer, int i, int i2) {
        composer.startRestartGroup(-1793123496);
        int i3;
        if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? composer.changed(assets) : composer.changedInstance(assets)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Set bits in i2 mean the argument gets its default below: bit 1 for modifier, bit 4 for
        // text and bit 32 for color. For those arguments the change checks are skipped.
        int i4 = i2 & 1;
        Modifier modifier2;
        if (i4 != 0) {
            i3 |= 48;
            modifier2 = modifier;
        } else if ((i & 48) == 0) {
            modifier2 = modifier;
            i3 |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int i5 = i3 | 384;
        int i6 = i2 & 4;
        String text2;
        if (i6 != 0) {
            i5 = i3 | 3456;
            text2 = text;
        } else if ((i & 3072) == 0) {
            text2 = text;
            i5 |= composer.changed(text) ? 2048 : 1024;
        } else {
            text2 = text;
        }
        int i7 = i5 | 24576;
        if ((196608 & i) == 0) {
            i7 |= composer.changed(value) ? 131072 : 65536;
        }
        int i8 = i2 & 32;
        if (i8 != 0) {
            i7 |= 1572864;
        } else if ((1572864 & i) == 0) {
            i7 |= composer.changed(color) ? 1048576 : 524288;
        }
        CharSequence separator2;
        if (composer.shouldExecute((599187 & i7) != 599186, i7 & 1)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                separator2 = separator;
            } else {
                // Defaults: modifier becomes Modifier.Companion, text becomes null and color
                // becomes ColorUtils.defaultColor, each only when its i2 bit is set.
                if (i4 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (i6 != 0) {
                    text2 = null;
                }
                // When defaults are applied, a missing separator becomes a single space.
                separator2 = separator != null ? separator : " ";
                if (i8 != 0) {
                    color = ColorUtils.defaultColor;
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(-909784866);
            AnnotatedTextBuilder jjVar = new AnnotatedTextBuilder();
            // A null text adds no prefix.
            if (text2 != null) {
                jjVar.append(text2);
            }
            int i9;
            // Null assets count as 0 coins and 0 gems, which selects the empty-balance string
            // below.
            if (assets != null) {
                i9 = assets.getCoins();
            } else {
                i9 = 0;
            }
            int i10;
            if (assets != null) {
                i10 = assets.getGems();
            } else {
                i10 = 0;
            }
            // When both counts are 0, a string resource is appended instead of amounts. The other
            // branch opens and closes an empty group, so both paths keep a group at this position.
            if (i9 == 0 && i10 == 0) {
                composer.startReplaceGroup(695181109);
                jjVar.append(StringResources.load(2132017510, composer));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(695262236);
                composer.endReplaceGroup();
                // Amounts are added only when positive. Coins 5 and gems 3 give "5", a coin tag,
                // the separator, "3" and a gem tag. Coins -1 and gems 0 pass neither test and
                // leave only the text prefix.
                if (i9 > 0) {
                    jjVar.append(MiscUtils.formatNumberEnglish(i9));
                    InlineContentHelper.addStringAnnotation(jjVar, "coin", "\ufffd");
                }
                if (i10 > 0) {
                    // The separator goes in only between two amounts, so gems alone follow the
                    // prefix directly.
                    if (i9 > 0) {
                        // An AnnotatedText separator keeps its annotations; any other CharSequence
                        // is copied into the buffer as plain characters.
                        if (separator2 instanceof AnnotatedText) {
                            jjVar.appendAnnotated((AnnotatedText) separator2);
                        } else {
                            jjVar.buffer.append(separator2);
                        }
                    }
                    jjVar.append(MiscUtils.formatNumberEnglish(i10));
                    InlineContentHelper.addStringAnnotation(jjVar, "gem", "\ufffd");
                }
            }
            AnnotatedText g = jjVar.build();
            composer.endReplaceGroup();
            // The "coin" and "gem" keys of this map match the annotation names above, pairing each
            // tag with its icon.
            InlineIcon buildCurrencyPlaceholder = buildCurrencyPlaceholder(ClupyUiHelper.getCurrencyIconRes(Currency.COIN), composer);
            Pair coinPair = new Pair("coin", buildCurrencyPlaceholder);
            InlineIcon buildCurrencyPlaceholder2 = buildCurrencyPlaceholder(ClupyUiHelper.getCurrencyIconRes(Currency.GEM), composer);
            TextComposables.annotatedLabel(g, modifier2, color, 0L, 0L, 0L, 0, false, 0, 0, MapsKt.mapOf(coinPair, new Pair("gem", buildCurrencyPlaceholder2)), null,
                    value, composer, (i7 & 112) | ((i7 >> 12) & 896), (i7 << 6) & 29360128, 98296);
        } else {
            composer.skipToGroupEnd();
            separator2 = separator;
        }
        ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            // The restart lambda captures the resolved modifier, separator and text, together with
            // the original i and i2.
            r.updateScope(new ClubSectionRenderer(assets, modifier2, separator2, text2, value, color, i, i2));
        }
    }

    /**
     * Wraps an icon resource in an 18 sp square placeholder whose content is a remembered
     * EmojiLabelComposable drawing that resource.
     */
    public static final InlineIcon buildCurrencyPlaceholder(int i, Composer composer) {
        long size = DimensionUnits.toSp(18);
        return new InlineIcon(new PlaceholderSize(size, size), AppUtils.rememberComposableLambda(495003797, new EmojiLabelComposable(i, 0), composer));
    }
}
