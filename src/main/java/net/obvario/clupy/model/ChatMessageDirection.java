/*
 * Direction of a chat message as one of two constants; Chat parcels it by name.
 */
package net.obvario.clupy.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ChatMessageDirection {
    INCOME,
    OUTCOME;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
