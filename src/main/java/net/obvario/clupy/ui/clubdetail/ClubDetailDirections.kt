// The club detail's other directions (ClupyNavGraph.kt): change club and the Obvario shortcut.
package net.obvario.clupy.ui.clubdetail

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import unnamed.UserSession

/** The user's club's route, the path the Obvario shortcut hands on. */
val UserSession.fullPath: String get() = "club_detail/$clubId"

object GlobalHomeScreenDirections {
    /** Change club (route "change_club"); the graph holds no such screen yet (ChangeClubFragment is not in the tree). */
    fun actionGlobalChangeClubFragment(changeGroupSubscription: Boolean): NavDirections = object : NavDirections {
        override val actionId: Int = "android-app://androidx.navigation/change_club".hashCode()
        override val arguments: Bundle = bundleOf("changeGroupSubscription" to changeGroupSubscription)
    }
}

object GlobalDirections {
    /** The club on Obvario (route "obvario_club"); the dialog keeps its button hidden and the graph holds no such screen. */
    fun actionToObvarioClub(obvarioId: String, path: String?): NavDirections = object : NavDirections {
        override val actionId: Int = "android-app://androidx.navigation/obvario_club".hashCode()
        override val arguments: Bundle = bundleOf("obvario_id" to obvarioId, "path" to path)
    }
}
