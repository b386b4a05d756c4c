/*
 * Immutable parcelable grouping of a title, an icon and a list of reel entries, with equality and
 * hashing over all three fields. Writing to a parcel emits the title, then the icon, then either a
 * single zero for a missing list or a list header followed by each entry's own parcel form. The
 * creator has to read the fields back in that same order.
 */
package com.jalvaren.obvario.controller.reel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.FormatUtils;
import unnamed.MiscUtils2;
import unnamed.OffsetMappingUtils;
import unnamed.SharedParcelCreator;
import unnamed.ViewUtils;

public final class NewsReelsModel implements Parcelable {
    public static final Parcelable.Creator<NewsReelsModel> CREATOR = new SharedParcelCreator(7);
    public final String icon;
    public final List<ReelModel> items;
    public final String title;

    /**
     * Stores the given list reference as is. The field may be null, and writeToParcel handles that
     * case with a lone zero.
     */
    public NewsReelsModel(String title, String icon, ArrayList items) {
        this.title = title;
        this.icon = icon;
        this.items = items;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsReelsModel)) {
            return false;
        }
        NewsReelsModel newsReelsModel = (NewsReelsModel) other;
        return OffsetMappingUtils.equalsNullable(this.title, newsReelsModel.title) && OffsetMappingUtils.equalsNullable(this.icon, newsReelsModel.icon) && OffsetMappingUtils.equalsNullable(this.items, newsReelsModel.items);
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // Combines the fields as (h(title)*31 + h(icon))*31 + h(items), with a null field counting
        // as 0. For example, all three fields null gives 0.
        int hash = (title == null ? 0 : title.hashCode()) * 31;
        String icon = this.icon;
        int hash2 = (hash + (icon == null ? 0 : icon.hashCode())) * 31;
        List<ReelModel> items = this.items;
        return hash2 + (items != null ? items.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String title = this.title;
        String icon = this.icon;
        return MiscUtils2.appendListAndString(ViewUtils.buildStringFour("NewsReelsModel(title=", title, ", icon=", icon, ", items="), this.items, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.icon);
        List<ReelModel> items = this.items;
        // The zero marks a null list, so the reader can tell it apart from an empty one. Otherwise
        // FormatUtils.writeListHeader is given the marker 1 and the list, and the iterator it
        // returns drives the per-entry writes.
        if (items == null) {
            parcel.writeInt(0);
            return;
        }
        Iterator iterator = FormatUtils.writeListHeader(parcel, 1, items);
        while (iterator.hasNext()) {
            ((ReelModel) iterator.next()).writeToParcel(parcel, flags);
        }
    }
}
