package com.jalvaren.obvario.model;

import java.util.ArrayList;

import unnamed.JsonField;

public class TeamOverviewModel {
    @JsonField(value = "competitions")
    private ArrayList<Competition> competitions;
    /**
     * -1 stays when fans is never set, which keeps it apart from a real zero.
     */
    @JsonField(value = "fans")
    private int fans = -1;
    @JsonField(value = "team")
    private Team team;

    /**
     * Only team is set. competitions stays null and fans stays -1.
     */
    public TeamOverviewModel(Team team) {
        this.team = team;
    }

    public ArrayList<Competition> getCompetitions() {
        return this.competitions;
    }

    public int getFans() {
        return this.fans;
    }

    public Team getTeam() {
        return this.team;
    }
}
