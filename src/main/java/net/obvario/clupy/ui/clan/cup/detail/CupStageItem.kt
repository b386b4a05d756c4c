package net.obvario.clupy.ui.clan.cup.detail

import app.bravito.cloopy.R
import unnamed.ClanCupArgs
import unnamed.ShopListItem

/** A row of a clan cup's detail: its layout (the row's view type) and what it shows. */
typealias CupStageItem = ShopListItem

/**
 * The cup's rows: its name (with the cancel button for an admin of the clan that made it, before
 * it starts), its clans, its clubs and its next matches.
 */
fun ClanCupArgs.toStageItems(clubId: Int): List<CupStageItem> = buildList {
    add(CupStageItem(R.layout.item_cup_profile_stage_header, name to isHomeAdmin(clubId)))
    listOfNotNull(homeClan, awayClan).forEach { add(CupStageItem(R.layout.item_cup_profile_team_round_header, it)) }
    members.forEach { add(CupStageItem(R.layout.item_cup_profile_round_table, it)) }
    nextMatches.forEach { add(CupStageItem(R.layout.item_cup_profile_round_schedule, it)) }
}
