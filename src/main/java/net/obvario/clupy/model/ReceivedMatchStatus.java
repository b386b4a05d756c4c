package net.obvario.clupy.model;

import unnamed.EnumEntryList;

/**
 * Four states. EXPIRED has no counterpart in RequestedMatchStatus.
 */
public enum ReceivedMatchStatus {
    ACCEPTED,
    PENDING,
    REJECTED,
    EXPIRED;

    private static final EnumEntryList entries = kotlin.enums.a.a(values());
}
