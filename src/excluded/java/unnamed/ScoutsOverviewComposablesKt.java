package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import android.os.Parcelable;

import app.bravito.cloopy.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.obvario.clupy.model.AcademyPurchasingPlayerStatus;
import net.obvario.clupy.model.AcademyScoutModel;
import net.obvario.clupy.model.AcademyScoutReportItemModel;
import net.obvario.clupy.model.AcademyScoutsOverviewGroupedReport;
import net.obvario.clupy.model.AcademyScoutsOverviewModel;
import net.obvario.clupy.model.AcademyTransferPlayerRequestModel;
import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.FaceModel;
import net.obvario.clupy.model.PlayerPost;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SpreadBuilder;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;

/**
 * Scouting overview screens: the tab container, the report button, the empty-state message, the
 * scout report list and the two transfer request lists. Each method takes composer, a changed bit
 * field with one 3-bit slot per parameter, and sometimes a defaults bit field. Each one records a
 * restart object on composer.endRestartGroup() at the end, if that returns non-null.
 */
public abstract class ScoutsOverviewComposablesKt {
    /**
     * Works out a dirty value for nine slotted parameters plus num and tracks onClick apart in
     * clickDirty. Unless the composer allows a skip, it passes tabRows and the resolved click to
     * ca2.a, together with a remembered composable lambda k4 that captures selected, content and
     * all eight tab callbacks. With num defaulted the lambda receives null as the selection; with
     * onClick defaulted it receives a remembered al5(1). On restart, l4 is given the arguments
     * with the original changed and defaults, so the default handling runs again.
     */
    public static final void ScoutingContainer(ol5 tabRows, Function0 content, Function1 onInboxTabClick, Function1 onInboxTabDoubleClick,
            Function1 onScoutsTabClick, Function1 onScoutsTabDoubleClick, Function1 onRequestTabClick, Function1 onRequestTabDoubleClick,
            Function1 onIncomingRequestTabClick, Integer num, Function0 onClick, Composer composer, int changed, int defaults) {
        // The key -770291282 identifies this call site in the slot table.
        // composer.endRestartGroup() near the end closes it on both the execute and the skip path.
        composer.startRestartGroup(-770291282);
        int dirty;
        // changed holds one 3-bit slot per parameter above bit 0: tabRows in bits 1-3, content in
        // bits 4-6, onInboxTabClick in bits 7-9, and so on. A slot whose low two bits are already
        // nonzero is used as passed. Otherwise the slot gets 4 when composer.changedInstance or composer.changed
        // returns true, and 2 when it returns false. For tabRows, bit 3 (value 8) chooses
        // composer.changedInstance over composer.changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(tabRows) : composer.changedInstance(tabRows)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example for content: a changed of 0 leaves bits 4-5 empty, so content is compared and
        // adds 32 when composer.changedInstance reports a new instance, or 16 when it does not. A
        // caller that already put 16, 32 or 48 there skips the comparison.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onInboxTabClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onInboxTabDoubleClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onScoutsTabClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onScoutsTabDoubleClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onRequestTabClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onRequestTabDoubleClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onIncomingRequestTabClick) ? 67108864 : 33554432;
        }
        // Here defaults bit 9 (0x200) matches num, the tenth parameter, and bit 10 (0x400) matches
        // onClick. num's changed slot sits at bits 28-30, after nine 3-bit slots and bit 0. A slot
        // for onClick would start at bit 31 and does not fit in an int, so onClick is tracked in
        // clickDirty instead.
        int numDefault = defaults & 0x200;
        Integer selected;
        if (numDefault != 0) {
            // A defaulted num gets both markers, 0x30000000, so it is never compared and counts as
            // unchanged in the skip test.
            dirty |= 0x30000000;
            selected = num;
        } else {
            selected = num;
            // 536870912 is 0x20000000 (bit 29, changed) and 268435456 is 0x10000000 (bit 28,
            // unchanged). This is the same 4/2 scheme as the other slots, shifted into num's slot.
            if ((changed & 0x30000000) == 0) {
                dirty |= composer.changed(num) ? 536870912 : 268435456;
            }
        }
        int clickDefault = defaults & 0x400;
        int clickDirty;
        if (clickDefault != 0) {
            // 6 marks a defaulted onClick as both unchanged and static, so it never forces
            // execution. Otherwise 4 or 2 comes from composer.changedInstance(onClick).
            clickDirty = 6;
        } else {
            clickDirty = composer.changedInstance(onClick) ? 4 : 2;
        }
        Function0 click;
        // Mask 0x12492493 keeps bit 0 and the low marker (value 2) of all ten slots, at bits 1, 4,
        // 7 and so on through 28; 306783378 is that mask without bit 0. The body can be skipped
        // only when every slot shows that marker and clickDirty & 3 is 2. Slot values 2 and 6 show
        // the marker and 4 does not, and clickDirty 2 or 6 gives 2. For example, a changed content
        // slot of 32 clears bit 4 and forces execution. No step here sets bit 0, so the bit 0
        // passed as the second argument comes straight from changed.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (clickDirty & 3) != 2, dirty & 1)) {
            // A defaulted num is replaced by null only on the executing path, so the passed num is
            // ignored whenever its defaults bit is set.
            if (numDefault != 0) {
                selected = null;
            }
            if (clickDefault != 0) {
                // The al5(1) is created only when composer.rememberedValue() returns Composer.Companion.getEmpty(), and is then passed
                // to composer.updateRememberedValue. Any other value from composer.rememberedValue() is cast to Function0 and used as is.
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new al5(1);
                    composer.updateRememberedValue(remembered);
                }
                click = (Function0) remembered;
            } else {
                click = onClick;
            }
            // In the flags for ca2.a, dirty & 0xe forwards tabRows' slot unchanged, and clickDirty
            // << 6 & 0x380 moves onClick's slot into bits 7-9; for example, clickDirty 4 becomes
            // 256. The lambda is remembered under key -2123489034 with flags 54. k4 receives the
            // captured values in the order shown, which differs from this method's parameter
            // order.
            ca2.a(tabRows, null, click, false, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-2123489034, true, new k4(selected, onInboxTabDoubleClick, onInboxTabClick, content,
                            onRequestTabDoubleClick, onIncomingRequestTabClick, onScoutsTabDoubleClick,
                            onRequestTabClick, onScoutsTabClick), composer, 54),
                    composer, dirty & 0xe | 0xc00000 | clickDirty << 6 & 0x380, 122);
        } else {
            // On the skip path nothing is emitted and click stays the raw onClick, so l4 receives
            // it unresolved and the defaults bits decide again on the next run.
            composer.skipToGroupEnd();
            click = onClick;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // l4 gets the original changed and defaults rather than dirty, so every comparison
            // above is redone when the scope restarts.
            scope.updateScope(new l4(tabRows, content, onInboxTabClick, onInboxTabDoubleClick, onScoutsTabClick,
                    onScoutsTabDoubleClick, onRequestTabClick, onRequestTabDoubleClick, onIncomingRequestTabClick,
                    selected, click, changed, defaults));
        }
    }

    /**
     * Runs when onClick's slot or bit 0 requires it, then calls x30.a with onClick, rv0.c, and a
     * modifier built from SizeKt.fillMaxWidth(Modifier.Companion, 1.0F) passed through iy4.d with
     * 140.0F. A defaulted onClick (defaults bit 0) is replaced by an al5(1) kept through
     * composer.rememberedValue(), so one instance lasts across recompositions of this group.
     */
    public static final void ScoutReportButton(Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(2116836707);
        int clickDefault = defaults & 1;
        int dirty;
        if (clickDefault != 0) {
            // Both markers (6) mean a defaulted onClick is never compared.
            dirty = changed | 6;
        } else {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        }
        // dirty & 3 equals 2 only when bit 0 is clear and bit 1 is set. Slot values 2 and 6 allow
        // a skip; 4 does not.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (clickDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new al5(1);
                    composer.updateRememberedValue(remembered);
                }
                onClick = (Function0) remembered;
            }
            // dirty << 3 & 0x70 moves onClick's slot from bits 1-3 into bits 4-6 of x30.a's flags;
            // for example, a changed slot of 4 becomes 32. It is combined with the constant
            // 0x6000006 as given.
            x30.a(0x6000006 | dirty << 3 & 0x70, 252, 0L, 0L, null, onClick, composer, iy4.d(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 140.0F, 2), null,
                    rv0.c, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // v4 receives onClick after default resolution, together with the original changed and
            // defaults.
            scope.updateScope(new v4(changed, defaults, onClick));
        }
    }

    /**
     * Centered column with a 95.0F icon above text. Slots are modifier (bits 1-3) and text (bits
     * 4-6). text is compared on every call whatever changed holds, and a defaulted modifier
     * (defaults bit 0) becomes Modifier.Companion.
     */
    public static final void NoReportMessage(int changed, int defaults, Composer composer, Modifier modifier, String text) {
        composer.startRestartGroup(487459395);
        int modifierDefault = defaults & 1;
        // Example from the list callers: changed 6 and defaults 0 leave the modifier slot at 6.
        // The text slot becomes 32 or 16 depending on composer.changed(text), giving 38 or 22.
        int dirty = (modifierDefault != 0 ? changed | 6
                : (changed & 6) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed)
                | (composer.changed(text) ? 32 : 16);
        Modifier usedModifier;
        // Mask 0x13 keeps bit 0, the modifier slot's low marker (2) and the text slot's low marker
        // (16). 18 means both slots show their marker and bit 0 is clear. With dirty 22 from the
        // example the body is skipped; with 38 it runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier base = Modifier.Companion;
            if (modifierDefault != 0) {
                usedModifier = base;
            } else {
                usedModifier = modifier;
            }
            Modifier wrapped = wm2.j(usedModifier);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The column centers its children both vertically and horizontally; flags 54 are
            // passed as given.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
            long key = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XORing its high and low halves. For
            // example, key 0x0000000100000002 gives 1 ^ 2 = 3; the later node blocks use the same
            // fold.
            int hash = (int) (key >>> 32 ^ key);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, wrapped);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // Each composer.startReusableNode() here is matched by exactly one later composer.endNode(), in nested
            // order. Removing or reordering one puts every later child under the wrong parent.
            if (composer.getInserting()) {
                // A new layout node is created only while the composer is inserting; otherwise the
                // node already at this position is reused.
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The node receives its measure policy, composition locals, key hash and modifier
            // through ComposeNodes.set in this order, with kr4.l(composer) between the hash and
            // the modifier. Later node blocks follow the same order, some without kr4.l.
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer hashValue = hash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
            kr4.l(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The icon is sized 95.0F from Modifier.Companion, not from usedModifier, so the
            // caller's modifier affects only the column.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_club_no_report, composer, 0), "No report Icon", ComposeBridges.size(base, 95.0F), null, null,
                    0.0F, null, composer, 440, 120);
            ((wr0) composer.consume(ve5.b)).getClass();
            // The text style comes from wr0.c().l and the color from field k of the on0 value read
            // from ve5.a.
            TextStyle style = wr0.c().l;
            long color = ((on0) composer.consume(ve5.a)).k;
            // dirty >> 3 & 0xe moves the text slot from bits 4-6 down to bits 1-3, the first slot
            // of pd5.b; for example, 32 becomes 4, and with 0x30 added the flags are 0x34.
            pd5.b(text, ComposeBridges.padding(base, 0.0F, 8.0F, 0.0F, 0.0F), color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer,
                    dirty >> 3 & 0xe | 0x30, 0, 131064);
            // Closes the column opened above; the image and the text are its only children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // p1 gets usedModifier, which is Modifier.Companion after a defaulted pass and the given modifier
            // otherwise.
            scope.updateScope(new p1(usedModifier, text, changed, defaults));
        }
    }

    /**
     * Draws one request as a card column. First comes a row with the player's face and an info
     * column: a name row with post label and name, then a stats row with age, an overall icon and
     * the overall value. Below that comes a status row. Depending on the request's status, an
     * acceptance notice, a getRemainingToExpire() value passed to ca2.b, and an actions row with
     * accept and reject controls follow. The two handlers are j4 instances remembered in
     * consecutive slots and rebuilt when the request or the matching callback slot changes.
     * TransferRequestList calls this once per request.
     */
    public static final void TransferRequestItem(AcademyTransferPlayerRequestModel request, Function1 onAccept, Function1 onReject,
            Composer composer, int changed) {
        composer.startRestartGroup(-2033085717);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(request) : composer.changedInstance(request)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAccept) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onReject) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and the low markers of the three slots (bits 1, 4 and 7); 146
        // means all three are marked unchanged or static and bit 0 is clear. Example: request 4,
        // onAccept 16 and onReject 128 give dirty 148, which masks to 144, so the card is redrawn.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            long background = qa2.F(composer).d();
            ((ir0) composer.consume(ve5.c)).getClass();
            // background is applied before padding(8.0F), so the 8.0F inset lies inside the
            // colored area.
            Modifier cardModifier = ComposeBridges.padding(ComposeBridges.background(fillWidth, background,
                    fl4.b(ir0.b.c, null, null, null, new xj1(0.0F), 7)), 8.0F);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            long key = composer.getCompoundKeyHash();
            int hash = (int) (key ^ key >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            // Opens the card column. It stays open until the last composer.endNode() of this
            // method, so every later child node lands inside it.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, locals);
            Integer hashValue = hash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setHash, composer, hashValue);
            kr4.l(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, materialized);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            long rowKey = composer.getCompoundKeyHash();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
            // Row nested in the card column. It is closed by the third of the three
            // composer.endNode() calls after the overall text.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, rowPolicy);
            ComposeNodes.set(setLocals, composer, rowLocals);
            ComposeNodes.set(setHash, composer, rowHash);
            ComposeNodes.set(setModifier, composer, rowModifier);
            // The face is drawn at 45.0F. 0xc00 puts both markers (6) into the fourth slot, the
            // 45.0F size, and is combined with FaceModel.$stable << 3.
            PlayerFaceComposables.PlayerFace(null, request.getPlayer().getFace(), request.getPlayer().getPost(), 45.0F,
                    composer, FaceModel.$stable << 3 | 0xc00, 1);
            Modifier infoPadding = ComposeBridges.padding(base, 8.0F, 0.0F, 0.0F, 0.0F);
            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            long infoKey = composer.getCompoundKeyHash();
            int infoHash = (int) (infoKey ^ infoKey >>> 32);
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoModifier = ComposedModifierKt.materializeModifier(composer, infoPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, infoPolicy);
            ComposeNodes.set(setLocals, composer, infoLocals);
            ComposeNodes.set(setHash, composer, infoHash);
            ComposeNodes.set(setModifier, composer, infoModifier);
            // The name row uses ro(8.0F, true, new d(4)) as its horizontal arrangement and centers
            // its children vertically.
            MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(new ro(8.0F, true, new d(4)), centerVertically, composer, 54);
            long nameRowKey = composer.getCompoundKeyHash();
            int nameRowHash = (int) (nameRowKey ^ nameRowKey >>> 32);
            CompositionLocalMap nameRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameRowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, nameRowPolicy);
            ComposeNodes.set(setLocals, composer, nameRowLocals);
            ComposeNodes.set(setHash, composer, nameRowHash);
            ComposeNodes.set(setModifier, composer, nameRowModifier);
            PlayerPost post = request.getPlayer().getPost();
            PostComposable.PlayerPostLabel(post, composer, 0);
            String name = request.getPlayer().getName();
            // A null name is replaced by a single space before it is passed to pd5.b.
            String displayName = name == null ? " " : name;
            qa2.I(composer).getClass();
            TextStyle nameStyle = wr0.c().h;
            pd5.b(displayName, null, qa2.F(composer).k, 0L, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 24960,
                    110586);
            // Closes the name row; the stats row that follows is its sibling inside the info
            // column.
            composer.endNode();
            Modifier statsPadding = ComposeBridges.padding(base, 0.0F, 4.0F, 0.0F, 0.0F);
            MeasurePolicy statsPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            long statsKey = composer.getCompoundKeyHash();
            int statsHash = (int) (statsKey ^ statsKey >>> 32);
            CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
            Modifier statsModifier = ComposedModifierKt.materializeModifier(composer, statsPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, statsPolicy);
            ComposeNodes.set(setLocals, composer, statsLocals);
            ComposeNodes.set(setHash, composer, statsHash);
            ComposeNodes.set(setModifier, composer, statsModifier);
            // The label from resource 2132017282 is joined to the age with a colon and a space. If
            // the label resolves to L and the age is 17, the text is L: 17.
            String ageText = StringResources_androidKt.stringResource(2132017282, composer, 0) + ": " + request.getPlayer().getAge();
            qa2.I(composer).getClass();
            TextStyle ageStyle = wr0.d();
            pd5.b(ageText, null, qa2.F(composer).i, 0L, 0L, null, 0L, 0, false, 0, 0, ageStyle, composer, 0, 0, 131066);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_club_player_overall, composer, 0), "overall",
                    ComposeBridges.size(ComposeBridges.padding(base, 20.0F, 0.0F, 0.0F, 0.0F), 20.0F), null, null, 0.0F, null, composer, 440, 120);
            String overallText = String.valueOf(request.getPlayer().getOverall());
            qa2.I(composer).getClass();
            TextStyle overallStyle = wr0.d();
            long overallColor = qa2.F(composer).i;
            pd5.b(overallText, ComposeBridges.padding(base, 4.0F, 0.0F, 0.0F, 0.0F), overallColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    overallStyle, composer, 48, 0, 131064);
            // These three calls close, in order, the stats row, the info column and the face row.
            // The status row opened next is therefore a direct child of the card column.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            Modifier statusPadding = ComposeBridges.padding(base, 0.0F, 8.0F, 0.0F, 0.0F);
            MeasurePolicy statusPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            long statusKey = composer.getCompoundKeyHash();
            int statusHash = (int) (statusKey ^ statusKey >>> 32);
            CompositionLocalMap statusLocals = composer.getCurrentCompositionLocalMap();
            Modifier statusModifier = ComposedModifierKt.materializeModifier(composer, statusPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, statusPolicy);
            ComposeNodes.set(setLocals, composer, statusLocals);
            ComposeNodes.set(setHash, composer, statusHash);
            ComposeNodes.set(setModifier, composer, statusModifier);
            AcademyPurchasingPlayerStatus status = request.getStatus();
            // Purchased, Transferred and RequestRejected each get their own string id and group
            // key for gm0.z. Any status that matches none of the three falls to id 2132017938.
            String statusText = status instanceof AcademyPurchasingPlayerStatus.Purchased
                    ? gm0.z(composer, 638837737, 2132017830, composer, false)
                    : status instanceof AcademyPurchasingPlayerStatus.Transferred
                    ? gm0.z(composer, 638841246, 2132017908, composer, false)
                    : status instanceof AcademyPurchasingPlayerStatus.RequestRejected
                    ? gm0.z(composer, 638844554, 2132017863, composer, false)
                    : gm0.z(composer, 638846824, 2132017938, composer, false);
            // Purchased shows getPrice3() of the cast status, and Transferred and RequestRejected
            // show no price. Every other status shows getPrice(); if that returns null, nothing is
            // shown either.
            AcademyPurchasingPlayerStatus currentStatus = request.getStatus();
            Assets price;
            if (currentStatus instanceof AcademyPurchasingPlayerStatus.Purchased) {
                price = ((AcademyPurchasingPlayerStatus.Purchased) request.getStatus()).getPrice3();
            } else if (currentStatus instanceof AcademyPurchasingPlayerStatus.Transferred
                    || currentStatus instanceof AcademyPurchasingPlayerStatus.RequestRejected) {
                price = null;
            } else {
                price = request.getStatus().getPrice();
            }
            qa2.I(composer).getClass();
            TextStyle statusStyle = wr0.c().l;
            pd5.b(statusText, null, qa2.F(composer).k, 0L, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0,
                    131066);
            // Every branch here, even an empty one, calls composer.startReplaceGroup with its own key and then
            // composer.endReplaceGroup(). Keep that pairing when adding or removing a branch.
            if (price == null) {
                composer.startReplaceGroup(-1669990293);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(638866006);
                qa2.I(composer).getClass();
                CurrencyComposables.AssetsText(price, null, null, null, wr0.b(), 0L, composer, Assets.$stable, 47);
                composer.endReplaceGroup();
            }
            // Requested adds a second text after the status text and the price, in the same row.
            if (request.getStatus() instanceof AcademyPurchasingPlayerStatus.Requested) {
                composer.startReplaceGroup(-1669796666);
                String requestedText = StringResources_androidKt.stringResource(2132017266, composer, 0);
                qa2.I(composer).getClass();
                TextStyle requestedStyle = wr0.c().l;
                pd5.b(requestedText, null, qa2.F(composer).k, 0L, 0L, null, 0L, 0, false, 0, 0, requestedStyle,
                        composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1669567514);
                composer.endReplaceGroup();
            }
            // RequestAccepted likewise adds its own text, from resource 2132017297, in the status
            // row.
            if (request.getStatus() instanceof AcademyPurchasingPlayerStatus.RequestAccepted) {
                composer.startReplaceGroup(-1669456162);
                String acceptedText = StringResources_androidKt.stringResource(2132017297, composer, 0);
                qa2.I(composer).getClass();
                TextStyle acceptedStyle = wr0.c().l;
                pd5.b(acceptedText, null, qa2.F(composer).k, 0L, 0L, null, 0L, 0, false, 0, 0, acceptedStyle,
                        composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1669250074);
                composer.endReplaceGroup();
            }
            // Closes the status row; the notice, the remaining time and the actions that follow
            // are direct children of the card column.
            composer.endNode();
            // The accepted notice goes below the status row, padded 4.0F from the top.
            if (request.getStatus() instanceof AcademyPurchasingPlayerStatus.RequestAccepted) {
                composer.startReplaceGroup(-553054571);
                String noticeText = StringResources_androidKt.stringResource(2132017463, composer, 0);
                Modifier noticePadding = ComposeBridges.padding(base, 0.0F, 4.0F, 0.0F, 0.0F);
                qa2.I(composer).getClass();
                TextStyle noticeStyle = wr0.c().l;
                pd5.b(noticeText, noticePadding, qa2.F(composer).k, 0L, 0L, null, 0L, 0, false, 0, 0, noticeStyle,
                        composer, 48, 0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-552787103);
                composer.endReplaceGroup();
            }
            // getRemainingToExpire() is read as a Number, and intValue() truncates a fractional
            // value before widening to long, so 12.9 becomes 12. The two group keys differ by one,
            // which keeps the null and non-null cases apart.
            Number remaining = request.getStatus().getRemainingToExpire();
            if (remaining == null) {
                composer.startReplaceGroup(-552714719);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-552714718);
                long remainingValue = remaining.intValue();
                qa2.I(composer).getClass();
                ca2.b(remainingValue,
                        me5.a(wr0.d(), qa2.F(composer).i, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                        ComposeBridges.padding(base, 0.0F, 8.0F, 0.0F, 0.0F), null, new v1(2), composer, 384, 8);
                composer.endReplaceGroup();
            }
            // The actions row appears only for RequestAccepted; its modifier is a jf2 built from
            // Alignment.Companion.getEnd().
            if (request.getStatus() instanceof AcademyPurchasingPlayerStatus.RequestAccepted) {
                composer.startReplaceGroup(-552017652);
                Alignment.Horizontal end = Alignment.Companion.getEnd();
                jf2 alignEnd = new jf2(end);
                MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                long actionsKey = composer.getCompoundKeyHash();
                int actionsHash = (int) (actionsKey ^ actionsKey >>> 32);
                CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                Modifier actionsModifier = ComposedModifierKt.materializeModifier(composer, alignEnd);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setPolicy, composer, actionsPolicy);
                ComposeNodes.set(setLocals, composer, actionsLocals);
                ComposeNodes.set(setHash, composer, actionsHash);
                ComposeNodes.set(setModifier, composer, actionsModifier);
                String buttonText = StringResources_androidKt.stringResource(2132017322, composer, 0);
                Assets buttonPrice = request.getStatus().getPrice();
                Modifier buttonWidth = iy4.j(base, 130.0F);
                // The accept handler is rebuilt when the onAccept slot holds exactly 32, when the
                // request slot holds exactly 4, or when bit 3 is set and composer.changedInstance(request)
                // returns true. For example, an onAccept slot of 48 (both markers) with a request
                // slot of 2 keeps the cached j4 unless that cached value is Composer.Companion.getEmpty().
                int requestChanged = dirty & 0xe;
                int acceptInvalid = ((dirty & 0x70) == 32 ? 1 : 0)
                        | (requestChanged != 4 && ((dirty & 8) == 0 || !composer.changedInstance(request)) ? 0 : 1);
                // rememberedValue() reads the next remembered slot, so the accept handler must be
                // read before the reject handler below. Swapping the two reads would give each
                // handler the other's cached j4.
                Object acceptClick = composer.rememberedValue();
                Object emptyValue = Composer.Companion.getEmpty();
                if (acceptInvalid != 0 || acceptClick == emptyValue) {
                    acceptClick = new j4(onAccept, request, 2);
                    composer.updateRememberedValue(acceptClick);
                }
                k90.l(buttonText, buttonWidth, null, buttonPrice, false, (Function0) acceptClick, null, composer,
                        Assets.$stable << 12 | 0x30, 172);
                // The reject handler is rebuilt when the onReject slot is exactly 256, or when the
                // request counts as changed by the same test as for accept. For example, an
                // onReject slot of 128 with request slot 2 and bit 3 clear keeps the cached j4.
                int rejectChanged = (dirty & 0x380) == 256 ? 1 : 0;
                int rejectInvalid = (requestChanged != 4 && ((dirty & 8) == 0 || !composer.changedInstance(request)) ? 0 : 1)
                        | rejectChanged;
                Object rejectClick = composer.rememberedValue();
                if (rejectInvalid != 0 || rejectClick == emptyValue) {
                    rejectClick = new j4(onReject, request, 3);
                    composer.updateRememberedValue(rejectClick);
                }
                // Reject uses androidx.compose.material3.a.b with a modifier padded 8.0F and
                // passed through iy4.j with 88.0F. The accept control above gets getPrice() and
                // 130.0F through iy4.j.
                androidx.compose.material3.a.b((Function0) rejectClick,
                        iy4.j(ComposeBridges.padding(base, 8.0F, 0.0F, 0.0F, 0.0F), 88.0F), false, null, null, null, null, composer,
                        805306416);
                // Closes the actions row; the composer.endReplaceGroup() after it closes the -552017652
                // branch.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-551074911);
                composer.endReplaceGroup();
            }
            // Closes the card column opened at the top.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // w4 is also used by TransferRequestItemWithActions; its last argument is 1 here and 0
            // there.
            scope.updateScope(new w4(request, onAccept, onReject, changed, 1));
        }
    }

    /**
     * Shows NoReportMessage with string 2132017249 when getTransferRequests() is empty. In either
     * case it then emits a column spaced by ro(8.0F, true, new d(4)) holding one
     * TransferRequestItem per request, in list order; for an empty list the column has no
     * children. Items are not keyed, so the composer matches them to earlier items by position.
     */
    public static final void TransferRequestList(AcademyScoutsOverviewModel model, Function1 onAccept, Function1 onReject,
            Composer composer, int changed) {
        composer.startRestartGroup(1142669130);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAccept) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onReject) ? 256 : 128;
        }
        // Same 0x93/146 skip test as in TransferRequestItem, applied to model, onAccept and
        // onReject.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (model.getTransferRequests().isEmpty()) {
                composer.startReplaceGroup(-1406584899);
                // changed 6 sets both markers on NoReportMessage's modifier slot, so SizeKt.fillMaxSize(Modifier.Companion, 1.0F) is not
                // compared; the text still is.
                NoReportMessage(6, 0, composer, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), StringResources_androidKt.stringResource(2132017249, composer, 0));
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key marks the non-empty case, so switching between
                // empty and non-empty replaces the message group rather than shifting the slots
                // that follow.
                composer.startReplaceGroup(-654317640);
                composer.endReplaceGroup();
            }
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new ro(8.0F, true, new d(4)), Alignment.Companion.getStart(), composer, 6);
            long key = composer.getCompoundKeyHash();
            int hash = (int) (key >>> 32 ^ key);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer hashValue = hash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
            kr4.l(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The loop sits in its own replace group keyed -928910305, so a change in the number
            // of requests stays inside that group.
            composer.startReplaceGroup(-928910305);
            for (AcademyTransferPlayerRequestModel request
                    : (List<AcademyTransferPlayerRequestModel>) model.getTransferRequests()) {
                // dirty & 0x70 and dirty & 0x380 pass this list's onAccept and onReject slots
                // through at the same bit positions, since both methods take them second and
                // third. The request slot is filled only from
                // AcademyTransferPlayerRequestModel.$stable.
                TransferRequestItem(request, onAccept, onReject, composer,
                        AcademyTransferPlayerRequestModel.$stable | dirty & 0x70 | dirty & 0x380);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // s4's last argument is 1 here and 0 in OutgoingTransferRequestList.
            scope.updateScope(new s4(model, onAccept, onReject, changed, 1));
        }
    }

    /**
     * Flattens getGroupedReports() into one list in which each scout is followed by its reports,
     * and shows NoReportMessage with string 2132017250 if that list is empty. Otherwise it draws a
     * column where each scout becomes a header passed to qa2.c with rounded top corners, and each
     * report becomes a clickable box holding ScoutReportItem. A report's corners depend on whether
     * it ends its scout's run. Clicking a report uses a remembered j1 built from onAction and that
     * report.
     */
    public static final void ScoutReportList(AcademyScoutsOverviewModel model, Function1 onAction, Composer composer,
            int changed) {
        // The four node setters are fetched once, before the restart group starts, and reused by
        // both layout nodes below.
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        composer.startRestartGroup(-1559350414);
        int modelDirty;
        if ((changed & 6) == 0) {
            modelDirty = changed | (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2);
        } else {
            modelDirty = changed;
        }
        // onAction's slot is filled by the same 32/16 scheme, so dirty covers two slots.
        int dirty = (changed & 0x30) == 0 ? modelDirty | (composer.changedInstance(onAction) ? 32 : 16) : modelDirty;
        // Mask 0x13 keeps bit 0 and the low markers of the model and onAction slots; 18 allows a
        // skip.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Iterable groups = (Iterable) model.getGroupedReports();
            ArrayList items = new ArrayList<>();
            // Each scout is followed by its reports in one flat list.
            for (AcademyScoutsOverviewGroupedReport report : (Iterable<AcademyScoutsOverviewGroupedReport>) groups) {
                // Example: group A with reports a1 and a2, then group B with none, gives items [A,
                // a1, a2, B]. A scout with no reports still adds itself, so items is empty only
                // when getGroupedReports() is empty.
                SpreadBuilder spread = new SpreadBuilder(2);
                spread.add(report.getScout());
                spread.addSpread(((Collection) report.getReports()).toArray(new AcademyScoutReportItemModel[0]));
                CollectionsKt.addAll(items, (Iterable) CollectionsKt.listOf(spread.toArray(new Parcelable[spread.size()])));
            }
            if (items.isEmpty()) {
                composer.startReplaceGroup(407846470);
                NoReportMessage(6, 0, composer, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), StringResources_androidKt.stringResource(2132017250, composer, 0));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(407856382);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                long key = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier base = Modifier.Companion;
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
                ComposeUiNode.Companion.getClass();
                // Opens the list column; it is closed by the composer.endNode() after the loop's
                // replace group ends.
                composer.startReusableNode();
                boolean inserting = composer.getInserting();
                int hash = (int) (key ^ key >>> 32);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                if (inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setPolicy, composer, columnPolicy);
                ComposeNodes.set(setLocals, composer, locals);
                ComposeNodes.set(setHash, composer, hash);
                kr4.l(composer);
                ComposeNodes.set(setModifier, composer, materialized);
                composer.startReplaceGroup(-520444739);
                // size is read once before the loop. index and position advance together, so index
                // always equals the current element's position in items.
                int size = items.size();
                int index = 0;
                int position = 0;
                while (position < size) {
                    Object element = items.get(position);
                    position++;
                    int nextIndex = index + 1;
                    // index becomes negative only if it wraps past Integer.MAX_VALUE.
                    // CollectionsKt.throwIndexOverflow() throws, so the throw null after it is
                    // never reached.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Parcelable item = (Parcelable) element;
                    // Scout headers get 0.0F top padding when they are the first element and 8.0F
                    // otherwise; in [A, a1, a2, B], A gets 0.0F and B gets 8.0F.
                    if (item instanceof AcademyScoutModel) {
                        composer.startReplaceGroup(642005689);
                        RoundedCornerShape topCorners = ComposeBridges.roundedCornerShape(24.0F, 24.0F, 0.0F, 0.0F);
                        qa2.c(ComposeBridges.padding(base, 0.0F, index == 0 ? 0.0F : 8.0F, 0.0F, 0.0F), topCorners,
                                ((on0) composer.consume(ve5.a)).d(), 0L, null,
                                ComposableLambdaKt.rememberComposableLambda(-366117626, true, new u1((AcademyScoutModel) item, 8), composer, 54), composer, 1769472, 24);
                        composer.endReplaceGroup();
                    } else {
                        // Each element opens exactly one group for each type test, even when that
                        // group is empty, so its group layout is the same whatever its type. An
                        // element that is neither type produces two empty groups and no node.
                        composer.startReplaceGroup(645318814);
                        composer.endReplaceGroup();
                    }
                    if (item instanceof AcademyScoutReportItemModel) {
                        composer.startReplaceGroup(645411070);
                        // The last report of a scout gets rounded bottom corners.
                        boolean isLast;
                        // Example with [A, a1, a2, B, b1]: a1 is followed by a2, so it is not
                        // last. a2 is followed by scout B, so it is last. b1 has index size - 1,
                        // so it is last. The size check runs first, so getOrNull is never asked
                        // for an element past the end.
                        if (items.size() - 1 != index
                                && !(CollectionsKt.getOrNull(items, nextIndex) instanceof AcademyScoutModel)) {
                            isLast = false;
                        } else {
                            isLast = true;
                        }
                        // Last reports get 24.0F bottom corners; the others get RectangleShapeKt.getRectangleShape().
                        Modifier background = ComposeBridges.background(base, ((on0) composer.consume(ve5.a)).d(),
                                isLast ? ComposeBridges.roundedCornerShape(0.0F, 0.0F, 24.0F, 24.0F) : RectangleShapeKt.getRectangleShape());
                        // ve5.e is consumed twice and both results are discarded; td.J then
                        // receives 8.0F and 4.0F.
                        e45 spacingLocal = ve5.e;
                        ((do0) composer.consume(spacingLocal)).getClass();
                        ((do0) composer.consume(spacingLocal)).getClass();
                        Modifier padded = td.J(background, 8.0F, 4.0F);
                        // The non-short-circuit | means composer.changedInstance(item) is called on every pass,
                        // even when the onAction slot alone already requires a rebuild.
                        boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(item);
                        Object itemClick = composer.rememberedValue();
                        if (invalid || itemClick == Composer.Companion.getEmpty()) {
                            // The j1 gets 5, onAction and the report cast from item.
                            itemClick = new j1(5, onAction, (AcademyScoutReportItemModel) item);
                            composer.updateRememberedValue(itemClick);
                        }
                        // qa2.x receives the clickable modifier, isLast and tv0(3); its result
                        // becomes the box modifier.
                        Modifier clickable = qa2.x(ComposeBridges.clickable(padded, (Function0) itemClick), isLast, new tv0(3),
                                composer, 0);
                        // The box aligns its child to the top start; the false argument is passed
                        // as given.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        long boxKey = composer.getCompoundKeyHash();
                        int boxHash = (int) (boxKey ^ boxKey >>> 32);
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, clickable);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setPolicy, composer, boxPolicy);
                        ComposeNodes.set(setLocals, composer, boxLocals);
                        ComposeNodes.set(setHash, composer, boxHash);
                        kr4.l(composer);
                        ComposeNodes.set(setModifier, composer, boxModifier);
                        ScoutReportItem((AcademyScoutReportItemModel) item, composer,
                                AcademyScoutReportItemModel.$stable);
                        // Closes the box before the report branch's replace group ends, which
                        // keeps node and group nesting matched.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(646456638);
                        composer.endReplaceGroup();
                    }
                    index = nextIndex;
                }
                // Closes, in order, the loop's replace group, the list column and the 407856382
                // branch group.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new d2(model, onAction, changed, 6));
        }
    }

    /**
     * Draws one report as a row. The row holds the player's face at 45.0F and an info column with
     * a name row (post label and name) and a stats row (age, overall icon and overall). A Spacer
     * with qy2(1.0F, true) follows, then PurchasingStatusComposables.PurchasingStatusText with
     * style wr0.c().l. Only the item slot is tracked, so the row is redrawn when the item changes
     * or bit 0 is set.
     */
    public static final void ScoutReportItem(AcademyScoutReportItemModel item, Composer composer, int changed) {
        composer.startRestartGroup(1279152787);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // dirty & 3 is 2 only for item slot values 2 or 6 with bit 0 clear, and only those skip.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            long key = composer.getCompoundKeyHash();
            int hash = (int) (key ^ key >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, locals);
            Integer hashValue = hash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setHash, composer, hashValue);
            kr4.l(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, materialized);
            PlayerFaceComposables.PlayerFace(null, item.getPlayer().getFace(), item.getPlayer().getPost(), 45.0F,
                    composer, FaceModel.$stable << 3 | 0xc00, 1);
            Modifier infoPadding = ComposeBridges.padding(base, 8.0F, 0.0F, 0.0F, 0.0F);
            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long infoKey = composer.getCompoundKeyHash();
            int infoHash = (int) (infoKey ^ infoKey >>> 32);
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoModifier = ComposedModifierKt.materializeModifier(composer, infoPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, infoPolicy);
            ComposeNodes.set(setLocals, composer, infoLocals);
            ComposeNodes.set(setHash, composer, infoHash);
            ComposeNodes.set(setModifier, composer, infoModifier);
            MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(new ro(8.0F, true, new d(4)), centerVertically, composer, 54);
            long nameRowKey = composer.getCompoundKeyHash();
            int nameRowHash = (int) (nameRowKey ^ nameRowKey >>> 32);
            CompositionLocalMap nameRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameRowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, nameRowPolicy);
            ComposeNodes.set(setLocals, composer, nameRowLocals);
            ComposeNodes.set(setHash, composer, nameRowHash);
            ComposeNodes.set(setModifier, composer, nameRowModifier);
            PlayerPost post = item.getPlayer().getPost();
            PostComposable.PlayerPostLabel(post, composer, 0);
            String name = item.getPlayer().getName();
            String displayName = name == null ? " " : name;
            // ve5.b and ve5.a are kept in locals but consumed again at each use, so every text
            // reads the composition's current value.
            e45 typographyLocal = ve5.b;
            ((wr0) composer.consume(typographyLocal)).getClass();
            TextStyle nameStyle = wr0.c().h;
            e45 colorsLocal = ve5.a;
            pd5.b(displayName, null, ((on0) composer.consume(colorsLocal)).k, 0L, 0L, null, 0L, 2, false, 1, 0, nameStyle,
                    composer, 0, 24960, 110586);
            composer.endNode();
            Modifier statsPadding = ComposeBridges.padding(base, 0.0F, 4.0F, 0.0F, 0.0F);
            MeasurePolicy statsPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            long statsKey = composer.getCompoundKeyHash();
            int statsHash = (int) (statsKey ^ statsKey >>> 32);
            CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
            Modifier statsModifier = ComposedModifierKt.materializeModifier(composer, statsPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, statsPolicy);
            ComposeNodes.set(setLocals, composer, statsLocals);
            ComposeNodes.set(setHash, composer, statsHash);
            ComposeNodes.set(setModifier, composer, statsModifier);
            String ageText = StringResources_androidKt.stringResource(2132017282, composer, 0) + ": " + item.getPlayer().getAge();
            ((wr0) composer.consume(typographyLocal)).getClass();
            TextStyle ageStyle = wr0.d();
            pd5.b(ageText, null, ((on0) composer.consume(colorsLocal)).i, 0L, 0L, null, 0L, 0, false, 0, 0, ageStyle,
                    composer, 0, 0, 131066);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_club_player_overall, composer, 0), "overall",
                    ComposeBridges.size(ComposeBridges.padding(base, 20.0F, 0.0F, 0.0F, 0.0F), 20.0F), null, null, 0.0F, null, composer, 440, 120);
            String overallText = String.valueOf(item.getPlayer().getOverall());
            ((wr0) composer.consume(typographyLocal)).getClass();
            TextStyle overallStyle = wr0.d();
            long overallColor = ((on0) composer.consume(colorsLocal)).i;
            pd5.b(overallText, ComposeBridges.padding(base, 4.0F, 0.0F, 0.0F, 0.0F), overallColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    overallStyle, composer, 48, 0, 131064);
            // Closes the stats row and then the info column, so the spacer and the status text are
            // children of the outer row.
            composer.endNode();
            composer.endNode();
            SpacerKt.Spacer(new qy2(1.0F, true), composer, 0);
            AcademyPurchasingPlayerStatus status = item.getStatus();
            ((wr0) composer.consume(typographyLocal)).getClass();
            PurchasingStatusComposables.PurchasingStatusText(status, wr0.c().l, composer, 0, 0);
            // Closes the outer row opened at the top.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new x4(item, changed, 0));
        }
    }

    /**
     * Draws one outgoing request in the same card layout as TransferRequestItem, but places price,
     * status text and the icons in a single status row. For Purchased, and for any status other
     * than RequestRejected, the status text names the club from getClubName(), using an empty
     * string when that is null. A Requested status gets a clickable check icon that calls onAccept
     * through j4 and a clickable clear icon that calls onReject. RequestAccepted gets a check icon
     * without a click handler, plus text. OutgoingTransferRequestList calls this once per outgoing
     * request.
     */
    public static final void TransferRequestItemWithActions(AcademyTransferPlayerRequestModel request, Function1 onAccept,
            Function1 onReject, Composer composer, int changed) {
        composer.startRestartGroup(-120978182);
        int modelDirty;
        if ((changed & 6) == 0) {
            modelDirty = (((changed & 8) == 0 ? composer.changed(request) : composer.changedInstance(request)) ? 4 : 2) | changed;
        } else {
            modelDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            modelDirty |= composer.changedInstance(onAccept) ? 32 : 16;
        }
        int dirty = (changed & 0x180) == 0 ? modelDirty | (composer.changedInstance(onReject) ? 256 : 128) : modelDirty;
        // Same 0x93/146 skip test as in TransferRequestItem.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            long background = qa2.F(composer).d();
            ((ir0) composer.consume(ve5.c)).getClass();
            Modifier cardModifier = ComposeBridges.padding(ComposeBridges.background(fillWidth, background,
                    fl4.b(ir0.b.c, null, null, null, new xj1(0.0F), 7)), 8.0F);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            long key = composer.getCompoundKeyHash();
            int hash = (int) (key ^ key >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, locals);
            Integer hashValue = hash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setHash, composer, hashValue);
            kr4.l(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, materialized);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            long rowKey = composer.getCompoundKeyHash();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, rowPolicy);
            ComposeNodes.set(setLocals, composer, rowLocals);
            ComposeNodes.set(setHash, composer, rowHash);
            ComposeNodes.set(setModifier, composer, rowModifier);
            PlayerFaceComposables.PlayerFace(null, request.getPlayer().getFace(), request.getPlayer().getPost(), 45.0F,
                    composer, FaceModel.$stable << 3 | 0xc00, 1);
            Modifier infoPadding = ComposeBridges.padding(base, 8.0F, 0.0F, 0.0F, 0.0F);
            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            long infoKey = composer.getCompoundKeyHash();
            int infoHash = (int) (infoKey ^ infoKey >>> 32);
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoModifier = ComposedModifierKt.materializeModifier(composer, infoPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, infoPolicy);
            ComposeNodes.set(setLocals, composer, infoLocals);
            ComposeNodes.set(setHash, composer, infoHash);
            ComposeNodes.set(setModifier, composer, infoModifier);
            MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(new ro(8.0F, true, new d(4)), centerVertically, composer, 54);
            long nameRowKey = composer.getCompoundKeyHash();
            int nameRowHash = (int) (nameRowKey ^ nameRowKey >>> 32);
            CompositionLocalMap nameRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameRowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, nameRowPolicy);
            ComposeNodes.set(setLocals, composer, nameRowLocals);
            ComposeNodes.set(setHash, composer, nameRowHash);
            ComposeNodes.set(setModifier, composer, nameRowModifier);
            PlayerPost post = request.getPlayer().getPost();
            PostComposable.PlayerPostLabel(post, composer, 0);
            String name = request.getPlayer().getName();
            String displayName = name == null ? " " : name;
            qa2.I(composer).getClass();
            TextStyle nameStyle = wr0.c().h;
            pd5.b(displayName, null, qa2.F(composer).k, 0L, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 24960,
                    110586);
            composer.endNode();
            Modifier statsPadding = ComposeBridges.padding(base, 0.0F, 4.0F, 0.0F, 0.0F);
            MeasurePolicy statsPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            long statsKey = composer.getCompoundKeyHash();
            int statsHash = (int) (statsKey ^ statsKey >>> 32);
            CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
            Modifier statsModifier = ComposedModifierKt.materializeModifier(composer, statsPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, statsPolicy);
            ComposeNodes.set(setLocals, composer, statsLocals);
            ComposeNodes.set(setHash, composer, statsHash);
            ComposeNodes.set(setModifier, composer, statsModifier);
            String ageText = StringResources_androidKt.stringResource(2132017282, composer, 0) + ": " + request.getPlayer().getAge();
            qa2.I(composer).getClass();
            TextStyle ageStyle = wr0.d();
            pd5.b(ageText, null, qa2.F(composer).i, 0L, 0L, null, 0L, 0, false, 0, 0, ageStyle, composer, 0, 0, 131066);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_club_player_overall, composer, 0), "overall",
                    ComposeBridges.size(ComposeBridges.padding(base, 20.0F, 0.0F, 0.0F, 0.0F), 20.0F), null, null, 0.0F, null, composer, 440, 120);
            String overallText = String.valueOf(request.getPlayer().getOverall());
            qa2.I(composer).getClass();
            TextStyle overallStyle = wr0.d();
            long overallColor = qa2.F(composer).i;
            pd5.b(overallText, ComposeBridges.padding(base, 4.0F, 0.0F, 0.0F, 0.0F), overallColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    overallStyle, composer, 48, 0, 131064);
            composer.endNode();
            composer.endNode();
            // Closes the stats row, the info column and the face row, in that order, before the
            // status row opens in the card column.
            composer.endNode();
            Modifier statusPadding = ComposeBridges.padding(base, 0.0F, 8.0F, 0.0F, 0.0F);
            MeasurePolicy statusPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            long statusKey = composer.getCompoundKeyHash();
            int statusHash = (int) (statusKey ^ statusKey >>> 32);
            CompositionLocalMap statusLocals = composer.getCurrentCompositionLocalMap();
            Modifier statusModifier = ComposedModifierKt.materializeModifier(composer, statusPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, statusPolicy);
            ComposeNodes.set(setLocals, composer, statusLocals);
            ComposeNodes.set(setHash, composer, statusHash);
            ComposeNodes.set(setModifier, composer, statusModifier);
            AcademyPurchasingPlayerStatus status = request.getStatus();
            Assets price;
            // Unlike TransferRequestItem, a Transferred status here falls to getPrice(); only
            // RequestRejected clears the price.
            if (status instanceof AcademyPurchasingPlayerStatus.Purchased) {
                price = ((AcademyPurchasingPlayerStatus.Purchased) request.getStatus()).getPrice3();
            } else if (status instanceof AcademyPurchasingPlayerStatus.RequestRejected) {
                price = null;
            } else {
                price = request.getStatus().getPrice();
            }
            if (price == null) {
                composer.startReplaceGroup(-1838088956);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1187632797);
                qa2.I(composer).getClass();
                CurrencyComposables.AssetsText(price, null, null, null, wr0.b(), qa2.F(composer).k, composer,
                        Assets.$stable, 15);
                composer.endReplaceGroup();
            }
            AcademyPurchasingPlayerStatus currentStatus = request.getStatus();
            boolean purchased = currentStatus instanceof AcademyPurchasingPlayerStatus.Purchased;
            // fallback is the empty string used in place of a null club name in both format calls.
            String fallback = "";
            String statusText;
            if (purchased) {
                composer.startReplaceGroup(1187641297);
                String clubName = request.getClubName();
                // The club name is the single format argument of resource 2132017253.
                statusText = StringResources_androidKt.stringResource(2132017253, new Object[]{clubName != null ? clubName : fallback}, composer, 0);
                composer.endReplaceGroup();
            } else if (currentStatus instanceof AcademyPurchasingPlayerStatus.RequestRejected) {
                // RequestRejected uses gm0.z with key 1187648788 and id 2132017263 and has no
                // format argument.
                statusText = gm0.z(composer, 1187648788, 2132017263, composer, false);
            } else {
                composer.startReplaceGroup(1187653045);
                String clubName = request.getClubName();
                statusText = StringResources_androidKt.stringResource(2132017262, new Object[]{clubName != null ? clubName : fallback}, composer, 0);
                composer.endReplaceGroup();
            }
            Modifier statusTextPadding = ComposeBridges.padding(base, 4.0F, 0.0F, 0.0F, 0.0F);
            qa2.I(composer).getClass();
            TextStyle statusStyle = wr0.d();
            pd5.b(statusText, statusTextPadding, qa2.F(composer).k, 0L, 0L, null, 0L, 0, false, 0, 0, statusStyle,
                    composer, 48, 0, 131064);
            // The Spacer with qy2(1.0F, true) sits between the status text and the trailing icons.
            SpacerKt.Spacer(new qy2(1.0F, true), composer, 0);
            if (request.getStatus() instanceof AcademyPurchasingPlayerStatus.RequestAccepted) {
                composer.startReplaceGroup(-1836915326);
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_club_check_alt, composer, 0), "request accepted icon", ComposeBridges.size(base, 16.0F),
                        null, null, 0.0F, null, composer, 440, 120);
                Modifier acceptedPadding = ComposeBridges.padding(base, 8.0F, 0.0F, 0.0F, 0.0F);
                String acceptedText = StringResources_androidKt.stringResource(2132017237, composer, 0);
                qa2.I(composer).getClass();
                TextStyle acceptedStyle = wr0.d();
                pd5.b(acceptedText, acceptedPadding, qa2.F(composer).k, 0L, 0L, null, 0L, 0, false, 0, 0,
                        acceptedStyle, composer, 48, 0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1836372361);
                composer.endReplaceGroup();
            }
            // Requested is the only status with clickable controls in this card.
            if (request.getStatus() instanceof AcademyPurchasingPlayerStatus.Requested) {
                composer.startReplaceGroup(-1836265411);
                jy3 checkIcon = PainterResources_androidKt.painterResource(R.drawable.ic_club_check_alt, composer, 0);
                Modifier checkSize = ComposeBridges.size(base, 24.0F);
                int requestChanged = dirty & 0xe;
                // Rebuild rule: the onAccept slot is exactly 32, the request slot is exactly 4, or
                // bit 3 is set and composer.changedInstance(request) returns true. Otherwise the cached j4 is
                // kept unless it is Composer.Companion.getEmpty().
                int acceptInvalid = ((dirty & 0x70) == 32 ? 1 : 0)
                        | (requestChanged != 4 && ((dirty & 8) == 0 || !composer.changedInstance(request)) ? 0 : 1);
                Object acceptClick = composer.rememberedValue();
                Object emptyValue = Composer.Companion.getEmpty();
                if (acceptInvalid != 0 || acceptClick == emptyValue) {
                    // The accept handler here is tagged 0 and the reject handler below 1;
                    // TransferRequestItem uses 2 and 3.
                    acceptClick = new j4(onAccept, request, 0);
                    composer.updateRememberedValue(acceptClick);
                }
                ImageKt.Image(checkIcon, "confirm button", ComposeBridges.clickable(checkSize, (Function0) acceptClick), null, null,
                        0.0F, null, composer, 56, 120);
                // Lazily builds and caches the "Filled.Clear" vector icon.
                hi2 clearIcon = hp2.j;
                // hp2.j is static, so every call shares one instance; once set it is never rebuilt
                // here. Coordinates are in the 24x24 viewport given to gi2, and the path is closed
                // by PathNode.Close.INSTANCE.
                if (clearIcon == null) {
                    // The builder gets the name Filled.Clear and 24.0F for both sizes and both
                    // viewport dimensions; the remaining arguments are passed as given.
                    gi2 builder = new gi2("Filled.Clear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = VectorKt.getDefaultFillType();
                    // The path is filled with ComposeBridges.black(); the tint later passed to
                    // lh2.a is separate.
                    n15 fill = new n15(ComposeBridges.black());
                    gx0 path = new gx0(1);
                    // The path starts with an lz3 at (19.0F, 6.41F) added directly to path.a, then
                    // eleven points through path.d, then a close node.
                    lz3 moveTo = new lz3(19.0F, 6.41F);
                    ArrayList nodes = path.a;
                    nodes.add(moveTo);
                    path.d(17.59F, 5.0F);
                    path.d(12.0F, 10.59F);
                    path.d(6.41F, 5.0F);
                    path.d(5.0F, 6.41F);
                    path.d(10.59F, 12.0F);
                    path.d(5.0F, 17.59F);
                    path.d(6.41F, 19.0F);
                    path.d(12.0F, 13.41F);
                    path.d(17.59F, 19.0F);
                    path.d(19.0F, 17.59F);
                    path.d(13.41F, 12.0F);
                    nodes.add(PathNode.Close.INSTANCE);
                    gi2.a(builder, nodes, fill);
                    // builder.b() produces the icon stored in hp2.j and used for this and every
                    // later call.
                    clearIcon = builder.b();
                    hp2.j = clearIcon;
                }
                it0 tintColor = qa2.F(composer).a;
                // Falls back to ComposeBridges.colorHashCode when qa2.F(composer).a is null.
                long tint = tintColor != null ? tintColor.b() : ComposeBridges.colorHashCode;
                Modifier clearModifier = ComposeBridges.size(ComposeBridges.padding(base, 16.0F, 0.0F, 0.0F, 0.0F), 24.0F);
                // Same reject rule as in TransferRequestItem: the onReject slot is exactly 256, or
                // the request counts as changed.
                int rejectChanged = (dirty & 0x380) == 256 ? 1 : 0;
                int rejectInvalid = (requestChanged != 4 && ((dirty & 8) == 0 || !composer.changedInstance(request)) ? 0 : 1)
                        | rejectChanged;
                // Read after the accept handler's slot, so the two rememberedValue() calls must
                // keep this order.
                Object rejectClick = composer.rememberedValue();
                if (rejectInvalid != 0 || rejectClick == emptyValue) {
                    rejectClick = new j4(onReject, request, 1);
                    composer.updateRememberedValue(rejectClick);
                }
                lh2.a(clearIcon, ComposeBridges.clickable(clearModifier, (Function0) rejectClick), tint, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1835471625);
                composer.endReplaceGroup();
            }
            // Closes the status row; the remaining time below is a direct child of the card
            // column.
            composer.endNode();
            Number remaining = request.getStatus().getRemainingToExpire();
            if (remaining == null) {
                composer.startReplaceGroup(1816018450);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1816018451);
                // Same truncation to int as in TransferRequestItem, but padded 4.0F from the top
                // and passed v1(1) instead of v1(2).
                long remainingValue = remaining.intValue();
                qa2.I(composer).getClass();
                ca2.b(remainingValue,
                        me5.a(wr0.d(), qa2.F(composer).i, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                        ComposeBridges.padding(base, 0.0F, 4.0F, 0.0F, 0.0F), null, new v1(1), composer, 384, 8);
                composer.endReplaceGroup();
            }
            // Closes the card column opened at the top.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new w4(request, onAccept, onReject, changed, 0));
        }
    }

    /**
     * Shows NoReportMessage with string 2132017248 when getOutgoingRequests() is empty. Otherwise
     * it opens a column spaced by ro(8.0F, true, new d(4)) and draws one
     * TransferRequestItemWithActions per request, in list order. Unlike TransferRequestList, it
     * emits no column for an empty list, because the column lives inside the non-empty branch.
     */
    public static final void OutgoingTransferRequestList(AcademyScoutsOverviewModel model, Function1 onAccept,
            Function1 onReject, Composer composer, int changed) {
        composer.startRestartGroup(1260034934);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAccept) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onReject) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (model.getOutgoingRequests().isEmpty()) {
                composer.startReplaceGroup(-287197468);
                NoReportMessage(6, 0, composer, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), StringResources_androidKt.stringResource(2132017248, composer, 0));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-287192178);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new ro(8.0F, true, new d(4)), Alignment.Companion.getStart(), composer, 6);
                long key = composer.getCompoundKeyHash();
                int hash = (int) (key >>> 32 ^ key);
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                Integer hashValue = hash;
                ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
                kr4.l(composer);
                ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                // The loop has its own replace group keyed -8698911, so a change in the number of
                // requests stays inside that group; items are matched by position.
                composer.startReplaceGroup(-8698911);
                for (AcademyTransferPlayerRequestModel request
                        : (List<AcademyTransferPlayerRequestModel>) model.getOutgoingRequests()) {
                    // Forwards the onAccept and onReject slots at the same bit positions; the
                    // request slot comes from AcademyTransferPlayerRequestModel.$stable.
                    TransferRequestItemWithActions(request, onAccept, onReject, composer,
                            AcademyTransferPlayerRequestModel.$stable | dirty & 0x70 | dirty & 0x380);
                }
                composer.endReplaceGroup();
                composer.endNode();
                // Closes, in order, the loop group, the column and the -287192178 branch group.
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new s4(model, onAccept, onReject, changed, 0));
        }
    }
}
