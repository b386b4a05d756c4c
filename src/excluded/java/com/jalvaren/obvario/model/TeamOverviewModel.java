/*
 * Holds a team overview response: the team, its competitions and a fan count that stays at -1 when
 * the JSON has no "fans" key.
 */
package com.jalvaren.obvario.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TeamOverviewModel {
    @SerializedName(value = "competitions")
    private ArrayList<Competition> competitions;
    @SerializedName(value = "fans")
    private int fans = -1;
    @SerializedName(value = "team")
    private Team team;

    public TeamOverviewModel(Team team) {
        this.team = team;
    }

    /**
     * Gives Gson a no-arg constructor, so field initializers such as fans = -1 run before the
     * parsed values are written.
     */
    private TeamOverviewModel() {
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
