/*
 * Codes for the kinds of top-scorer statistic: goals, assists, or both combined.
 */
package com.jalvaren.obvario.model.enums;

public class TopScorerType {
    public static final int GOAL = 0;
    public static final int ASSIST = 1;
    public static final int GOAL_ASSIST = 2;
}
