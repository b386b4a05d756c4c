package net.obvario.clupy.ui.clan.cup.create

import androidx.lifecycle.LiveData
import net.obvario.clupy.model.ClubModel
import unnamed.CheckableItem
import unnamed.AppUtils
import unnamed.ClanCupType
import net.obvario.clupy.utils.extension.getClupyText

// What ClanCupCreationDialogFragment asks of its view model: the name, the member count, the picked
// clubs, the cup types and the create request.

/** The clubs the clan sends, by the member-count tab's position: 2, 4 or 8. */
fun ClanCupCreationViewModel.onMemberCountSelected(position: Int) {
    selectedTab = 2 shl position
    // Picks beyond the new count are dropped, the latest first.
    while (selectedClubIds.size > selectedTab) selectedClubIds.remove(selectedClubIds.last())
    refreshClubs()
}

/** Picks a club, or drops it when picked; a pick beyond the member count is ignored. */
fun ClanCupCreationViewModel.onClubSelectionChanged(item: CheckableItem) {
    val club = item.data as ClubModel
    if (!selectedClubIds.remove(club.id)) {
        if (selectedClubIds.size >= selectedTab) return
        selectedClubIds.add(club.id)
    }
    refreshClubs()
}

fun ClanCupCreationViewModel.onNameChanged(name: String?) {
    query = name ?: ""
}

fun ClanCupCreationViewModel.createCup() = launchRequestCup(this)

fun ClanCupCreationViewModel.retry() = launchFetchClubs(this)

/** Nothing in the sheet shows the clan cup rules ([ClanCupCreationViewModel.items]) yet. */
fun ClanCupCreationViewModel.onHelpClicked() {}

@Suppress("UNCHECKED_CAST")
val ClanCupCreationViewModel.cupType: LiveData<List<ClanCupType>> get() = cupTypesState as LiveData<List<ClanCupType>>

/** The create request's state: requestCup reports to errorState. */
val ClanCupCreationViewModel.requestState get() = errorState

/** A cup type as the slider names it: its entrance, coins and gems with their icons (free when none). */
val ClanCupType.text: CharSequence get() = entry.getClupyText(AppUtils.appContext!!)
