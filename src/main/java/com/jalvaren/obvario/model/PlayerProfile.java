/*
 * Extends Player with profile details read from the JSON keys in each annotation. Nearly all of
 * them are kept as raw strings, including age, height, weight and market value, and getTeam picks
 * a club from the squad list. The public constructor fills only the birth and body fields, for
 * callers that build a profile without parsing.
 */
package com.jalvaren.obvario.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PlayerProfile extends Player {
    @SerializedName(value = "age")
    private String age;
    @SerializedName(value = "bio")
    private String biography;
    @SerializedName(value = "birthcountry")
    private String birthCountry;
    @SerializedName(value = "birthdate")
    private String birthdate;
    @SerializedName(value = "birthplace")
    private String birthplace;
    @SerializedName(value = "first_name_en")
    private String firstNameEn;
    @SerializedName(value = "first_name_fa")
    private String firstNameFa;
    @SerializedName(value = "foot")
    private String foot;
    @SerializedName(value = "full_name")
    private String fullName;
    @SerializedName(value = "height")
    private String height;
    @SerializedName(value = "last_name_en")
    private String lastNameEn;
    @SerializedName(value = "last_name_fa")
    private String lastNameFa;
    @SerializedName(value = "market_value")
    private String marketValue;
    @SerializedName(value = "nationality")
    private String nationality;
    @SerializedName(value = "squad")
    private List<SquadItem> squad;
    @SerializedName(value = "weight")
    private String weight;

    /**
     * Sets only five fields and leaves the rest null. The birthPlace argument goes to the field
     * mapped to "full_birthplace", not to the one mapped to "birthplace".
     */
    public PlayerProfile(String birthdate, String birthPlace, String age, String weight, String height) {
        this.birthdate = birthdate;
        this.birthPlace = birthPlace;
        this.age = age;
        this.weight = weight;
        this.height = height;
    }

    /**
     * Kept apart from birthplace: this field comes from "full_birthplace" and is read with
     * getBirthPlace (capital P), while getBirthplace returns the "birthplace" value.
     */
    @SerializedName(value = "full_birthplace")
    private String birthPlace;

    public String getAge() {
        return age;
    }

    public String getBiography() {
        return biography;
    }

    public String getBirthCountry() {
        return birthCountry;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getBirthplace() {
        return birthplace;
    }

    public String getFirstNameEn() {
        return firstNameEn;
    }

    public String getFirstNameFa() {
        return firstNameFa;
    }

    public String getFoot() {
        return foot;
    }

    public String getFullName() {
        return fullName;
    }

    public String getHeight() {
        return height;
    }

    public String getLastNameEn() {
        return lastNameEn;
    }

    public String getLastNameFa() {
        return lastNameFa;
    }

    public String getMarketValue() {
        return marketValue;
    }

    public String getNationality() {
        return nationality;
    }

    public List<SquadItem> getSquad() {
        return squad;
    }

    /**
     * Walks the squad in list order and skips null entries and entries without a team. It returns
     * the first team whose isNational is false. For example, squad [national team, club X, club Y]
     * gives club X. It returns null if squad is null or holds only national teams.
     */
    public Team getTeam() {
        if (squad == null) {
            return null;
        }
        for (SquadItem i : getSquad()) {
            if (i != null && i.getTeam() != null) {
                Team t = i.getTeam();
                if (!t.isNational()) {
                    return t;
                }
            }
        }
        return null;
    }

    public String getWeight() {
        return weight;
    }
}
