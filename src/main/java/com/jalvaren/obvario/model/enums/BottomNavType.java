package com.jalvaren.obvario.model.enums;

import kotlin.enums.a;

import unnamed.lp1;

public enum BottomNavType {
    matches, news, standings, prediction, dynamicTab, media, clupy, entertainment;

    public static lp1 getEntries() {
        return $ENTRIES;
    }

    private final static lp1 $ENTRIES = a.a(BottomNavType.values());

    public final boolean isOptionalTab() {
        return this == clupy || this == entertainment;
    }

    /**
     * Both clupy and entertainment are optional tabs, but only clupy can be selected.
     */
    public final boolean isOptionalTabSelectable() {
        return this == clupy;
    }

}
