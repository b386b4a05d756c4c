/*
 * Acts as a Compose lambda that either lays out a price-setting form for one player or shows that
 * form inside a modal sheet, depending on the variant fixed at construction. The form is a column
 * with a title, a range selector between the player's minimum and maximum prices, a line showing
 * the selected value, an optional current-price line, and a row of buttons. The selection lives in
 * a remembered MutableState built from a thunk keyed on the player. That state is captured by both
 * the selector's change handler and the submit action, so they share one object. Each remembered
 * handler is rebuilt only when the values it captures change, and every node opened is closed at
 * the end in reverse order.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.ui.academy.common.PriceRangeSelector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;

/**
 * Variant 0 draws the price-setting content. Every other variant opens a modal sheet that wraps a
 * variant-0 copy of this lambda.
 */
public final class PlayerAssetsLambda implements Function2 {
    /**
     * Chosen at construction and never changed; invoke switches on it, and any value other than 0
     * takes the default branch.
     */
    public final int variant;
    /**
     * Supplies the price bounds, the stored price and the key that decides when the selection
     * state's initializer is rebuilt.
     */
    public final PlayerModel player;
    /**
     * Captured by the submit action together with the selection state, and used as a change key
     * for that action's cache.
     */
    public final Function1 onSubmitPrice;
    /**
     * Wrapped in the secondary button's handler, which is created only when the player has a
     * stored price.
     */
    public final Function0 onSecondaryClick;

    /**
     * Stores all four references as given; the default branch passes the same three references
     * into a new variant-0 instance.
     */
    public PlayerAssetsLambda(PlayerModel player, Function1 onSubmitPrice, Function0 onSecondaryClick, int variant) {
        this.variant = variant;
        this.player = player;
        this.onSubmitPrice = onSubmitPrice;
        this.onSecondaryClick = onSecondaryClick;
    }

    /**
     * obj must be the Composer and obj2 the boxed change flags, since both branches cast them that
     * way, and a wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function0 onSecondaryClick = this.onSecondaryClick;
        Function1 onSubmitPrice = this.onSubmitPrice;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Rendering is skipped only when bit 0 of changed is clear and its low two bits
                // equal 2.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.consume(AppTheme.LocalDimensions);
                    Modifier bottomPadded = ComposeBridges.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F);
                    composer.consume(AppTheme.LocalDimensions);
                    Modifier columnModifier = ComposeBridges.padding(bottomPadded, 16.0F, 0.0F);
                    // The column stacks its children from the top and centres them horizontally.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
                    long keyHash = composer.getCompoundKeyHash();
                    // Folds the 64-bit key into an int by XORing its high and low halves.
                    int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    // Opens the column node; it stays open until the second endNode at the end of
                    // this branch, after the row inside it is closed.
                    composer.startReusableNode();
                    // On first composition a new UI node is created; on recomposition the existing
                    // node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are all set on the node before
                    // any child is emitted into it.
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer keyValue = compositeKey;
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyValue);
                    kr4.l(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                    composer.consume(AppTheme.LocalTypography);
                    TextStyle titleStyle = ThemeAccessor.typography().labelStyle;
                    long titleColor = ((ClupyColors) composer.consume(AppTheme.LocalColors)).textPrimary;
                    Object[] inputs = new Object[0];
                    PlayerModel player = this.player;
                    boolean playerChanged = composer.changedInstance(player);
                    Object initializer = composer.rememberedValue();
                    // The initializer is rebuilt when player differs from the last composition or
                    // nothing is cached yet.
                    if (playerChanged || initializer == Composer.Companion.getEmpty()) {
                        // The thunk is built from the player and passed, with the empty input
                        // array, to the call that yields selectedPrice.
                        initializer = new ClupyThunk(player, 8);
                        composer.updateRememberedValue(initializer);
                    }
                    // Price currently chosen in the range selector, kept across recreation.
                    MutableState selectedPrice = (MutableState) qc4.F(inputs, (Function0) initializer, composer, 0);
                    // The title comes from a string resource and uses the label style and primary
                    // text colour, with a small padding before the selector.
                    String title = StringResources_androidKt.stringResource(2132017343, composer, 0);
                    Modifier companion = Modifier.Companion;
                    qd5.b(title, ComposeBridges.padding(companion, 0.0F, 8.0F, 0.0F, 0.0F), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                            48, 0, 65528);
                    Modifier selectorModifier = ComposeBridges.padding(companion, 0.0F, 16.0F, 0.0F, 0.0F);
                    // Both bounds are read from the player on every composition, so new bounds
                    // reach the selector without rebuilding any cached value.
                    Assets minPrice = player.getMinPrice();
                    Assets maxPrice = player.getMaxPrice();
                    boolean selectedChanged = composer.changed(selectedPrice);
                    Object onChange = composer.rememberedValue();
                    // The change handler captures selectedPrice, so it is rebuilt whenever that
                    // state object changes.
                    if (selectedChanged || onChange == Composer.Companion.getEmpty()) {
                        onChange = new AssetsValueLambda(selectedPrice, 1);
                        composer.updateRememberedValue(onChange);
                    }
                    Assets price = player.getPrice();
                    // The Assets stability flag is shifted into several slots of the flags passed
                    // to render, one for each Assets argument.
                    int assetsStable = Assets.$stable;
                    // The selector receives the player's stored price as well as the change
                    // handler, which is keyed on selectedPrice.
                    PriceRangeSelector.render(selectorModifier, minPrice, maxPrice, (Function1) onChange, price, composer,
                            assetsStable << 3 | 6 | assetsStable << 6 | assetsStable << 12, 0);
                    // Shows the value held in the selector state, which is not necessarily the
                    // player's stored price.
                    Assets selected = (Assets) selectedPrice.getValue();
                    Modifier selectedModifier = ComposeBridges.padding(companion, 0.0F, 16.0F, 0.0F, 0.0F);
                    composer.consume(AppTheme.LocalTypography);
                    TextStyle selectedStyle = ThemeAccessor.typography().labelStyle;
                    String selectedLabel = StringResources_androidKt.stringResource(2132017890, composer, 0);
                    int currencyFlags = assetsStable | 48;
                    // The same flag value is reused for the current-price line below.
                    CurrencyComposables.showCurrencyText(selected, selectedModifier, null, selectedLabel, selectedStyle, 0L, composer, currencyFlags, 42);
                    // The price is read again here rather than reusing price, and once more for
                    // the button row.
                    Assets currentPrice = player.getPrice();
                    // With no stored price, neither the current-price line nor the secondary
                    // button is shown. The submit button always is.
                    if (currentPrice == null) {
                        // Each branch opens its own replace group with a distinct key, so Compose
                        // can tell the two layouts apart; the empty group keeps the group
                        // structure balanced.
                        composer.startReplaceGroup(1424481681);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1424481682);
                        Modifier currentModifier = ComposeBridges.padding(companion, 0.0F, 16.0F, 0.0F, 0.0F);
                        composer.consume(AppTheme.LocalTypography);
                        TextStyle currentStyle = ThemeAccessor.secondaryStyle();
                        CurrencyComposables.showCurrencyText(currentPrice, currentModifier, null, StringResources_androidKt.stringResource(2132017935, composer, 0), currentStyle, 0L, composer, currencyFlags, 42);
                        composer.endReplaceGroup();
                    }
                    Modifier buttonsModifier = ComposeBridges.padding(companion, 0.0F, 24.0F, 0.0F, 0.0F);
                    // The row spaces its children 16 apart and centres them vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new ro(16.0F, true, new d(4)), Alignment.Companion.getCenterVertically(), composer, 54);
                    long rowKeyHash = composer.getCompoundKeyHash();
                    int rowCompositeKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocalMap);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rowCompositeKey);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterializedModifier);
                    Modifier submitModifier = iy4.j(companion, 150.0F);
                    // Rebuilt when either the callback or the selection state changes, so the
                    // action never holds a stale callback or state object.
                    boolean submitChanged = composer.changed(onSubmitPrice) | composer.changed(selectedPrice);
                    Object onSubmit = composer.rememberedValue();
                    if (submitChanged || onSubmit == Composer.Companion.getEmpty()) {
                        // Built from onSubmitPrice and selectedPrice together, so a click has
                        // access to the chosen value and not only the player's stored price.
                        onSubmit = new AssetsCallbackAction(1, onSubmitPrice, selectedPrice);
                        composer.updateRememberedValue(onSubmit);
                    }
                    // The submit button is always present, whatever the player's price.
                    k90.f("ثبت قیمت", submitModifier, null, (Function0) onSubmit, null, composer, 54, 92);
                    // Same null test as the current-price line, so the secondary button appears
                    // exactly when that line does.
                    if (player.getPrice() != null) {
                        composer.startReplaceGroup(-1535254900);
                        String secondaryLabel = StringResources_androidKt.stringResource(2132017845, composer, 0);
                        Modifier secondaryModifier = iy4.j(companion, 150.0F);
                        // The handler cache is keyed only on onSecondaryClick, because that is the
                        // only value it captures.
                        boolean secondaryChanged = composer.changed(onSecondaryClick);
                        Object onSecondary = composer.rememberedValue();
                        if (secondaryChanged || onSecondary == Composer.Companion.getEmpty()) {
                            onSecondary = new TaskClickLambda(2, onSecondaryClick);
                            composer.updateRememberedValue(onSecondary);
                        }
                        k90.e(secondaryLabel, secondaryModifier, (Function0) onSecondary, null, composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-347964693);
                        composer.endReplaceGroup();
                    }
                    // Closes the row first, then the column, in reverse of the order they were
                    // opened.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // When skipped, the previous output of this whole group is kept unchanged.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any variant other than 0 lands here, negative values included.
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Uses the same skip test on the low bits of changed as the form branch.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // rememberComposableLambda with a fixed key keeps one lambda instance across
                    // recompositions and updates it with the new variant-0 copy each time.
                    PlayerModel player;
                    // The sheet content is a new variant-0 lambda built from the same player and
                    // callbacks.
                    MathUtils.showModalSheet(player = this.player, false, true, true, ComposableLambdaKt.rememberComposableLambda(-1767836035, true, new PlayerAssetsLambda(player, onSubmitPrice, onSecondaryClick, 0), composer, 54), composer,
                            PlayerModel.$stable | 28032, 2);
                } else {
                    // Skipping leaves the sheet as last composed, with no new variant-0 copy made.
                    composer.skipToGroupEnd();
                }
                // Both branches return Unit, whether they composed or skipped.
                return unit;
            }
        }
    }
}
