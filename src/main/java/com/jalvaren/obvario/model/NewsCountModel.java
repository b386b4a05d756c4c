/*
 * Wraps a count read from JSON, which getCount caps at 99, so 150 reads back as 99.
 */
package com.jalvaren.obvario.model;

import com.google.gson.annotations.SerializedName;

public class NewsCountModel {

    @SerializedName("count")
    private int count;

    public int getCount() {
        return count > 99 ? 99 : count;
    }
}
