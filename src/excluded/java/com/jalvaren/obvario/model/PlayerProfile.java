package com.jalvaren.obvario.model;

import java.util.List;

import unnamed.JsonField;

public class PlayerProfile extends Player {
    @JsonField(value = "age")
    private String age;
    @JsonField(value = "bio")
    private String biography;
    @JsonField(value = "birthcountry")
    private String birthCountry;
    @JsonField(value = "birthdate")
    private String birthdate;
    @JsonField(value = "birthplace")
    private String birthplace;
    @JsonField(value = "first_name_en")
    private String firstNameEn;
    @JsonField(value = "first_name_fa")
    private String firstNameFa;
    @JsonField(value = "foot")
    private String foot;
    @JsonField(value = "full_name")
    private String fullName;
    @JsonField(value = "height")
    private String height;
    @JsonField(value = "last_name_en")
    private String lastNameEn;
    @JsonField(value = "last_name_fa")
    private String lastNameFa;
    @JsonField(value = "market_value")
    private String marketValue;
    @JsonField(value = "nationality")
    private String nationality;
    @JsonField(value = "squad")
    private List<SquadItem> squad;
    @JsonField(value = "weight")
    private String weight;

    /**
     * Sets only these five fields and leaves the rest null. birthPlace here is the
     * "full_birthplace" value, not the plain "birthplace" one.
     */
    public PlayerProfile(String birthdate, String birthPlace, String age, String weight, String height) {
        this.birthdate = birthdate;
        this.birthPlace = birthPlace;
        this.age = age;
        this.weight = weight;
        this.height = height;
    }

    /**
     * This is kept apart from birthplace above. getBirthPlace returns this "full_birthplace"
     * value, while getBirthplace returns "birthplace".
     */
    @JsonField(value = "full_birthplace")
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
     * Returns the first squad team that is not national, skipping null entries and entries without
     * a team. Returns null when squad is null or every team is national.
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
