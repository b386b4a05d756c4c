/*
 * String codes for match event kinds. Matching against them needs the exact text, including the
 * lowercase letters and the space in "pen miss".
 */
package com.jalvaren.obvario.model.enums;

public class EventType {
    public static final String GOAL = "goal";
    public static final String PEN_GOAL = "pg";
    public static final String OWN_GOAL = "og";
    public static final String PEN_MISS = "pen miss";
    public static final String SUB = "sub";
    public static final String YELLOW_CARD = "yellowcard";
    public static final String RED_CARD = "redcard";
    public static final String YELLOW_RED = "yellowred";
    public static final String VAR_CARD = "var_card";
    public static final String VAR_OVERTURNED_DECISION = "var_goal_disallowed";
}
