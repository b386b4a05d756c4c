/*
 * Carries the filters and news lists read from the JSON keys of the same names; either getter
 * returns null when its key was absent.
 */
package com.jalvaren.obvario.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LatestNewsModel {
    @SerializedName("filters")
    private List<NewsFilter> filters;
    @SerializedName("news")
    private List<News> news;

    public List<NewsFilter> getFilters() {
        return this.filters;
    }

    public List<News> getNews() {
        return this.news;
    }
}
