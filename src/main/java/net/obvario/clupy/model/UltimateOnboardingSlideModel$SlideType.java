package net.obvario.clupy.model;

import unnamed.EnumEntryList;

public enum UltimateOnboardingSlideModel$SlideType {
    GRID_ACTIVATABLE,
    GRID_ACTIVE,
    EMPTY_ACTIVE,
    EMPTY_ACTIVATABLE;

    /**
     * Entries are listed in declaration order, so reordering the constants changes this list.
     */
    private static final EnumEntryList $ENTRIES = kotlin.enums.a.a(values());
}
