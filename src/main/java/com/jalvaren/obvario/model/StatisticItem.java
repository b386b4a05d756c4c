/*
 * Holds one statistic as a name/value pair from JSON, where the value stays a raw string and
 * getName chooses which name field to show.
 */
package com.jalvaren.obvario.model;

import com.google.gson.annotations.SerializedName;
import unnamed.StringUtils;

public class StatisticItem {
    @SerializedName(value = "name_en")
    private String nameEn;
    @SerializedName(value = "name_fa")
    private String nameFa;
    @SerializedName(value = "value")
    private String value;

    public String getName() {
        // Uses nameFa unless StringUtils.isEmpty reports it empty, and falls back to nameEn in
        // that case.
        String str = !StringUtils.isEmpty(this.nameFa) ? this.nameFa : this.nameEn;
        // If both names are empty, returns "" instead of passing the empty value on, so callers
        // always get a string.
        if (!StringUtils.isEmpty(str)) {
            return str;
        }
        return "";
    }

    public String getNameEn() {
        return this.nameEn;
    }

    public String getNameFa() {
        return this.nameFa;
    }

    public String getValue() {
        return this.value;
    }
}
