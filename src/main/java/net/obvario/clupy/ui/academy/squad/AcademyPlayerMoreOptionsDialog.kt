/*
 * A menu of options for one academy player, read from the "player" argument that
 * AcademySquadFragment.onOptionClicked sets. Each of its three items, sell, promote and fire, runs
 * through onOption, which closes the menu and then calls the matching method of the squad page
 * with this player.
 */
package net.obvario.clupy.ui.academy.squad

import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.model.PlayerModel
import unnamed.MenuItemModel

/**
 * A squad player's options (the "player" argument), shown over the academy's squad page: each
 * closes the menu and hands the player to the page.
 */
@AndroidEntryPoint
class AcademyPlayerMoreOptionsDialog : Hilt_AcademyPlayerMoreOptionsDialog() {

    val player: PlayerModel by lazy { requireNotNull(requireArguments().getParcelable<PlayerModel>("player")) }

    override fun getHeightFraction(): Float = 0f

    override fun getMenuTitle(): String = player.name.orEmpty()

    override fun getMenuItems(): List<MenuItemModel> = listOf(
        MenuItemModel(R.drawable.ic_club_academy_squad, { onOption { it.onSellOption(player) } }, getString(R.string.transfer_tab_sell)),
        MenuItemModel(R.drawable.ic_club_academy_squad, { onOption { it.onPromoteOption(player) } }, getString(R.string.academy_promote)),
        MenuItemModel(R.drawable.ic_club_academy_squad, { onOption { it.onFireOption(player) } }, getString(R.string.titleConfirmFirePlayer)),
    )

    private fun onOption(action: (AcademySquadFragment) -> Unit) {
        // Throws ClassCastException unless the menu was shown from AcademySquadFragment's child
        // fragment manager; the page is read before dismiss is called.
        val page = parentFragment as AcademySquadFragment
        dismiss()
        action(page)
    }
}
