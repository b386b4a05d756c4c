package unnamed

import net.obvario.clupy.model.Assistant
import net.obvario.clupy.model.CoachModel
import net.obvario.clupy.model.GymModel
import net.obvario.clupy.model.StadiumModel

/**
 * What the club management screen shows: the club's coach and assistant and the stadiums and gyms
 * on offer (null lists when the server sent none).
 */
data class ManagementModel(
    val coach: CoachModel?,
    val assistant: Assistant?,
    val stadiums: List<StadiumModel>?,
    val gyms: List<GymModel>?,
)

/** The management shop's answer as the screen's model. */
fun net.obvario.clupy.dto.ManagementItemsDto.toManagementModel(): ManagementModel = PlayerMapper.toManagementModel(this)
