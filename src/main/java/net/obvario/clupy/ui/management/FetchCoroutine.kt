/*
 * Starts a management load by passing loadManagement to holder.dispatch.
 */
package net.obvario.clupy.ui.management

import unnamed.ClubManagementViewModel

import com.bravito.network.util.dispatch

internal suspend fun ClubManagementViewModel.fetch() {
    holder.dispatch { loadManagement() }
}
