/*
 * Enumerates three action kinds, OPEN_WEB_URL, IN_APP_ROUTE and UNKNOWN, with cached entries.
 */
package net.obvario.clupy.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CtaActionType {
    OPEN_WEB_URL,
    IN_APP_ROUTE,
    UNKNOWN;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
