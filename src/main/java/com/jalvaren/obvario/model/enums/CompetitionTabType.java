package com.jalvaren.obvario.model.enums;

import kotlin.enums.a;

import unnamed.lp1;

public enum CompetitionTabType {
    STANDING, KNOCKOUT, PLAYOFF, FIXTURE, TOP_SCORER, TRANSFER, OVERVIEW, NEWS;

    public static lp1 getEntries() {
        return $ENTRIES;
    }

    /**
     * This is built once when the class loads, from values(), in declaration order.
     */
    private final static lp1 $ENTRIES = a.a(values());
}
