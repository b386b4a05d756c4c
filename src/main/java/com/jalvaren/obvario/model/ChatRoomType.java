/*
 * Names the two chat room kinds, MATCH and NEWS; getEntries returns them as an immutable list in
 * that order.
 */
package com.jalvaren.obvario.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatRoomType {
    MATCH,
    NEWS;

    public static EnumEntries<ChatRoomType> getEntries() {
        return $ENTRIES;
    }
    private static final EnumEntries<ChatRoomType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
