package net.obvario.clupy.model;

import unnamed.EnumEntryList;

/**
 * Declaration order sets each ordinal and the order values() returns.
 */
public enum MilestoneState {
    LOCKED,
    AVAILABLE,
    CLAIMED;

    private static final EnumEntryList $ENTRIES = kotlin.enums.a.a(values());

    MilestoneState() {
    }
}
