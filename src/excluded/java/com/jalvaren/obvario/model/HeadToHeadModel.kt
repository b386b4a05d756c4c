/*
 * Pairs an optional match list with an optional head-to-head summary.
 */
package com.jalvaren.obvario.model

data class HeadToHeadModel(val matches: List<Match>?, val headToHead: HeadToHeadSummary?)
