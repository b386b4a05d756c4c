/*
 * The tactical positions a player or coach can hold, each declared with a short code such as "GK"
 * or "CF". The constructor discards that code, so nothing reads it back from the constant.
 * getEntries returns an entries list built once from values(), in declaration order.
 */
package com.jalvaren.obvario.model.lineup;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum TacticalRole {
    GoalKeeper("GK"),
    Defender("D"),
    Midfielder("M"),
    Attacker("A"),
    CentreBack("CB"),
    DefensiveMidfield("DM"),
    AttackingMidfield("AM"),
    CentreForward("CF"),
    LeftWing("LW"),
    CentralMidfield("CM"),
    RightBack("RB"),
    LeftBack("LB"),
    RightWing("RW"),
    LeftMidfield("LM"),
    RightMidfield("RM"),
    SecondaryStriker("SS"),
    Coach("C");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    TacticalRole(String role) {
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
