/*
 * Wraps a list of videos; the getter hands back the same list given to the constructor.
 */
package com.jalvaren.obvario.model;

import java.util.ArrayList;

public class MatchVideoPushWrapper {
    private final ArrayList<VideoModel> videos;

    public MatchVideoPushWrapper(ArrayList<VideoModel> videos) {
        this.videos = videos;
    }

    public ArrayList<VideoModel> getVideos() {
        return this.videos;
    }
}
