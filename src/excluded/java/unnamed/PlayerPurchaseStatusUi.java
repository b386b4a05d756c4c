/*
 * Composable functions that draw a player card with a line describing where a purchase of that
 * player stands. renderPlayerStatusRow passes the player's fields to PlayerCard.render, along with
 * a remembered composable lambda that carries the status. renderPurchaseStatusContent lays out a
 * centred row: optional price amounts with currency icons, an optional check icon, then a text
 * label chosen by the status subtype. Both functions follow the Compose restart-group protocol:
 * they compare their arguments with the composer to decide whether to run or skip, then register a
 * lambda that can rerun them with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.IntrinsicSize;

import app.bravito.cloopy.R;

import ir.dorravo.sentry.f_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

import net.obvario.clupy.model.AcademyPurchasingPlayerStatus;
import net.obvario.clupy.model.FaceModel;
import net.obvario.clupy.model.PlayerModel;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Alignment;

public abstract class PlayerPurchaseStatusUi {
    public static final void renderPlayerStatusRow(Modifier modifier, PlayerModel model, AcademyPurchasingPlayerStatus status, Function0 content, Composer composer, int i) {
        int dirty;
        composer.startRestartGroup(1963623159);
        // The low bits of i hold three bits per parameter describing what the caller already
        // knows. A zero slot means unknown, so the composer is asked, and the slot in dirty
        // becomes 4 for changed or 2 for the same.
        if ((i & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            boolean modelChanged;
            // When bit 64 is set in the model's slot, the comparison uses changedInstance instead
            // of changed; the status slot does the same with bit 512.
            if ((i & 64) == 0) {
                modelChanged = composer.changed(model);
            } else {
                modelChanged = composer.changedInstance(model);
            }
            if (modelChanged) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((i & 384) == 0) {
            boolean statusChanged;
            if ((i & 512) == 0) {
                statusChanged = composer.changed(status);
            } else {
                statusChanged = composer.changedInstance(status);
            }
            if (statusChanged) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // The mask 1171 keeps the four "same" bits and bit 0. The body is skipped only when all
        // four arguments reported the same and bit 0 is clear; for example, dirty = 2|16|128|1024
        // = 1170 skips.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // Only the modifier's change bits (dirty & 14) and the content's bits, shifted up by
            // 18 into the callee's slot, are forwarded, together with FaceModel's stability flag.
            PlayerCard.render(modifier, model.getName(), model.getFace(), model.getPositionLabel(), model.getAge(), model.getSumParams(), 0, model.isTrainedToday(), false, content,
                    ComposableLambdaKt.rememberComposableLambda(-1811041532, true, new DispatchingLambda(status, 7), composer, 54), composer,
                    dirty & 14 | FaceModel.$stable << 6 | dirty << 18 & 1879048192, 6, 320);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope lambda keeps the original flags i, so a later recomposition repeats the
            // same change checks.
            scope.updateScope(new PlayerStatusRowLambda(i, 0, modifier, model, status, content));
        }
    }

    public static final void renderPurchaseStatusContent(AcademyPurchasingPlayerStatus status, me5 reviewStore, Composer composer, int i, int i2) {
        composer.startRestartGroup(1538109406);
        // Unlike in the row above, the status is always compared here. The 2 flag in i2 marks the
        // style argument as omitted by the caller, in which case its slot is set to "same".
        int dirty = i | (composer.changed(status) ? 4 : 2);
        TextStyle reviewStoreP = reviewStore;
        if ((i2 & 2) == 0) {
            if (composer.changed(reviewStoreP)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        } else {
            dirty |= 16;
        }
        // Mask 19 is 16+2+1, so the body is skipped only when the status and style both reported
        // the same and bit 0 is clear.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.startDefaults();
            // If bit 0 is set and the defaults are still valid, the defaults group is skipped and
            // the style already held is kept. Otherwise an omitted style is taken from the theme.
            // In either omitted case, -113 clears bits 4 to 6, the style's slot.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 2) != 0) {
                    dirty &= -113;
                }
            } else if ((i2 & 2) != 0) {
                composer.consume(AppTheme.LocalTypography);
                reviewStoreP = ThemeAccessor.defaultStyle();
                dirty &= -113;
            }
            composer.endDefaults();
            Modifier companion = Modifier.Companion;
            Modifier topPadded = ComposeBridges.padding(companion, 0.0F, 4.0F, 0.0F, 0.0F);
            IntrinsicSize intrinsicSize = IntrinsicSize.Min;
            Modifier rowModifier = au0.V(topPadded);
            // Children are centred horizontally and aligned to the top, inside a modifier that
            // starts with a top padding of 4.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getTop(), composer, 6);
            long keyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key hash into an int by XORing its high half into its low
            // half; for example, 0x0000000100000002 gives 3.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // The row node is created on first composition and reused afterwards. Its policy,
            // locals, key and modifier are written before any child is emitted, and endNode closes
            // it after the label.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyValue = compositeKey;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyValue);
            kr4.l(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            boolean isFinalPrice = status instanceof AcademyPurchasingPlayerStatus.FinalPrice;
            // Start padding of the status text; becomes 4 once an icon precedes it.
            float textStart = 0.0F;
            if (isFinalPrice) {
                composer.startReplaceGroup(-337714146);
                AcademyPurchasingPlayerStatus.FinalPrice finalPrice = (AcademyPurchasingPlayerStatus.FinalPrice) status;
                // The gems pair comes first, so when both amounts are positive, gems and their
                // icon are drawn before coins. For gems 0 and coins 150, only "150" and the coin
                // icon appear and textStart becomes 4; with both at zero nothing is drawn and
                // textStart stays 0.
                Pair gemsPair = new Pair<>(finalPrice.getPrice2().getGems(), R.drawable.ic_club_gem);
                Pair[] prices = {gemsPair, new Pair<>(finalPrice.getPrice2().getCoins(), R.drawable.ic_club_coin)};
                // Only amounts above zero are shown, each followed by its currency icon.
                ArrayList arrayList = new ArrayList();
                for (int index = 0; index < 2; index++) {
                    Pair price = prices[index];
                    if (((Number) price.a).intValue() > 0) {
                        arrayList.add(price);
                    }
                }
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    Pair price = (Pair) iterator.next();
                    String amount = String.valueOf(((Number) price.a).intValue());
                    // Each amount gets a start padding of 4 and the theme's default style in
                    // surfaceInverse, and is followed by a 16-sized icon.
                    Modifier amountModifier = ComposeBridges.padding(companion, 4.0F, 0.0F, 0.0F, 0.0F);
                    composer.consume(AppTheme.LocalTypography);
                    TextStyle amountStyle = ThemeAccessor.defaultStyle();
                    qd5.b(amount, amountModifier, ((ClupyColors) composer.consume(AppTheme.LocalColors)).surfaceInverse, 0L, null, 0L, null, 0L, 0, false, 0, 0, amountStyle, composer, 48, 0, 65528);
                    ImageKt.Image(PainterResources_androidKt.painterResource(((Number) price.b).intValue(), composer, 0), "price icon", ComposeBridges.size(companion, 16.0F), null, null, 0.0F, null, composer, 440, 120);
                    textStart = 4.0F;
                }
                composer.endReplaceGroup();
            } else {
                // Opening an empty group on this branch keeps the group sequence the same
                // whichever branch runs between recompositions.
                composer.startReplaceGroup(-337004928);
                composer.endReplaceGroup();
            }
            // The icon test here is by type, while the label test below is by equality with the
            // singleton; a Transferred status passes both.
            if (status instanceof AcademyPurchasingPlayerStatus.Transferred) {
                composer.startReplaceGroup(-336930497);
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_club_check_alt, composer, 0), "price icon", ComposeBridges.size(companion, 16.0F), null, null, 0.0F, null, composer, 440, 120);
                composer.endReplaceGroup();
                textStart = 4.0F;
            } else {
                composer.startReplaceGroup(-336683520);
                composer.endReplaceGroup();
            }
            String label;
            // Each status kind maps to its own string resource. The test order matters only for
            // kinds that could match more than one branch, and the first match wins.
            if (status.equals(AcademyPurchasingPlayerStatus.Transferred.INSTANCE)) {
                label = gm0.z(composer, 820426276, 2132017908, composer, false);
            } else if (status instanceof AcademyPurchasingPlayerStatus.Purchased) {
                label = gm0.z(composer, 820429254, 2132017321, composer, false);
            } else if (isFinalPrice) {
                label = gm0.z(composer, 820432331, 2132017495, composer, false);
            } else if (status.equals(AcademyPurchasingPlayerStatus.NoFinalPrice.INSTANCE)) {
                label = gm0.z(composer, 820435531, 2132017316, composer, false);
            } else if (status instanceof AcademyPurchasingPlayerStatus.RequestAccepted) {
                label = gm0.z(composer, 820438927, 2132017736, composer, false);
            } else if (status instanceof AcademyPurchasingPlayerStatus.Requested) {
                label = gm0.z(composer, 820442247, 2132017318, composer, false);
            } else {
                // A status of none of the listed kinds gets no label, and the function returns at
                // this point.
                if (!(status instanceof AcademyPurchasingPlayerStatus.RequestRejected)) {
                    composer.startReplaceGroup(820424632);
                    composer.endReplaceGroup();
                    f_2.a();
                    return;
                }
                label = gm0.z(composer, 820445516, 2132017317, composer, false);
            }
            // The label's start padding is textStart, so the label sits 4 away from a preceding
            // icon and is flush otherwise. dirty << 15 & 3670016 moves the style's change bits, 4
            // to 6, up to bits 19 to 21 for the text call.
            qd5.b(label, tf3.e(ComposeBridges.padding(companion, textStart, 0.0F, 0.0F, 0.0F), 63), ((ClupyColors) composer.consume(AppTheme.LocalColors)).surfaceInverse, 0L, null, 0L, null, 0L, 0,
                    false, 1, 0, reviewStoreP, composer, 0, dirty << 15 & 3670016 | 3072, 57336);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda receives the resolved style, so a rerun reuses the style chosen in this
            // pass.
            scope.updateScope(new PurchaseStatusContentLambda(status, reviewStoreP, i, i2));
        }
    }

}
