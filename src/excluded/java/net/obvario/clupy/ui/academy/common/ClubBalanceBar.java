/*
 * Draws a balance row and reports the balance the user has picked to a callback. It fills in
 * missing balances, then remembers a coin-or-gem choice and a starting ratio taken from
 * fractionBalance relative to the initial and final balances. Each composition reads a progress
 * value from the m05 holder and moves the balance from the initial value toward the final one by
 * that progress. The result is masked to the selected coin or gem dimension and handed to the
 * callback through a LaunchedEffect keyed on that balance. The row holds a label, a coin toggle
 * with its icon, a spacer, and a gem toggle with its icon. After the row, da1.e renders a lambda
 * that captures the initial and final balances, the mode state and the progress holder.
 */
package net.obvario.clupy.ui.academy.common;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.LayoutDirection;

import app.bravito.cloopy.R;

import kotlin.Pair;

import net.obvario.clupy.model.Assets;

import unnamed.an1;
import unnamed.by1;
import androidx.compose.foundation.ImageKt;
import unnamed.cx0;
import unnamed.da1;
import unnamed.e45;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.draw.AlphaKt;
import unnamed.iy4;
import unnamed.k10;
import unnamed.k90;
import androidx.compose.ui.res.PainterResources_androidKt;
import unnamed.ka0;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.kr4;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.m05;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.n3;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.qc4;
import unnamed.qd5;
import androidx.compose.foundation.layout.RowKt;
import unnamed.tg;
import unnamed.to;
import unnamed.ub4;
import unnamed.zo3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.EffectsKt;
import unnamed.ComposeNodes;
import androidx.compose.ui.Alignment;
import unnamed.ComposeBridges;

public abstract class ClubBalanceBar {
    /**
     * Each of the first five parameters has a three-bit slot in changed and dirty, starting at bit
     * 1. In the low bits of a slot, 4 means changed and 2 means unchanged. Bit 0x10 of defaults
     * means fractionBalance was omitted. A null initial or final balance is replaced by new
     * Assets(0, 0, 3) before use.
     */
    public static final void ClubBalanceBar(Modifier modifier, Assets initialBalance, Assets finalBalance, Function1 callback,
            Assets fractionBalance, Composer composer, int changed, int defaults) {
        Assets initial = initialBalance;
        Assets target = finalBalance;
        Assets fraction = fractionBalance;
        composer.startRestartGroup(-1463192386);
        int dirty;
        // When the caller left a slot at zero, the composer compares the argument itself. For the
        // Assets slots, the next-higher bit chooses changedInstance over changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(initialBalance) : composer.changedInstance(initialBalance)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(finalBalance) : composer.changedInstance(finalBalance)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(callback) ? 2048 : 1024;
        }
        int fractionDefault = defaults & 0x10;
        if (fractionDefault != 0) {
            // An omitted fractionBalance gets its whole slot marked with 0x6000, so it never
            // counts as changed. It is then forced to null below.
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(fractionBalance) : composer.changedInstance(fractionBalance)) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of each of the five slots. The value 9362 (0x2492)
        // means every slot reported unchanged with bit 0 clear, which is the only case where the
        // body may be skipped.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (fractionDefault != 0) {
                fraction = null;
            }
            if (initialBalance == null) {
                initial = new Assets(0, 0, 3);
            }
            if (finalBalance == null) {
                target = new Assets(0, 0, 3);
            }
            boolean hasCoins;
            // Each toggle is enabled and drawn at full alpha only when the final balance holds a
            // positive amount of that kind.
            if (target.getCoins() > 0) {
                hasCoins = true;
            } else {
                hasCoins = false;
            }
            boolean hasGems;
            if (target.getGems() > 0) {
                hasGems = true;
            } else {
                hasGems = false;
            }
            Object masking = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The pair is built only when composer.rememberedValue() returns the empty marker. Later changes to
            // fractionBalance do not rebuild it.
            if (masking == empty) {
                if (fraction != null) {
                    boolean isCoin;
                    // The ratio is measured in coins when the fraction has positive coins or
                    // k90.L(fraction) is true, and in gems otherwise.
                    if (fraction.getCoins() <= 0 && !k90.L(fraction)) {
                        isCoin = false;
                    } else {
                        isCoin = true;
                    }
                    // Example in coin mode: initial 100, fraction 150, final 300. That gives 150 -
                    // 100 = 50 over 300 - 100 = 200, a ratio of 0.25. The ratio is negative when
                    // the fraction is below the initial amount, and above 1 when it exceeds the
                    // final amount.
                    float totalFraction = (float) firstPositiveAmount(maskDimension(fraction, isCoin))
                            - firstPositiveAmount(maskDimension(initial, isCoin));
                    int totalDiff = firstPositiveAmount(maskDimension(target, isCoin))
                            - firstPositiveAmount(maskDimension(initial, isCoin));
                    Integer positiveDiff = totalDiff;
                    // A non-positive difference divides by Integer.MAX_VALUE instead of zero or a
                    // negative number, so the ratio ends up close to zero.
                    if (totalDiff <= 0) {
                        positiveDiff = null;
                    }
                    float ratio = totalFraction / (positiveDiff != null ? positiveDiff.intValue() : Integer.MAX_VALUE);
                    Boolean isCoinBoxed = isCoin;
                    Float ratioBoxed = ratio;
                    masking = new Pair<>(isCoinBoxed, ratioBoxed);
                } else {
                    masking = null;
                }
                composer.updateRememberedValue(masking);
            }
            // The pair is null whenever no fraction was given, and it is passed that way to both
            // initializers below.
            Pair pair = (Pair) masking;
            Object[] progressInputs = new Object[0];
            Object progressInit = composer.rememberedValue();
            if (progressInit == empty) {
                progressInit = new zo3(pair, 17);
                composer.updateRememberedValue(progressInit);
            }
            // The progress holder comes from qc4.F with no inputs, built from the zo3 initializer
            // that wraps the remembered pair.
            m05 progress = (m05) qc4.F(progressInputs, (Function0) progressInit, composer, 48);
            Object[] coinModeInputs = new Object[0];
            boolean coinsChanged = composer.changed(hasCoins);
            Object coinModeInit = composer.rememberedValue();
            // The mode initializer is rebuilt when hasCoins changes. It is still handed to qc4.F
            // with no inputs.
            if (coinsChanged || coinModeInit == empty) {
                coinModeInit = new ka0(pair, hasCoins, 5);
                composer.updateRememberedValue(coinModeInit);
            }
            MutableState coinMode = (MutableState) qc4.F(coinModeInputs, (Function0) coinModeInit, composer, 0);
            float progressValue = progress.j();
            // The current balance is initial + (final - initial) * progress, taken per dimension,
            // and the int cast truncates toward zero. Example: coins 100 to 300 at progress 0.25
            // gives 200 * 0.25 = 50, so 150 coins.
            int coinDiff = target.getCoins() - initial.getCoins();
            int targetGems = target.getGems();
            int initialGems = initial.getGems();
            Assets diff = new Assets(coinDiff, targetGems - initialGems);
            int scaledCoins = (int) (diff.getCoins() * progressValue);
            int scaledGems = (int) (diff.getGems() * progressValue);
            Assets scaled = new Assets(scaledCoins, scaledGems);
            int initialCoins = initial.getCoins();
            int currentCoins = scaled.getCoins() + initialCoins;
            int initialGemsAgain = initial.getGems();
            int currentGems = scaled.getGems() + initialGemsAgain;
            // The balance is masked by the mode state: true keeps coins only, false keeps gems
            // only.
            Assets currentBalance = maskDimension(new Assets(currentCoins, currentGems), (Boolean) coinMode.getValue());
            // 0x1c00 is the callback's group. A value of 2048 means composer.changedInstance(callback) returned
            // true above.
            boolean callbackChanged = (dirty & 0x1c00) == 2048;
            // The effect body is rebuilt when the balance instance or the callback changes.
            // LaunchedEffect restarts whenever its currentBalance key changes.
            boolean balanceChanged = composer.changedInstance(currentBalance) | callbackChanged;
            Object effect = composer.rememberedValue();
            if (balanceChanged || effect == empty) {
                effect = new SetPriceKt$SetPrice$1$1(callback, currentBalance, null);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(currentBalance, (Function2) effect, composer, 0);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The row lays out its children from the start edge and centres them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            long compositeKey = composer.getCompoundKeyHash();
            // The 64-bit compound key is folded into an int by XOR-ing its upper and lower halves.
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            // A new layout node is created only while inserting. On recomposition the existing
            // node is reused, and its measure policy, locals, key hash and modifier are set again.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashBoxed = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashBoxed);
            kr4.l(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
            // The first child of the row is the label text, taken from the string resource.
            qd5.b(StringResources_androidKt.stringResource(2132017813, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131070);
            // The coin toggle shows as selected only when coin mode is on and the final balance
            // has coins.
            boolean coinSelected = (Boolean) coinMode.getValue() && hasCoins;
            boolean coinModeChanged = composer.changed(coinMode);
            Object onCoinClick = composer.rememberedValue();
            if (coinModeChanged || onCoinClick == empty) {
                // The coin and gem click handlers wrap the same mode state with tg variants 9 and
                // 10. Each is rebuilt when coinMode changes.
                onCoinClick = new tg(coinMode, 9);
                composer.updateRememberedValue(onCoinClick);
            }
            Function0 selectCoin = (Function0) onCoinClick;
            Modifier baseModifier = Modifier.Companion;
            ub4.a(coinSelected, selectCoin, AlphaKt.alpha(ComposeBridges.width(baseModifier, 32.0F), hasCoins ? 1.0F : 0.75F), hasCoins, null,
                    composer, 0);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_club_coin, composer, 0), "coin", AlphaKt.alpha(baseModifier, hasCoins ? 1.0F : 0.75F), null,
                    null, 0.0F, null, composer, 56, 120);
            SpacerKt.Spacer(ComposeBridges.width(baseModifier, 8.0F), composer, 0);
            // The gem toggle is selected only when coin mode is off and the final balance has
            // gems.
            boolean gemSelected = !(Boolean) coinMode.getValue() && hasGems;
            boolean gemModeChanged = composer.changed(coinMode);
            Object onGemClick = composer.rememberedValue();
            if (gemModeChanged || onGemClick == empty) {
                onGemClick = new tg(coinMode, 10);
                composer.updateRememberedValue(onGemClick);
            }
            ub4.a(gemSelected, (Function0) onGemClick, AlphaKt.alpha(ComposeBridges.width(baseModifier, 32.0F), hasGems ? 1.0F : 0.75F), hasGems,
                    null, composer, 0);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_club_gem, composer, 0), "gem", AlphaKt.alpha(baseModifier, hasGems ? 1.0F : 0.75F), null,
                    null, 0.0F, null, composer, 56, 120);
            // This closes the row, so the da1.e content below is emitted after the row rather than
            // inside it.
            composer.endNode();
            e45 textStyle = cx0.n;
            LayoutDirection direction = LayoutDirection.Ltr;
            da1.e(textStyle, ComposableLambdaKt.rememberComposableLambda(-248567095, true, new n3(initial, coinMode, progress, target, 9), composer, 54), composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the arguments and flags so the composable can be
            // recomposed on its own.
            scope.updateScope(new by1(modifier, initialBalance, finalBalance, callback, fraction, changed, defaults));
        }
    }

    // First positive amount, coins before gems, or 0 when neither is positive.
    public static final int firstPositiveAmount(Assets assets) {
        // Example: coins 0 and gems 5 give 5, and coins -3 with gems 0 give 0.
        int coins = assets.getCoins();
        Integer positiveCoins = coins;
        Integer positiveGems = null;
        if (coins <= 0) {
            positiveCoins = null;
        }
        if (positiveCoins != null) {
            return positiveCoins;
        }
        int gems = assets.getGems();
        Integer gemsBoxed = gems;
        if (gems > 0) {
            positiveGems = gemsBoxed;
        }
        if (positiveGems != null) {
            return positiveGems;
        }
        return 0;
    }

    // Keeps only the coins (isCoin) or only the gems.
    public static final Assets maskDimension(Assets assets, boolean isCoin) {
        // Example: coins 10 and gems 4 with isCoin false give Assets(0, 4).
        return new Assets(isCoin ? assets.getCoins() : 0, !isCoin ? assets.getGems() : 0);
    }
}
