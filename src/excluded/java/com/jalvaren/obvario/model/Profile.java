/*
 * Holds a profile response, which inherits every SearchModel list and adds a device, a visit
 * object read from the JSON key "visit", and a user that callers can replace after parsing.
 */
package com.jalvaren.obvario.model;

import com.jalvaren.obvario.model.user.User;

import com.google.gson.annotations.SerializedName;

public class Profile extends SearchModel {
    private ProfileDevice device;
    @SerializedName("visit")
    private ProfileVisitDto profileVisit;
    private User user;

    public ProfileDevice getDevice() {
        return device;
    }

    public ProfileVisitDto getProfileVisit() {
        return profileVisit;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
