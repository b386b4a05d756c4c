/*
 * Enum of a TV program's two states, replay and live. @Keep keeps the constants from being removed
 * or renamed by shrinking, and the entries list is built once from values().
 */
package com.jalvaren.obvario.controller.tv.model;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum TvProgramState {
    replay,
    live;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
