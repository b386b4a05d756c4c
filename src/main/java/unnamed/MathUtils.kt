package unnamed

import androidx.navigation.NavController
import net.obvario.clupy.model.Chat

/** Number helpers the club views share. */
object MathUtils {
    /** [value] within [min]..[max] (an empty range gives [min]). */
    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, maxOf(min, max))

    /** A wall post's opening (the club overview): the detail of the club that posted it. */
    @JvmStatic
    fun openChat(navController: NavController, chat: Chat) {
        navController.navigate("club_detail/${chat.sender.id}")
    }
}
