/*
 * Kinds of entity that can be followed, each with a numeric code, plus a reverse lookup from code
 * to constant.
 */
package com.jalvaren.obvario.model.enums;

public enum FollowType {
    MATCH(0), TEAM(1), COMPETITION(2), PLAYER(3), CONDUCTOR(4);

    private final int type;

    FollowType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }


    /**
     * Any code outside 0 to 4, such as 7 or -1, falls back to MATCH rather than failing.
     */
    public static FollowType getFollowType(int type) {
        switch (type) {
            case 0:
                return MATCH;
            case 1:
                return TEAM;
            case 2:
                return COMPETITION;
            case 3:
                return PLAYER;
            case 4:
                return CONDUCTOR;
        }
        return MATCH;
    }

}
