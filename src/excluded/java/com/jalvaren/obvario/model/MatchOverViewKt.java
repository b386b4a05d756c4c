/*
 * Turns an insights DTO into an Insights model for a match by pairing the home DTO with the
 * match's home team and the away DTO with its away team, in that order. Sides whose DTO is null,
 * or whose insight list is null or empty, are dropped. The remaining sides become TeamInsight
 * entries, and the whole result is null when no side remains.
 */
package com.jalvaren.obvario.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import unnamed.BundleUtils;

public final class MatchOverViewKt {
    public static final Insights toInsightsFor(InsightsDto insightsDto, Match match) {
        List<InsightDto> insights;
        Iterable pairs = (Iterable) BundleUtils.listOf(new Pair[]{new Pair(insightsDto.getHome(), match.getHomeTeam()), new Pair(insightsDto.getAway(), match.getAwayTeam())});
        ArrayList arrayList = new ArrayList();
        Iterator it = pairs.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            TeamInsightDto teamInsightDto = (TeamInsightDto) pair.getFirst();
            Team team = (Team) pair.getSecond();
            if (teamInsightDto == null || (insights = teamInsightDto.getInsights()) == null) {
                insights = null;
            }
            if (insights != null && insights.isEmpty()) {
                insights = null;
            }
            TeamInsight teamInsight = null;
            if (insights != null) {
                // Each DTO maps one to one through toModel, so home with 2 insights and away null
                // gives a single TeamInsight for the home team holding 2 items.
                ArrayList<Insight> insightList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(insights, 10));
                for (InsightDto insightDto : insights) {
                    insightList.add(toModel(insightDto));
                }
                teamInsight = new TeamInsight(team, insightList);
            }
            if (teamInsight != null) {
                arrayList.add(teamInsight);
            }
        }
        if (arrayList.isEmpty()) {
            arrayList = null;
        }
        if (arrayList != null) {
            return new Insights(arrayList, match.isMatchEnded());
        }
        return null;
    }

    /**
     * A null text becomes an empty string, so every Insight built here has non-null text.
     */
    public static final Insight toModel(InsightDto insightDto) {
        String text = insightDto.getText();
        if (text == null) {
            text = "";
        }
        return new Insight(text);
    }
}
