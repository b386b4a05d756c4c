/*
 * Three milestone states, plus a Kotlin entries list built from values() in declaration order.
 */
package net.obvario.clupy.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MilestoneState {
    LOCKED,
    AVAILABLE,
    CLAIMED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    MilestoneState() {
    }
}
