/*
 * Holds search results as separate lists of competitions, news, players, teams and videos, which
 * Gson fills from the JSON keys named in each annotation. An order list comes with them, and
 * getOrder supplies a fixed default when the response has none. History is never parsed and is
 * only set through setHistory. The getters return the stored lists themselves, so a caller that
 * changes a returned list changes this model.
 */
package com.jalvaren.obvario.model;

import java.util.List;

import unnamed.ArrayUtils;
import com.google.gson.annotations.SerializedName;

public class SearchModel {
    @SerializedName(value = "competitions")
    private List<Competition> competitions;
    /**
     * Gson skips transient fields, so history stays null until setHistory is called, even if the
     * JSON has a matching key.
     */
    private transient List<Object> history;
    @SerializedName(value = "news")
    private List<News> news;
    @SerializedName(value = "order")
    private List<Integer> order;
    @SerializedName(value = "players")
    private List<Player> players;
    @SerializedName(value = "teams")
    private List<? extends Team> teams;
    @SerializedName(value = "videos")
    private List<News> videos;

    public final List<Competition> getCompetitions() {
        return this.competitions;
    }

    public final List<Object> getHistory() {
        return this.history;
    }

    public final List<News> getNews() {
        return this.news;
    }

    public final List<Integer> getOrder() {
        // When the response has no "order", ArrayUtils.asList is called anew on each call with the
        // same six integers, so the caller always gets an order. A parsed list is returned as it
        // is.
        return this.order == null ? ArrayUtils.asList(new Integer[]{Integer.valueOf(8), Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(3)}) : this.order;
    }

    public final List<Player> getPlayers() {
        return this.players;
    }

    public final List<Team> getTeams() {
        // The unchecked cast does not copy the list. The caller gets the same list object that
        // setTeams stored or Gson parsed.
        return (List<Team>) this.teams;
    }

    public final List<News> getVideos() {
        return this.videos;
    }

    public final void setCompetitions(List<Competition> list) {
        this.competitions = list;
    }

    public final void setHistory(List<Object> list) {
        this.history = list;
    }

    public final void setTeams(List<? extends Team> list) {
        this.teams = list;
    }
}
