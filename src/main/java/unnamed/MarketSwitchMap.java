package unnamed;

import ir.bravito.billingBazi.Market;

/** The switch over a Market in Purchaser (its public key): Myket is case 1, CafeBazaar case 2. */
public final class MarketSwitchMap {
    public static final int[] $SwitchMap$ir$bravito$billingBazi$Market = new int[Market.values().length];

    static {
        $SwitchMap$ir$bravito$billingBazi$Market[Market.Myket.ordinal()] = 1;
        $SwitchMap$ir$bravito$billingBazi$Market[Market.CafeBazaar.ordinal()] = 2;
    }

    private MarketSwitchMap() {
    }
}
