/*
 * Groups players under one squad position and supplies the list-row values a UI reads. Items are
 * never null, and the title comes from the position text. The image, logo and more-icon hooks
 * return fixed empty values.
 */
package com.jalvaren.obvario.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.jalvaren.obvario.model.enums.SquadForm;

import java.util.Collections;
import java.util.List;

import unnamed.AppUtils;

public class Squad {

    private String localizedPosition;

    private List<Player> players;

    private String position;
    private String positionFa;

    public List<Player> getItems() {
        // Returns an empty list instead of null, so callers can iterate without a check.
        // getPlayers still returns the raw field.
        return players != null ? players : Collections.emptyList();
    }

    /**
     * Always null, and getLeadingLogo also always returns null, so a squad row shows no leading
     * image.
     */
    public String getLeadingImage() {
        return null;
    }

    public Drawable getLeadingLogo(Context context) {
        return null;
    }

    /**
     * Always 0, and showMoreIcon always returns false.
     */
    public int getMoreDrawableRes() {
        return 0;
    }

    public List<Player> getPlayers() {
        return players;
    }

    public String getPosition() {
        // Prefers localizedPosition. Otherwise the raw position is mapped by
        // SquadForm.getSquadPosition and then passed to AppUtils.getString to get the displayed
        // text.
        return localizedPosition != null ? localizedPosition : AppUtils.getString(SquadForm.getSquadPosition(this.position));
    }

    /**
     * Goes through getTitle_2, which returns getPosition, so the title and the position text are
     * the same.
     */
    public CharSequence getTitle() {
        return getTitle_2();
    }

    public boolean showMoreIcon() {
        return false;
    }

    public String getTitle_2() {
        return getPosition();
    }
}
