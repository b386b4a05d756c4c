/*
 * Splits a list of recent-form entries into a home side and an away side for a match. It goes by
 * each entry's team home flag and falls back to list position only when no entry is marked home.
 * The data counts as valid only when both sides were found.
 */
package com.jalvaren.obvario.model;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MatchRecentForm {
    private final RecentForm awayRecentForm;
    private final RecentForm homeRecentForm;

    /**
     * Once a home entry is found, away is the first entry not marked home. So [A away, B home]
     * gives home B and away A, while two home entries leave away null. A null list leaves both
     * sides null.
     */
    public MatchRecentForm(List<RecentForm> list) {
        RecentForm recentForm;
        RecentForm found;
        RecentForm away = null;
        if (list != null) {
            Iterator<RecentForm> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                if (found.getTeam().isHome()) {
                    break;
                }
            }
            recentForm = found;
        } else {
            recentForm = null;
        }
        if (recentForm != null) {
            this.homeRecentForm = recentForm;
            if (list != null) {
                Iterator<RecentForm> it2 = list.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    RecentForm next = it2.next();
                    if (!next.getTeam().isHome()) {
                        away = next;
                        break;
                    }
                }
            }
            this.awayRecentForm = away;
            return;
        }
        // No team is marked as home: fall back to list position
        this.homeRecentForm = list != null ? (RecentForm) CollectionsKt.getOrNull(list, 0) : null;
        // getOrNull returns null past the end, so a one-entry list with no home mark gives that
        // entry as home and null as away.
        this.awayRecentForm = list != null ? (RecentForm) CollectionsKt.getOrNull(list, 1) : null;
    }

    public final RecentForm getAwayRecentForm() {
        return this.awayRecentForm;
    }

    public final RecentForm getHomeRecentForm() {
        return this.homeRecentForm;
    }

    public final boolean isDataValid() {
        return (this.homeRecentForm == null || this.awayRecentForm == null) ? false : true;
    }
}
