/*
 * Composes a player card as a centered column with five parts in order. First a box holding the
 * player's face and, optionally, a count badge and a selection check. Then a row with the post
 * badge and name, a row with a stat line and the overall rating, optional trailing content, and a
 * bottom spacer. Every layout node follows one sequence: build its measure policy, fold the
 * compound key, read the locals, materialize its modifier, then startReusableNode, create or reuse
 * the node, set four properties, emit children and endNode. The node factory and the four setters
 * fetched for the column are reused by every nested node.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import app.bravito.cloopy.R;

import java.util.ArrayList;

import net.obvario.clupy.model.FaceModel;
import net.obvario.clupy.model.PlayerPost;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;

public final class PlayerCardContent implements Function2 {
    public final Function2 trailingContent;
    public final FaceModel face;
    public final PlayerPost post;
    public final int badgeCount;
    public final boolean selected;
    public final String name;
    public final int statValue;
    public final int overall;

    public PlayerCardContent(Function2 trailingContent, FaceModel face, PlayerPost post, int badgeCount, boolean selected,
            String name, int statValue, int overall) {
        this.trailingContent = trailingContent;
        this.face = face;
        this.post = post;
        this.badgeCount = badgeCount;
        this.selected = selected;
        this.name = name;
        this.statValue = statValue;
        this.overall = overall;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The count badge and the selection check share this bottom-start alignment and the same 8
        // padding and 20 size. When both show they overlap, and the check is drawn over the badge
        // because the box emits it later.
        Alignment badgeAlignment = Alignment.Companion.getBottomStart();
        // The body runs only when composer.shouldExecute accepts the changed bits. Otherwise composer.skipToGroupEnd skips
        // it and the previous output stays.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
            // The column stacks from the top and centers each child horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 48);
            long columnKey = composer.getCompoundKeyHash();
            // Folds the 64-bit key into an int by XORing its high and low halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            // The plain Modifier.Companion is resolved against this composer before it is set on
            // the column node.
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // getInserting is true on the first composition at this position, so a node is built
            // from the factory. On later passes useNode reuses the existing node.
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The setters must run after createNode or useNode and before any child is emitted, so
            // the properties land on this node and not on a child.
            ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, columnLocals);
            Integer columnKeyValue = columnKeyHash;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setCompositeKey, composer, columnKeyValue);
            // Only the column calls kr4.l between the key and modifier steps. The nested nodes set
            // their key through ComposeNodes.set.
            kr4.l(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, columnModifier);
            Alignment boxAlignment = Alignment.Companion.getCenter();
            // The box centers its children. The false argument means minimum constraints are not
            // passed on to the children.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            long boxKey = composer.getCompoundKeyHash();
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodes.set(setLocals, composer, boxLocals);
            ComposeNodes.set(setCompositeKey, composer, boxKeyHash);
            ComposeNodes.set(setModifier, composer, boxModifier);
            // This full-width modifier also serves as the base of the name row and the stats row
            // below.
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            int faceChanged = FaceModel.$stable << 3 | 6;
            FaceModel face = this.face;
            PlayerPost post = this.post;
            // The face fills the box's width and is the first child, so the badge and check
            // emitted afterwards sit on top of it.
            PlayerFaceKt.PlayerFace(fillMaxWidth, face, post, 0.0F, composer, faceChanged, 8);
            int badgeCount = this.badgeCount;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Only a positive count shows the badge, and zero or a negative count emits only an
            // empty group. Each branch uses its own group key, so switching between them replaces
            // the group's content.
            if (badgeCount > 0) {
                // Each branch opens a group with its own key and closes it with endReplaceGroup(), so both
                // branches leave the group stack balanced.
                composer.startReplaceGroup(223898188);
                // Padding of 8 is applied first, then alignment to the box's bottom-start corner,
                // then a size of 20.
                Modifier badgeSize = ComposeBridges.size(boxScope.align(ComposeBridges.padding(modifier, 8.0F), badgeAlignment), 20.0F);
                long badgeColor = ps0.e;
                RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                // The background is painted with the circle shape, and the whole node is then
                // clipped to that same circle.
                Modifier badgeModifier = ClipKt.clip(ComposeBridges.background(badgeSize, badgeColor, circle), circle);
                MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                long badgeKey = composer.getCompoundKeyHash();
                int badgeKeyHash = (int) (badgeKey ^ badgeKey >>> 32);
                CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, badgePolicy);
                ComposeNodes.set(setLocals, composer, badgeLocals);
                ComposeNodes.set(setCompositeKey, composer, badgeKeyHash);
                ComposeNodes.set(setModifier, composer, badgeMaterialized);
                // The count is shown as plain decimal with no cap. A count of 3 shows "3", and 120
                // shows "120" inside the same 20-size circle.
                String badgeText = String.valueOf(badgeCount);
                ((wr0) composer.consume(ve5.b)).getClass();
                TextStyle badgeStyle = wr0.c().l;
                qd5.b(badgeText, null, ComposeBridges.black(), 0L, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 384, 0, 65530);
                // endNode() closes the badge node and endReplaceGroup() closes the group opened by startReplaceGroup.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Empty group so the slot's group keeps a stable place when no badge is shown.
                composer.startReplaceGroup(-1648475722);
                composer.endReplaceGroup();
            }
            // The selection check is emitted only when selected is true. Otherwise an empty group
            // with its own key is emitted.
            if (this.selected) {
                composer.startReplaceGroup(223920495);
                Modifier checkSize = ComposeBridges.size(boxScope.align(ComposeBridges.padding(modifier, 8.0F), badgeAlignment), 20.0F);
                // The fill colour comes from the colors local ve5.a through its b() accessor, not
                // from ps0.e as the badge does.
                long primaryColor = ((on0) composer.consume(ve5.a)).b();
                RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                Modifier checkBackground = ComposeBridges.background(checkSize, primaryColor, circle);
                long borderColor = ps0.e;
                n15 borderBrush = new n15(borderColor);
                // A border of width 1 in ps0.e, the badge's colour, is added around the circle
                // before clipping.
                Modifier checkModifier = ClipKt.clip(checkBackground.then(new f30(1.0F, borderBrush, circle)), circle);
                MeasurePolicy checkPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                long checkKey = composer.getCompoundKeyHash();
                int checkKeyHash = (int) (checkKey ^ checkKey >>> 32);
                CompositionLocalMap checkLocals = composer.getCurrentCompositionLocalMap();
                Modifier checkMaterialized = ComposedModifierKt.materializeModifier(composer, checkModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, checkPolicy);
                ComposeNodes.set(setLocals, composer, checkLocals);
                ComposeNodes.set(setCompositeKey, composer, checkKeyHash);
                ComposeNodes.set(setModifier, composer, checkMaterialized);
                // Check icon vector is built once and cached
                hi2 checkIcon = qc4.g_2;
                if (checkIcon == null) {
                    // The builder is named "Filled.Check", with width, height and both viewport
                    // sides set to 24. The path nodes below are filled with black.
                    gi2 builder = new gi2("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorKt.getDefaultFillType();
                    n15 fill = new n15(ComposeBridges.black());
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new lz3(9.0F, 16.17F));
                    nodes.add(new kz3(4.83F, 12.0F));
                    nodes.add(new sz3(-1.42F, 1.41F));
                    nodes.add(new kz3(9.0F, 19.0F));
                    nodes.add(new kz3(21.0F, 7.0F));
                    nodes.add(new sz3(-1.41F, -1.41F));
                    nodes.add(PathNode.Close.INSTANCE);
                    gi2.a(builder, nodes, fill);
                    checkIcon = builder.b();
                    qc4.g_2 = checkIcon;
                }
                // The icon is drawn at size 12 inside the 20 circle, tinted with ps0.e, with an
                // empty content description.
                mh2.a(checkIcon, "", ComposeBridges.size(modifier, 12.0F), borderColor, composer, 3504);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1647658314);
                composer.endReplaceGroup();
            }
            // Closes the face box, so every node emitted after this is a direct child of the
            // column.
            composer.endNode();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Three nested paddings wrap the full-width modifier. The last call's extra arguments
            // put 8 in its second slot.
            Modifier nameRowModifier = ComposeBridges.padding(ComposeBridges.padding(ComposeBridges.padding(fillMaxWidth, 6.0F, 0.0F), 4.0F, 0.0F), 0.0F, 8.0F, 0.0F, 0.0F);
            // The row centers its children both horizontally and vertically.
            MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composer, 54);
            long nameRowKey = composer.getCompoundKeyHash();
            int nameRowKeyHash = (int) (nameRowKey ^ nameRowKey >>> 32);
            CompositionLocalMap nameRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameRowMaterialized = ComposedModifierKt.materializeModifier(composer, nameRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, nameRowPolicy);
            ComposeNodes.set(setLocals, composer, nameRowLocals);
            ComposeNodes.set(setCompositeKey, composer, nameRowKeyHash);
            ComposeNodes.set(setModifier, composer, nameRowMaterialized);
            // The post badge needs a non-null post. The same post was passed to PlayerFace above
            // even when it is null.
            if (post == null) {
                composer.startReplaceGroup(67058772);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(67058773);
                PlayerPostBadgeKt.PlayerPostBadge(post, composer, 0);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(ComposeBridges.width(modifier, 4.0F), composer, 0);
            String playerName = this.name;
            // A null name is shown as a single space rather than skipping the text call.
            String nameText = playerName == null ? " " : playerName;
            e45 typographyLocal = ve5.b;
            ((wr0) composer.consume(typographyLocal)).getClass();
            TextStyle nameStyle = wr0.c().l;
            e45 colorsLocal = ve5.a;
            long nameColor = ((on0) composer.consume(colorsLocal)).k;
            qd5.b(nameText, tf3.e(modifier, 58), nameColor, 0L, q12.j, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 196656, 3120, 55256);
            // Closes the name row.
            composer.endNode();
            // The stats row keeps its children at the start, unlike the centered name row.
            Modifier statsRowModifier = ComposeBridges.padding(ComposeBridges.padding(fillMaxWidth, 6.0F, 0.0F), 0.0F, 4.0F, 0.0F, 0.0F);
            MeasurePolicy statsRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            long statsRowKey = composer.getCompoundKeyHash();
            int statsRowKeyHash = (int) (statsRowKey ^ statsRowKey >>> 32);
            CompositionLocalMap statsRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier statsRowMaterialized = ComposedModifierKt.materializeModifier(composer, statsRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, statsRowPolicy);
            ComposeNodes.set(setLocals, composer, statsRowLocals);
            ComposeNodes.set(setCompositeKey, composer, statsRowKeyHash);
            ComposeNodes.set(setModifier, composer, statsRowMaterialized);
            // The text is the resource string, then ": ", then the number. With statValue 7 it
            // reads "<resource text>: 7".
            String statText = StringResources_androidKt.stringResource(2132017282, composer, 0) + ": " + this.statValue;
            ((wr0) composer.consume(typographyLocal)).getClass();
            TextStyle statStyle = wr0.d();
            qd5.b(statText, null, ((on0) composer.consume(colorsLocal)).i, 0L, null, 0L, null, 0L, 0, false, 0, 0, statStyle, composer, 0, 0, 65530);
            SpacerKt.Spacer(new qy2(1.0F, true), composer, 0);
            // The overall icon is drawn at size 14 with the content description "overall".
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_club_player_overall, composer, 0), "overall", ComposeBridges.size(modifier, 14.0F), null, null, 0.0F, null,
                    composer, 440, 120);
            SpacerKt.Spacer(ComposeBridges.width(modifier, 4.0F), composer, 0);
            // The overall rating is shown as plain decimal text, styled and coloured like the stat
            // line.
            String overallText = String.valueOf(this.overall);
            ((wr0) composer.consume(typographyLocal)).getClass();
            TextStyle overallStyle = wr0.d();
            qd5.b(overallText, null, ((on0) composer.consume(colorsLocal)).i, 0L, null, 0L, null, 0L, 0, false, 0, 0, overallStyle, composer, 0, 0, 65530);
            // Closes the stats row.
            composer.endNode();
            Function2 trailingContent = this.trailingContent;
            // Trailing content is optional. When present it runs inline with changed flags 0,
            // inside its own group. When null it leaves an empty group with a different key.
            if (trailingContent != null) {
                composer.startReplaceGroup(1676978249);
                trailingContent.invoke(composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1677015728);
                composer.endReplaceGroup();
            }
            // A height-4 spacer ends the column. The endNode after it closes the column opened at
            // the first startReusableNode.
            SpacerKt.Spacer(ComposeBridges.height(modifier, 4.0F), composer, 0);
            composer.endNode();
        } else {
            // When shouldExecute rejects the bits, none of the card's nodes are touched and the
            // previous output stays.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
