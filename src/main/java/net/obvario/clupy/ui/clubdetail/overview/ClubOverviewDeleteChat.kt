package net.obvario.clupy.ui.clubdetail.overview

import com.bravito.network.response.BaseResponse
import com.bravito.network.util.toResource
import com.bravito.network.util.unwrapData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.obvario.clupy.model.Chat
import unnamed.Result2

//region async callbacks for delete chat
internal suspend fun ClubOverviewFragment.deleteChatItem(chat: Chat) {
    // The delete outcome is reported only as a toast.
    showResultToast(clubDetailViewModel.deleteWallItem(chat), null)
}
//endregion

/** A request's outcome as a toast (its error only, without a success message). */
internal fun ClubOverviewFragment.showResultToast(result: Result2<BaseResponse<Any>>, message: Function0<Any?>?) =
    showResultToast(unwrapData(result).toResource(), message)

/** The wall post's delete, launched in the fragment's view scope (ChatDialogCallback). */
fun launchDeleteChat(fragment: ClubOverviewFragment, chat: Chat) {
    fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.deleteChatItem(chat) }
}
