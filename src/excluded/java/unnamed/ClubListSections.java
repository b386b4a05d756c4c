/*
 * A content lambda that renders one of two club list sections, chosen by kind. Kind 0 takes a
 * package list and passes it with callback to PackageListContent inside AppTheme. Any other kind
 * takes a GiftInfo and lays out a padded column: a section title, a row with a gift box icon and a
 * small label, then the gift list built by GiftListContent. Both paths compute changed bits for
 * their item and skip the body when nothing relevant changed.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.LayoutDirection;

import app.bravito.cloopy.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ClubListSections implements Function3 {
    public final int kind;
    public final Function1 callback;

    public ClubListSections(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object item, Object composerArg, Object flags) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changedFlag = 4;
        switch (kind) {
            case 0:
                {
                    List packages = (List) item;
                    Composer composer = (Composer) composerArg;
                    int value = (Integer) flags;
                    // The item bits (mask 6) are computed only when the caller left them at zero:
                    // 4 when the item changed, 2 when not. Bit 8 switches to an instance
                    // comparison.
                    if ((value & 6) == 0) {
                        value |= !((value & 8) == 0 ? composer.changed(packages) : composer.changedInstance(packages)) ? 2 : changedFlag;
                    }
                    // The body is skipped when the item bits read 2 and bit 0x10 is set, since
                    // value & 0x13 is then 18.
                    if (composer.shouldExecute((value & 0x13) != 18, value & 1)) {
                        AppTheme.themed(false, ComposableLambdas.remember(-452526460, new PackageListContent(packages, callback, 2, (byte) 0), composer), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Every non-zero kind takes this path, not only kind 1.
                    GiftInfo giftInfo = (GiftInfo) item;
                    Composer composer = (Composer) composerArg;
                    int value = (Integer) flags;
                    if ((value & 6) == 0) {
                        value |= ((value & 8) == 0 ? composer.changed(giftInfo) : composer.changedInstance(giftInfo)) ? 4 : 2;
                    }
                    if (composer.shouldExecute((value & 0x13) != 18, value & 1)) {
                        // The gift items are taken before layout and handed on to GiftListContent
                        // together with the whole giftInfo.
                        List items = giftInfo.items;
                        LocalKey spacingKey = AppTheme.localSpacing;
                        composer.consume(spacingKey);
                        EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                        UiModifier padded = Paddings.padding(modifierRoot, 16.0F, 0.0F, 0.0F, 16.0F, 6);
                        HorizontalAlign alignment = Alignments.columnAlignment;
                        // Children of the column are spaced 16 apart.
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(16.0F, true, new AlignmentFunction(4)), alignment, composer, 54);
                        long keyHash = composer.getCompoundKeyHash();
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, padded);
                        composer.startNode();
                        // Same node steps as for the row in the star rating: create while
                        // inserting, otherwise reuse the existing node, then set policy, locals,
                        // hash and modifier in that order.
                        boolean inserting = composer.getInserting();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        if (inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeNodes.set(policySetter, composer, columnPolicy);
                        Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeNodes.set(localsSetter, composer, locals);
                        Integer boxedHash = hash;
                        Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeNodes.set(hashSetter, composer, boxedHash);
                        NodeUpdates.finishKeyHash(composer);
                        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                        ComposeNodes.set(modifierSetter, composer, columnModifier);
                        // The section title is the first child of the column.
                        SectionHeader.title(StringResources.string(2132017449, composer), composer, 0);
                        composer.consume(spacingKey);
                        // The icon row is padded by 24 on both horizontal sides.
                        UiModifier rowPadding = Paddings.paddingSymmetric(modifierRoot, 24.0F, 0.0F, 2);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignments.rowAlignment, composer, 0);
                        long rowKeyHash = composer.getCompoundKeyHash();
                        int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier rowModifier = ModifierMaterializer.materialize(composer, rowPadding);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(policySetter, composer, rowPolicy);
                        ComposeNodes.set(localsSetter, composer, rowLocals);
                        UiHelpers.applyKeyHash(rowHash, composer, hashSetter, composer);
                        ComposeNodes.set(modifierSetter, composer, rowModifier);
                        // The 20-square gift icon and the label share one row, and the label gets
                        // 4 of leading padding.
                        ComposeWidgets.image(PainterLoader.painterResource(R.drawable.ic_club_giftbox, 0, composer), "gift", SizeModifiers.squareSize(modifierRoot, 20.0F), null, null, 0.0F, null,
                                composer, 440, 120);
                        String subtitle = StringResources.string(2132017448, composer);
                        composer.consume(AppTheme.localTypography);
                        // The label style is a copy of the theme's label style with a 12 sp size.
                        TextAppearance style = TextAppearance.copy(AppTypography.styles().label, 0L, TextUnits.sp(12), null, null, 0L, 0, 0L, null, null, 16777213);
                        Texts.show(subtitle, Paddings.padding(modifierRoot, 4.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                                style, composer, 48, 0, 65020);
                        // Closes the row node, so the gift list below becomes the column's third
                        // child after the title and the row.
                        composer.endNode();
                        // The list state is passed to GiftListContent together with the items, the
                        // gift info and callback.
                        ListState listState = RuntimeUtils.rememberListState(composer);
                        // The gift list is laid out right to left.
                        RuntimeUtils.provideLocal(UiLocals.layoutDirection.provides(LayoutDirection.Rtl), ComposableLambdas.remember(-929372270, new GiftListContent(listState, items, giftInfo, callback, 6), composer), composer, 56);
                        // Closes the column node. The row was closed first, so the nodes nest as
                        // column, then row.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
