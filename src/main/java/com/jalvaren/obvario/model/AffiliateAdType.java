/*
 * Lists two affiliate ad kinds; getEntries returns them as an immutable list in declaration order,
 * NATIVE then BANNER.
 */
package com.jalvaren.obvario.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AffiliateAdType {
    NATIVE,
    BANNER;

    public static EnumEntries<AffiliateAdType> getEntries() {
        return $ENTRIES;
    }
    private static final EnumEntries<AffiliateAdType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
