package net.obvario.clupy.model;

import unnamed.EnumEntryList;

/**
 * Three states. Unlike ReceivedMatchStatus, this has no EXPIRED state.
 */
public enum RequestedMatchStatus {
    ACCEPTED,
    PENDING,
    REJECTED;

    private static final EnumEntryList entries = kotlin.enums.a.a(values());
}
