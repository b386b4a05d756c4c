package net.obvario.clupy.model;

import unnamed.EnumEntryList;

/**
 * Two states. Reordering them changes each constant's ordinal().
 */
public enum SectionType {
    ACTIVE,
    ACTIVATABLE;

    private static final EnumEntryList entries = kotlin.enums.a.a(values());
}
