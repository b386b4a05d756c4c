/*
 * Turns a possibly null Clan into a ClanState: ClanLoaded holding the clan, or ClanEmpty when
 * there is none.
 */
package net.obvario.clupy.ui.clan

import net.obvario.clupy.model.Clan
import unnamed.ClanEmpty
import unnamed.ClanLoaded
import unnamed.ClanState

internal class ClupyClanViewModelFetchMyClanWrap :
    suspend (Clan?) -> ClanState {
    override suspend operator fun invoke(data: Clan?): ClanState {
        return if (data != null) ClanLoaded(data) else ClanEmpty
    }
}
