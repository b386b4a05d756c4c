/*
 * Paging details from a reply: an item count and previous and next cursors.
 */
package com.bravito.network.response;

import com.google.gson.annotations.SerializedName;

public class Meta {

    private int count;
    @SerializedName("previous")
    private String previousCursor;
    @SerializedName("next")
    private String nextCursor;
    @Deprecated
    private String cursor;

    public int getCount() {
        return count;
    }

    /**
     * Prefers the "next" cursor and falls back to the deprecated cursor field when next is absent.
     */
    public String getCursor() {
        return nextCursor != null ? nextCursor : cursor;
    }

    public String getNextCursor() {
        return nextCursor;
    }

    public String getPreviousCursor() {
        return previousCursor;
    }

}
