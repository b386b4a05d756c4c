/*
 * Converts a shop DTO into a management model for transformCall's result mapping.
 */
package net.obvario.clupy.ui.management

import net.obvario.clupy.dto.ManagementItemsDto
import unnamed.toManagementModel

internal suspend fun transformMapItems(items: ManagementItemsDto) = items.toManagementModel()
