/*
 * Pairs one news item with its related items, which Gson reads from the details and relatives
 * keys; topComments is transient, so Gson skips it and it is filled only through setTopComments.
 */
package com.jalvaren.obvario.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NewsDetails {

    @SerializedName("details")
    private News details;

    @SerializedName(value = "relatives")
    private List<News> relatives;

    @SuppressWarnings("unused")
    private transient List<Comment> topComments;

    public NewsDetails(News details) {
        this.details = details;
    }

    public NewsDetails() {
    }

    public News getDetails() {
        return details;
    }

    public List<Comment> getTopComments() {
        return topComments;
    }

    public List<News> getRelatives() {
        return relatives;
    }

    public void setDetails(News details) {
        this.details = details;
    }

    public void setRelatives(List<News> relatives) {
        this.relatives = relatives;
    }

    public void setTopComments(List<Comment> topComments) {
        this.topComments = topComments;
    }
}
