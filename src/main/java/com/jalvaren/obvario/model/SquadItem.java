/*
 * Wraps the team of one squad entry, read from "team". PlayerProfile.getTeam scans a list of
 * these.
 */
package com.jalvaren.obvario.model;

import com.google.gson.annotations.SerializedName;

public class SquadItem {
    @SerializedName(value = "team")
    private Team team;

    public Team getTeam() {
        return this.team;
    }
}
