/*
 * Carries followed competitions, matches, players, programs and teams as int id arrays, plus a
 * last-modified int and a User. Getters return the stored arrays themselves rather than copies,
 * and fields that were never set stay null or 0.
 */
package com.jalvaren.obvario.model;

import com.jalvaren.obvario.model.user.User;

public class FollowingResult {
    private int[] competitions;
    private int lastModified;
    private int[] matches;
    private int[] players;
    private int[] programs;
    private int[] teams;
    private User user;

    public int[] getCompetitions() {
        return this.competitions;
    }

    public int getLastModified() {
        return this.lastModified;
    }

    public int[] getMatches() {
        return this.matches;
    }

    public int[] getPlayers() {
        return this.players;
    }

    public int[] getPrograms() {
        return this.programs;
    }

    public int[] getTeams() {
        return this.teams;
    }

    public User getUser() {
        return this.user;
    }
}
