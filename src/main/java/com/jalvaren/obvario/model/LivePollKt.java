/*
 * Defines private int codes for live poll data: question 1, result 2, info 3.
 */
package com.jalvaren.obvario.model;

public final class LivePollKt {
    private static final int INFO_DATA_TYPE = 3;
    private static final int QUESTION_DATA_TYPE = 1;
    private static final int RESULT_DATA_TYPE = 2;
}
