/*
 * Holds one top-scorer row: player, team, score and penalty count from JSON, plus a rank and
 * scorer type that callers set after parsing.
 */
package com.jalvaren.obvario.model;

import com.google.gson.annotations.SerializedName;

public class ScorerModel {

    /**
     * The -1 default marks "no penalty data" and survives parsing when "penalty" is absent. Gson
     * runs this initializer through the implicit no-arg constructor.
     */
    @SerializedName(value = "penalty")
    private int penalty = -1;
    @SerializedName(value = "player")
    private Player player;
    /**
     * Rank has no annotation and is normally assigned by callers through setRank.
     */
    private int rank;
    @SerializedName(value = "score")
    private int score;
    /**
     * Stays -1 until setScorerType is called.
     */
    private int scorerType = -1;
    @SerializedName(value = "team")
    private Team team;

    public int getPenalty() {
        return this.penalty;
    }

    public Player getPlayer() {
        return this.player;
    }

    public int getRank() {
        return this.rank;
    }

    public int getScore() {
        return this.score;
    }

    public int getScorerType() {
        return this.scorerType;
    }

    public Team getTeam() {
        return this.team;
    }

    /**
     * True for any value of 0 or more, so a reported zero penalties still counts as having penalty
     * data. Only the -1 default gives false.
     */
    public boolean hasPenalty() {
        return this.penalty >= 0;
    }

    public void setRank(int i) {
        this.rank = i;
    }

    public void setScorerType(int i) {
        this.scorerType = i;
    }
}
