package net.obvario.clupy.model;

import kotlin.enums.EnumEntriesKt;

import unnamed.EnumEntryList;

/**
 * Constant names are written into parcels by Chat, so they act as stored values.
 */
public enum ChatMessageDirection {
    INCOME,
    OUTCOME;

    private static final EnumEntryList $ENTRIES = EnumEntriesKt.enumEntries(values());
}
