/*
 * Treats a lineup as valid only when both the home and away team lineups pass
 * TeamLineupKt.validate.
 */
package com.jalvaren.obvario.model.lineup;

import androidx.annotation.NonNull;

public final class LineupKt {

    public static boolean validate(@NonNull Lineup lineup) {
        return TeamLineupKt.validate(lineup.getHome()) && TeamLineupKt.validate(lineup.getAway());
    }
}
