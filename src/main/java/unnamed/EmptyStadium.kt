package unnamed

import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.StadiumModel

/**
 * The shared placeholder stadium for a club that has none (the same value as
 * PlayerMapper.emptyStadium). Every caller gets the same object, so it must not be mutated.
 */
val emptyStadium = StadiumModel(0, "", 0, null, false, null, Assets(0, 0), null, 0)
