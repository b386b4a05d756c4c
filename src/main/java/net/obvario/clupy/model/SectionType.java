package net.obvario.clupy.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Two states. Reordering them changes each constant's ordinal().
 */
public enum SectionType {
    ACTIVE,
    ACTIVATABLE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
