/*
 * Maps a one-letter squad position code to the string resource that names that position.
 */
package com.jalvaren.obvario.model.enums;

import app.bravito.cloopy.R;

public class SquadForm {
    private static final String GOALKEEPER = "G";
    private static final String DEFENCE = "D";
    private static final String MIDFIELD = "M";
    private static final String ATTACK = "A";

    /**
     * The String switch matches exact, case-sensitive text, so "g" or "GK" gives unknown_position,
     * and a null name throws NullPointerException.
     */
    public static int getSquadPosition(String name) {
        switch (name) {
            case GOALKEEPER:
                return R.string.goal_keeper;
            case DEFENCE:
                return R.string.defence;
            case MIDFIELD:
                return R.string.midfield;
            case ATTACK:
                return R.string.attack;
            default:
                return R.string.unknown_position;
        }
    }
}
