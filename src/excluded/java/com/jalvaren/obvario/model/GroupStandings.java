/*
 * Holds one group's standings table as mapped from JSON by Gson, and exposes it through title,
 * item and decoration getters. The title comes from BundleFactory.pickLocalized over the three
 * group-name fields, and the rows come from the standings list. Every decoration getter returns a
 * fixed empty value: no image, no logo, resource 0 and no more icon.
 */
package com.jalvaren.obvario.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.BundleFactory;

public class GroupStandings {
    @SerializedName("competition")
    private Competition competition;
    @SerializedName("group")
    private String group;
    @SerializedName("group_fa")
    private String groupFa;
    @SerializedName("localized_group")
    private String localizedGroup;
    @SerializedName("standings")
    private ArrayList<Standing> standings;

    public Competition getCompetition() {
        return this.competition;
    }

    public String getGroupTitle() {
        return BundleFactory.pickLocalized(this.localizedGroup, this.group, this.groupFa);
    }

    public List<Standing> getItems() {
        return getStandings();
    }

    public String getLeadingImage() {
        return null;
    }

    public Drawable getLeadingLogo(Context context) {
        return null;
    }

    public int getMoreDrawableRes() {
        return 0;
    }

    /**
     * Never returns null. A missing standings array yields an immutable empty list, while a
     * present one is returned as the live field, so changes made by callers reach this object.
     */
    public List<Standing> getStandings() {
        ArrayList<Standing> arrayList = this.standings;
        if (arrayList != null) {
            return arrayList;
        }
        return Collections.emptyList();
    }

    public CharSequence getTitle() {
        return getTitleText();
    }

    public boolean showMoreIcon() {
        return false;
    }

    public String getTitleText() {
        return getGroupTitle();
    }
}
