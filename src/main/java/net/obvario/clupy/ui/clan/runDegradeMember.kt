/*
 * Runs the member demotion through safeCall, with myClanEvent as its event argument.
 */
package net.obvario.clupy.ui.clan

import com.bravito.network.util.safeCall
import net.obvario.clupy.model.ClanMember

internal suspend fun ClupyClanViewModel.runDegradeMember(member: ClanMember) {
    safeCall(myClanEvent) {
        degradeMemberAndRefresh(member)
    }
}
