/*
 * Enumerates four ad kinds and exposes them as a Kotlin EnumEntries list that is built once from
 * values().
 */
package com.bravito.setting.model.ads;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AdType {
    Native,
    Banner,
    PreRoll,
    Interstitial;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
