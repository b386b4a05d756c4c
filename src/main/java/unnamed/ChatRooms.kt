package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import net.obvario.clupy.ui.chat.ClupyChatFragment

/**
 * The chat tabs' rooms: each is the topic chat screen on its room's topic, as the route
 * "chat/{topic}" passes it ("general" plus the club's general room number, "league" plus its
 * league id).
 */
fun GeneralRoomFragment(roomNo: Int): Fragment = ClupyChatFragment().apply {
    arguments = bundleOf("topic" to "general$roomNo")
}

fun LeagueRoomFragment(leagueId: Int): Fragment = ClupyChatFragment().apply {
    arguments = bundleOf("topic" to "league$leagueId")
}
