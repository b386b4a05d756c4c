package net.obvario.clupy.ui.clan.cup.join

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.bravito.cloopy.R
import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.Clan
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.widget.ClanAvatarView
import net.obvario.clupy.widget.ClanAvatarView.Companion.loadClanAvatar
import net.obvario.clupy.widget.ClubAvatarView
import unnamed.ClanCupArgs

// What the clan cup join sheet shows of the cup: the clan that made it, its prizes and entrance.

val ClanCupArgs.clan: Clan get() = checkNotNull(homeClan) { "the cup has no clan" }
val ClanCupArgs.cupName: String get() = name
val ClanCupArgs.clanPrizeText: Assets get() = firstClanPrize
val ClanCupArgs.championPrizeText: Assets get() = firstPlacePrize
val ClanCupArgs.secondPersonPrizeText: Assets get() = secondPlacePrize
val ClanCupArgs.joiningPrizeText: Assets get() = entryCost

/**
 * Whether [clubId] answers for the clan the cup was made against (one of its admins), which may
 * turn it down; the making clan's clubs (the cup's members) cancel it from its detail instead.
 */
fun ClanCupArgs.isMember(clubId: Int): Boolean = awayClan?.adminIds?.contains(clubId) == true

fun ClanAvatarView.setClanAvatar(url: String?) = loadClanAvatar(url)

fun ClubAvatarView.setAvatar(url: String?) = loadClubLogo(url)

/** The join sheet's ways out: to the clan that made the cup (its detail) or to a club (its detail). */
object ClanCupJoinDialogFragmentDirections {
    fun actionRegisterCupDialogFragmentToClanMemberDialog(clan: Clan? = null, clubModel: ClubModel? = null): NavDirections =
        if (clan != null) Directions(R.id.action_registerCupDialogFragment_to_clanDialog, bundleOf("clan_id" to clan.id))
        else Directions(R.id.action_registerCupDialogFragment_to_clubDialog, bundleOf("club_id" to clubModel!!.id))

    private class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
