/*
 * Integer codes for notification kinds, grouped into general, news, match, match-event, player and
 * app-area codes, plus a set of deprecated sub-type codes. getTypeName turns a code into a short
 * readable label.
 */
package com.jalvaren.obvario.model.enums;

public class NotificationType {
    public static final int GENERAL = 0;
    public static final int UPDATE = 4;
    public static final int NEWS = 6;
    public static final int NEWS_MENTION = 7;
    public static final int NEWS_WITH_IMAGE = 8;



    public static final int TV_LIVE =34;


    /**
     * The deprecated sub-type codes form their own numbering, which overlaps the main one: 0 is
     * both GENERAL and SUB_TYPE_PREDICTION_GAME, and 4 is both UPDATE and SUB_TYPE_CHALLENGE, so a
     * bare value can't tell which is meant.
     */
    @Deprecated
    public static final int SUB_TYPE_COMMENT = 28;
    @Deprecated
    public static final int SUB_TYPE_PREDICTION_GAME = 0;
    @Deprecated
    public static final int SUB_TYPE_PREDICTION_EVENT = 1;
    @Deprecated
    public static final int SUB_TYPE_PREDICTION_STORE = 2;
    @Deprecated
    public static final int SUB_TYPE_PREDICTION_MAIN = 3;
    @Deprecated
    public static final int SUB_TYPE_CHALLENGE = 4;
    @Deprecated
    public static final int SUB_TYPE_EVENT = 5;


    public static final int BOTTOM_NAVIGATION_TAB = 30;

    public static final int MATCH = 1;
    public static final int MATCH_PREDICTION = 12;
    public static final int MATCH_LINEUP = 9;
    public static final int MATCH_VIDEO = 29;
    public static final int QUIZ_ROYALE = 26;
    public static final int MATCH_LIVE = 31;
    public static final int POLL = 32;
    public static final int MOVIE_AND_SERIES_DETAIL = 33;


    public static final int COMMENT_REPLY = 27;


    /**
     * Home and away goals keep separate codes, 18 and 19, even though getTypeName gives both the
     * same label.
     */
    public static final int MATCH_START = 13;
    public static final int MATCH_HALF_END = 14;
    public static final int MATCH_HALF_START = 15;
    public static final int MATCH_END = 16;
    public static final int MATCH_RED_CARD = 17;
    public static final int MATCH_HOME_GOAL = 18;
    public static final int MATCH_AWAY_GOAL = 19;
    public static final int MATCH_VAR = 23;
    public static final int PREDICTION_CHALLENGE = 20;


    public static final int PLAYER_GOAL = 21;
    public static final int PLAYER_LINEUP_PRESENCE = 22;



    public static final int CLUPY = 35;
    public static final int WALL = 36;
    public static final int EVENT = 37;
    public static final int CHAT = 38;
    public static final int TRANSFER = 39;

    /**
     * Case labels must be distinct constant values, so a case for SUB_TYPE_PREDICTION_GAME placed
     * beside GENERAL would not compile, because both are 0.
     */
    public static String getTypeName(int type) {
        switch (type) {
            case GENERAL:
                return "General";
            case MATCH_PREDICTION:
                return "Match prediction";
            case MATCH:
                return "Match";
            case UPDATE:
                return "Update";
            case NEWS:
                return "News";
            case NEWS_MENTION:
                return "News mention";
            case NEWS_WITH_IMAGE:
                return "News with image";
            case MATCH_LINEUP:
                return "Match line up";
            case MATCH_START:
                return "Match start";
            case MATCH_HALF_END:
                return "Match half end";
            case MATCH_HALF_START:
                return "Match half start";
            case MATCH_END:
                return "Match end";
            case MATCH_RED_CARD:
                return "Match red card";
            // Both goal codes fall through to one label, so 18 and 19 each return "Match goal".
            case MATCH_HOME_GOAL:
            case MATCH_AWAY_GOAL:
                return "Match goal";
            case PLAYER_GOAL:
                return "Player goal";
            case PREDICTION_CHALLENGE:
                return "Prediction challenge";
            case PLAYER_LINEUP_PRESENCE:
                return "Player lineup presence";
            case MATCH_VAR:
                return "Match VAR";

            case MATCH_VIDEO:
                return "Match video";

            case QUIZ_ROYALE:
                return "QuizRoyale";

            case COMMENT_REPLY:
                return "Comment";
            case BOTTOM_NAVIGATION_TAB:
                return "BottomNav";
            case MOVIE_AND_SERIES_DETAIL:
                return "MovieDetail";

        }
        // Codes with no case end up here, among them TV_LIVE (34), MATCH_LIVE (31), POLL (32) and
        // CLUPY through TRANSFER (35 to 39), and each of them returns "-".
        return "-";
    }

}
