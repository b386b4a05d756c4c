/*
 * Implements one Function2 whose behaviour is fixed by the kind passed at construction and
 * dispatched in invoke. Kinds 0 to 23 take a SaveScope and a value and turn the value into
 * something storable: a raw field, a language tag, a snapshot, or a positional list built by
 * calling Savers.save on nested values with matching savers. Kinds 24 to 27 compare players by id
 * or combine two values, while kind 28 and every kind outside 0 to 28 throw IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.ui.transfer.sell.SellPlayersFragment;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

// Two-argument functions selected by kind: savers for style values, list merges and unmergeable properties.
public final class SemanticsMergeFunction implements Function2 {
    /**
     * Set once per instance; any value outside 0 to 28 falls into the default branch of invoke.
     */
    public final int kind;

    public SemanticsMergeFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // z starts false and is set true only in kinds 6 and 24, where it carries the outcome of a
        // comparison.
        boolean z = false;
        // Loop index for kind 7 only; other kinds leave it at 0.
        int i = 0;
        switch (this.kind) {
            case 0:
                // Each saver kind casts the first argument to SaveScope, so a wrong scope type
                // fails with ClassCastException even where the scope is not consulted.
                SaveScope scope = (SaveScope) obj;
                return ((HyphensValue) obj2).value;
            case 1:
                SaveScope scope2 = (SaveScope) obj;
                return ((FontStyleValue) obj2).value;
            case 2:
                SaveScope scope3 = (SaveScope) obj;
                return ((FontSynthesisValue) obj2).value;
            case 3:
                SaveScope scope4 = (SaveScope) obj;
                TextUnit textUnit = (TextUnit) obj2;
                long unspecified = TextUnit.Unspecified;
                Object saved;
                // An Unspecified unit type is stored as the Boolean.FALSE marker instead of a
                // list; any other unit becomes a two-element list of its value and its saved
                // UnitType.
                if (textUnit == null ? false : TextUnit.isSameType(textUnit.packedValue, unspecified)) {
                    saved = Boolean.FALSE;
                } else {
                    Float unitValue = TextUnit.getValue(textUnit.packedValue);
                    long unitType = TextUnit.getType(textUnit.packedValue);
                    saved = CollectionsKt.listOf(unitValue, Savers.save(new UnitType(unitType), Savers.unitTypeSaver, scope4));
                }
                return saved;
            case 4:
                SaveScope scope5 = (SaveScope) obj;
                WeightedValue weightedValue = (WeightedValue) obj2;
                return CollectionsKt.listOf(weightedValue.weight, Savers.save(weightedValue.value, Savers.weightedInnerSaver, scope5));
            case 5:
                SaveScope scope6 = (SaveScope) obj;
                long packedType = ((UnitType) obj2).type;
                // Only the two packed type constants are encoded, as 0 and 1 in that order of
                // checks; any other type is saved as Boolean.FALSE.
                return UnitType.typesEqual(packedType, 8589934592L) ? 0 : UnitType.typesEqual(packedType, 4294967296L) ? 1 : Boolean.FALSE;
            case 6:
                SaveScope scope7 = (SaveScope) obj;
                ValueChange valueChange = (ValueChange) obj2;
                Object unspecifiedResult = Boolean.FALSE;
                // Matching the packed sentinel makes the value save as Boolean.FALSE rather than
                // as two floats.
                if (valueChange != null && ValueChange.packedEquals(valueChange.packedValue, 9205357640488583168L)) {
                    z = true;
                }
                // The 64-bit packed value splits into two floats: the high 32 bits become the
                // first element and the low 32 bits the second, so packed 0x3F80000040000000 saves
                // as [1.0, 2.0].
                return z ? unspecifiedResult : CollectionsKt.listOf(Float.valueOf(Float.intBitsToFloat((int) (valueChange.packedValue >> 32))), Float.valueOf(Float.intBitsToFloat((int) (valueChange.packedValue & 4294967295L))));
            case 7:
                SaveScope scope8 = (SaveScope) obj;
                List locales = ((LocaleListValue) obj2).locales;
                // Each locale is saved through the locale saver in list order into a list presized
                // to the input; an empty locale list yields an empty list.
                ArrayList savedLocales = new ArrayList(locales.size());
                int size = locales.size();
                while (i < size) {
                    savedLocales.add(Savers.save((LocaleValue) locales.get(i), Savers.localeSaver, scope8));
                    i++;
                }
                return savedLocales;
            case 8:
                SaveScope scope9 = (SaveScope) obj;
                return ((LocaleValue) obj2).locale.toLanguageTag();
            case 9:
                SaveScope scope10 = (SaveScope) obj;
                StyleParams styleParams = (StyleParams) obj2;
                // Positions are fixed: alignment, trim, then mode, each rewrapped in its value
                // type before saving.
                return CollectionsKt.listOf(Savers.save(new AlignmentValue(styleParams.alignment), Savers.alignmentSaver, scope10), Savers.save(new TrimValue(styleParams.trim), Savers.trimSaver, scope10), Savers.save(new ModeValue(styleParams.mode), Savers.modeSaver, scope10));
            case 10:
                SaveScope scope11 = (SaveScope) obj;
                return ((AlignmentValue) obj2).value;
            case 11:
                SaveScope scope12 = (SaveScope) obj;
                return ((TrimValue) obj2).value;
            case 12:
                SaveScope scope13 = (SaveScope) obj;
                return ((ModeValue) obj2).value;
            case 13:
                SaveScope scope14 = (SaveScope) obj;
                return ((VerbatimAnnotation) obj2).verbatim;
            case 14:
                SaveScope scope15 = (SaveScope) obj;
                ParagraphValues paragraph = (ParagraphValues) obj2;
                IndentValue indent = paragraph.textIndent;
                IndentValue defaultIndent = IndentValue.NONE;
                StyleParams lineHeightStyle = paragraph.lineHeightStyle;
                StyleParams defaultParams = StyleParams.DEFAULT;
                // Nine entries in fixed order: text align, direction, line height, indent,
                // platform style, line-height style, line break, hyphens and text motion.
                return CollectionsKt.listOf(Savers.save(new TextAlignValue(paragraph.textAlign), Savers.textAlignSaver, scope15), Savers.save(new TextDirectionValue(paragraph.textDirection), Savers.textDirectionSaver, scope15), Savers.save(new TextUnit(paragraph.lineHeight), Savers.textUnitSaver, scope15), Savers.save(indent, Savers.textIndentSaver, scope15), Savers.save(paragraph.platformStyle, ParagraphSavers.platformStyleSaver, scope15), Savers.save(lineHeightStyle, Savers.styleParamsSaver, scope15), Savers.save(new LineBreakValue(paragraph.lineBreak), ParagraphSavers.lineBreakSaver, scope15), Savers.save(new HyphensValue(paragraph.hyphens), Savers.hyphensSaver, scope15), Savers.save(paragraph.textMotion, ParagraphSavers.textMotionSaver, scope15));
            case 15:
                SaveScope scope16 = (SaveScope) obj;
                return ((UrlAnnotation) obj2).url;
            case 16:
                SaveScope scope17 = (SaveScope) obj;
                SpanValues spanValues = (SpanValues) obj2;
                ShapeValue shapeValue = spanValues.shape;
                ShapeValue defaultShape = ShapeValue.DEFAULT;
                LocaleListValue localeList = spanValues.localeList;
                LocaleListValue emptyLocales = LocaleListValue.EMPTY;
                Shadow shadow = spanValues.shadow;
                Shadow noShadow = Shadow.NONE;
                // Fourteen entries: foreground colour, font size, shape, font style, synthesis, a
                // constant -1 at index 5, font feature settings stored without a saver at index 6,
                // letter spacing, baseline shift, transform, locales, background colour,
                // decoration and shadow.
                return CollectionsKt.listOf(Savers.save(new ColorUtils(spanValues.foreground.getColor()), Savers.colorSaver, scope17), Savers.save(new TextUnit(spanValues.fontSize), Savers.textUnitSaver, scope17), Savers.save(shapeValue, Savers.shapeValueSaver, scope17), Savers.save(spanValues.fontStyle, Savers.fontStyleSaver, scope17), Savers.save(spanValues.fontSynthesis, Savers.fontSynthesisSaver, scope17), -1, spanValues.fontFeatureSettings, Savers.save(new TextUnit(spanValues.letterSpacing), Savers.textUnitSaver, scope17), Savers.save(spanValues.baselineShift, Savers.baselineShiftSaver, scope17), Savers.save(spanValues.geometricTransform, Savers.geometricTransformSaver, scope17), Savers.save(localeList, Savers.localeListSaver, scope17), Savers.save(new ColorUtils(spanValues.background), Savers.colorSaver, scope17), Savers.save(spanValues.decoration, Savers.decorationSaver, scope17), Savers.save(shadow, Savers.shadowSaver, scope17));
            case 17:
                SaveScope scope18 = (SaveScope) obj;
                LinkStyles linkStyles = (LinkStyles) obj2;
                MappedSaver spanSaver = Savers.spanSaver;
                // The same span saver encodes the base, focused, hovered and pressed styles, in
                // that order.
                return CollectionsKt.listOf(Savers.save(linkStyles.style, spanSaver, scope18), Savers.save(linkStyles.focusedStyle, spanSaver, scope18), Savers.save(linkStyles.hoveredStyle, spanSaver, scope18), Savers.save(linkStyles.pressedStyle, spanSaver, scope18));
            case 18:
                SaveScope scope19 = (SaveScope) obj;
                PlatformParagraphValues platformValues = (PlatformParagraphValues) obj2;
                // includePadding is stored as is; emojiMatch is rewrapped in EmojiMatchValue and
                // saved after it.
                return CollectionsKt.listOf(platformValues.includePadding, Savers.save(new EmojiMatchValue(platformValues.emojiMatch), ParagraphSavers.emojiMatchSaver, scope19));
            case 19:
                SaveScope scope20 = (SaveScope) obj;
                return ((EmojiMatchValue) obj2).value;
            case 20:
                SaveScope scope21 = (SaveScope) obj;
                return ((LineBreakValue) obj2).value;
            case 21:
                SaveScope scope22 = (SaveScope) obj;
                MotionValues motionValues = (MotionValues) obj2;
                // Linearity is saved first through its saver, and subpixelPositioning follows
                // without a saver.
                return CollectionsKt.listOf(Savers.save(new LinearityValue(motionValues.linearity), ParagraphSavers.linearitySaver, scope22), motionValues.subpixelPositioning);
            case 22:
                SaveScope scope23 = (SaveScope) obj;
                return ((LinearityValue) obj2).value;
            case 23:
                SaveScope scope24 = (SaveScope) obj;
                // Stores the result of snapshot() on the value's holder.
                return ((Scope2) obj2).holder.snapshot();
            case 24:
                PlayerModel player = (PlayerModel) obj;
                PlayerModel other = (PlayerModel) obj2;
                KProperty[] delegatedProperties = SellPlayersFragment.delegatedProperties;
                // Two players match when their getId() results compare equal; the result is boxed
                // into a Boolean.
                if (player.getId() == other.getId()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 25:
                List existing = (List) obj;
                List added = (List) obj2;
                // A null existing list counts as empty, so merging null with [b] gives [b]; plus
                // builds a new list with existing entries before added ones.
                if (existing == null) {
                    existing = EmptyList.INSTANCE;
                }
                List merged = CollectionsKt.plus((Collection) existing, (Iterable) added);
                return merged;
            case 26:
                List current = (List) obj;
                List incoming = (List) obj2;
                // Null current returns incoming itself, not a copy; otherwise a new ArrayList
                // holds current then incoming, so [a] and [b] give [a, b] and neither input is
                // changed.
                if (current != null) {
                    ArrayList combined = new ArrayList(current);
                    combined.addAll(incoming);
                    incoming = combined;
                }
                return incoming;
            case 27:
                // Keeps the first value and ignores the second; a non-Float first argument throws
                // ClassCastException.
                Float kept = (Float) obj;
                return kept;
            case 28:
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            // Reached by every kind other than 0 to 28, not only the dialog case.
            default:
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
        }
    }
}
