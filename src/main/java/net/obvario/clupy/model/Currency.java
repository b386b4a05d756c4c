package net.obvario.clupy.model;

import unnamed.lp1;

public enum Currency {
    COIN,
    GEM;

    /**
     * Built once from values(), so it lists the constants in declaration order.
     */
    private static final lp1 ENTRIES = kotlin.enums.a.a(values());
}
