/*
 * A team lineup passes only when it is non-null and its starter list has at least one entry.
 */
package com.jalvaren.obvario.model.lineup;

import androidx.annotation.Nullable;

public final class TeamLineupKt {

    public static boolean validate(@Nullable TeamLineup teamLineup) {
        return teamLineup != null && !teamLineup.getStarter().isEmpty();
    }
}
