package com.jalvaren.obvario.model;

public final class HeadToHeadSummaryKt {
    // Valid when there are finished matches and wins plus draws add up to them.
    public static final boolean check(HeadToHeadSummary summary) {
        if (summary.getTotalFinishedMatches() > 0) {
            int homeWin = summary.getHomeWin();
            // Example: 3 home wins, 2 away wins and 1 draw pass only with 6 finished matches.
            int wins = summary.getAwayWin() + homeWin;
            if (summary.getDraw() + wins == summary.getTotalFinishedMatches()) {
                return true;
            }
        }
        return false;
    }
}
