package com.jalvaren.obvario.model;

import unnamed.JsonField;

/**
 * One squad entry. team may be null, and PlayerProfile.getTeam skips such entries.
 */
public class SquadItem {
    @JsonField(value = "team")
    private Team team;

    public Team getTeam() {
        return this.team;
    }
}
