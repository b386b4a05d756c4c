/*
 * Sets a member's role back to plain member and, only if that request succeeds, reloads the clan
 * view; the result is returned either way.
 */
package net.obvario.clupy.ui.clan

import com.bravito.network.response.BaseResponse
import net.obvario.clupy.model.ClanMember
import unnamed.Result2
import unnamed.Success
import unnamed.executeRequest

internal suspend fun ClupyClanViewModel.degradeMemberAndRefresh(member: ClanMember): Result2<BaseResponse<Any?>> {
    val result = executeRequest { degradeMemberRequest(member) }
    if (result is Success<*>) {
        fetchMyClan()
    }
    return result
}
