/*
 * Three states for a requested match, which, unlike the received one, include no EXPIRED state.
 */
package net.obvario.clupy.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestedMatchStatus {
    ACCEPTED,
    PENDING,
    REJECTED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
