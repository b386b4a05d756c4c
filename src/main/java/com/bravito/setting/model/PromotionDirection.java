/*
 * Where a promotion is placed, read from JSON as "top" or "bottom".
 */
package com.bravito.setting.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum PromotionDirection {

    @SerializedName("top")
    TOP,
    @SerializedName("bottom")
    BOTTOM;

    /**
     * Returns the constants in declaration order, built once from values().
     */
    public static EnumEntries<PromotionDirection> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
