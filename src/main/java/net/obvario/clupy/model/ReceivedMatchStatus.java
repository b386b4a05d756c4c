/*
 * Four states for a received match, also held in a private EnumEntries list in declaration order.
 */
package net.obvario.clupy.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReceivedMatchStatus {
    ACCEPTED,
    PENDING,
    REJECTED,
    EXPIRED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
