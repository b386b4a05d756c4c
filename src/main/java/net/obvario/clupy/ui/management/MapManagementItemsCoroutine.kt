/*
 * Converts the fetched shop items DTO into a management model, the second step of loadManagement.
 */
package net.obvario.clupy.ui.management

import unnamed.ClubManagementViewModel

import net.obvario.clupy.dto.ManagementItemsDto
import unnamed.toManagementModel

internal suspend fun ClubManagementViewModel.mapManagementItems(items: ManagementItemsDto) = items.toManagementModel()
