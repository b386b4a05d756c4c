/*
 * Holds the bracket rounds as lists of nodes, plus an optional third-place node.
 */
package com.jalvaren.obvario.model

data class KnockoutModel(
    val stages: List<List<KnockoutNode>>?,
    val thirdPlaceNode: KnockoutNode?
)
