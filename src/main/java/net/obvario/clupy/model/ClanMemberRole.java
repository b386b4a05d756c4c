/*
 * Clan roles, each paired with a number: Admin 0, Moderator 1, Member 2.
 */
package net.obvario.clupy.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ClanMemberRole {
    Admin(0),
    Moderator(1),
    Member(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    ClanMemberRole(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Compares only the numbers, so Admin.isBelow(Member) is true because 0 < 2; role must be
     * non-null.
     */
    public final boolean isBelow(ClanMemberRole role) {
        role.getClass();
        return this.intValue < role.intValue;
    }

    public final boolean isAbove(ClanMemberRole role) {
        role.getClass();
        return this.intValue > role.intValue;
    }

    public final int getIntValue() {
        return this.intValue;
    }
}
