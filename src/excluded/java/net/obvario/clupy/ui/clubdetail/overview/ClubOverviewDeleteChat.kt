package net.obvario.clupy.ui.clubdetail.overview

import net.obvario.clupy.model.Chat

//region async callbacks for delete chat
internal suspend fun ClubOverviewFragment.deleteChatItem(chat: Chat) {
    // The delete outcome is reported only as a toast.
    showResultToast(clubDetailViewModel.deleteWallItem(chat), null)
}
//endregion
