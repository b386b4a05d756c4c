/*
 * Enumerates two payment gateways, Market and Direct, and exposes them as a Kotlin EnumEntries
 * list built once.
 */
package com.jalvaren.obvario.controller.predictionChallenge.model.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PaymentGate {
    Market,
    Direct;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
