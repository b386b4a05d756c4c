package unnamed;

import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.ui.academy.common.PriceRangeSelector;

/**
 * Variant 0 draws the price-setting content. Every other variant opens a modal sheet that wraps a
 * variant-0 copy of this lambda.
 */
public final class PlayerAssetsLambda implements r72 {
    public final int variant;
    public final PlayerModel player;
    public final o72 onSubmitPrice;
    public final n72 onSecondaryClick;

    public PlayerAssetsLambda(PlayerModel player, o72 onSubmitPrice, n72 onSecondaryClick, int variant) {
        this.variant = variant;
        this.player = player;
        this.onSubmitPrice = onSubmitPrice;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        sm5 unit = sm5.a;
        n72 onSecondaryClick = this.onSecondaryClick;
        o72 onSubmitPrice = this.onSubmitPrice;
        switch (variant) {
            case 0: {
                m82 composer = (m82) obj;
                int changed = (Integer) obj2;
                // Rendering is skipped only when bit 0 of changed is clear and its low two bits
                // equal 2.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    composer.j(AppTheme.LocalDimensions);
                    pj3 bottomPadded = td.M(iy4.a, 0.0F, 0.0F, 0.0F, 16.0F, 7);
                    composer.j(AppTheme.LocalDimensions);
                    pj3 columnModifier = td.K(bottomPadded, 16.0F, 0.0F, 2);
                    lt0 columnPolicy = kt0.a(to.b, an1.o, composer, 48);
                    long keyHash = composer.T;
                    // Folds the 64-bit key into an int by XORing its high and low halves.
                    int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                    v04 localMap = composer.l();
                    pj3 materializedModifier = lj2.R(composer, columnModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(androidx.compose.ui.node.b.X);
                    } else {
                        composer.i0();
                    }
                    kr4.m(p95.g, composer, columnPolicy);
                    kr4.m(p95.f, composer, localMap);
                    Integer keyValue = compositeKey;
                    kr4.m(p95.h, composer, keyValue);
                    kr4.l(composer);
                    kr4.m(p95.e, composer, materializedModifier);
                    composer.j(AppTheme.LocalTypography);
                    me5 titleStyle = ThemeAccessor.typography().labelStyle;
                    long titleColor = ((ClupyColors) composer.j(AppTheme.LocalColors)).textPrimary;
                    Object[] inputs = new Object[0];
                    PlayerModel player = this.player;
                    boolean playerChanged = composer.h(player);
                    Object initializer = composer.K();
                    // The initializer is rebuilt when player differs from the last composition or
                    // nothing is cached yet.
                    if (playerChanged || initializer == hw0.a) {
                        initializer = new ClupyThunk(player, 8);
                        composer.f0(initializer);
                    }
                    // Price currently chosen in the range selector, kept across recreation.
                    gm3 selectedPrice = (gm3) qc4.F(inputs, (n72) initializer, composer, 0);
                    String title = kn4.i(2132017343, composer);
                    mj3 companion = mj3.a;
                    qd5.b(title, td.M(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                            48, 0, 65528);
                    pj3 selectorModifier = td.M(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    Assets minPrice = player.getMinPrice();
                    Assets maxPrice = player.getMaxPrice();
                    boolean selectedChanged = composer.f(selectedPrice);
                    Object onChange = composer.K();
                    // The change handler captures selectedPrice, so it is rebuilt whenever that
                    // state object changes.
                    if (selectedChanged || onChange == hw0.a) {
                        onChange = new AssetsValueLambda(selectedPrice, 1);
                        composer.f0(onChange);
                    }
                    Assets price = player.getPrice();
                    int assetsStable = Assets.$stable;
                    PriceRangeSelector.render(selectorModifier, minPrice, maxPrice, (o72) onChange, price, composer,
                            assetsStable << 3 | 6 | assetsStable << 6 | assetsStable << 12, 0);
                    // Shows the value held in the selector state, which is not necessarily the
                    // player's stored price.
                    Assets selected = (Assets) selectedPrice.getValue();
                    pj3 selectedModifier = td.M(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    composer.j(AppTheme.LocalTypography);
                    me5 selectedStyle = ThemeAccessor.typography().labelStyle;
                    String selectedLabel = kn4.i(2132017890, composer);
                    int currencyFlags = assetsStable | 48;
                    CurrencyComposables.showCurrencyText(selected, selectedModifier, null, selectedLabel, selectedStyle, 0L, composer, currencyFlags, 42);
                    Assets currentPrice = player.getPrice();
                    // With no stored price, neither the current-price line nor the secondary
                    // button is shown. The submit button always is.
                    if (currentPrice == null) {
                        composer.V(1424481681);
                        composer.p(false);
                    } else {
                        composer.V(1424481682);
                        pj3 currentModifier = td.M(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                        composer.j(AppTheme.LocalTypography);
                        me5 currentStyle = ThemeAccessor.secondaryStyle();
                        CurrencyComposables.showCurrencyText(currentPrice, currentModifier, null, kn4.i(2132017935, composer), currentStyle, 0L, composer, currencyFlags, 42);
                        composer.p(false);
                    }
                    pj3 buttonsModifier = td.M(companion, 0.0F, 24.0F, 0.0F, 0.0F, 13);
                    rl4 rowPolicy = ql4.a(new ro(16.0F, true, new d(4)), an1.l, composer, 54);
                    long rowKeyHash = composer.T;
                    int rowCompositeKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                    v04 rowLocalMap = composer.l();
                    pj3 rowMaterializedModifier = lj2.R(composer, buttonsModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(androidx.compose.ui.node.b.X);
                    } else {
                        composer.i0();
                    }
                    kr4.m(p95.g, composer, rowPolicy);
                    kr4.m(p95.f, composer, rowLocalMap);
                    gm0.N(rowCompositeKey, composer, p95.h, composer);
                    kr4.m(p95.e, composer, rowMaterializedModifier);
                    pj3 submitModifier = iy4.j(companion, 150.0F);
                    // Rebuilt when either the callback or the selection state changes, so the
                    // action never holds a stale callback or state object.
                    boolean submitChanged = composer.f(onSubmitPrice) | composer.f(selectedPrice);
                    Object onSubmit = composer.K();
                    if (submitChanged || onSubmit == hw0.a) {
                        onSubmit = new AssetsCallbackAction(1, onSubmitPrice, selectedPrice);
                        composer.f0(onSubmit);
                    }
                    k90.f("ثبت قیمت", submitModifier, null, (n72) onSubmit, null, composer, 54, 92);
                    if (player.getPrice() != null) {
                        composer.V(-1535254900);
                        String secondaryLabel = kn4.i(2132017845, composer);
                        pj3 secondaryModifier = iy4.j(companion, 150.0F);
                        boolean secondaryChanged = composer.f(onSecondaryClick);
                        Object onSecondary = composer.K();
                        if (secondaryChanged || onSecondary == hw0.a) {
                            onSecondary = new TaskClickLambda(2, onSecondaryClick);
                            composer.f0(onSecondary);
                        }
                        k90.e(secondaryLabel, secondaryModifier, (n72) onSecondary, null, composer, 48);
                        composer.p(false);
                    } else {
                        composer.V(-347964693);
                        composer.p(false);
                    }
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                m82 composer = (m82) obj;
                int changed = (Integer) obj2;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    PlayerModel player;
                    // The sheet content is a new variant-0 lambda built from the same player and
                    // callbacks.
                    MathUtils.showModalSheet(player = this.player, false, true, true, k90.V(-1767836035, new PlayerAssetsLambda(player, onSubmitPrice, onSecondaryClick, 0), composer), composer,
                            PlayerModel.$stable | 28032, 2);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
