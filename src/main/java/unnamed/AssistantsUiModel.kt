package unnamed

import net.obvario.clupy.model.Assistant

/** The assistants screen: the club's current assistant (null when it has none) and those for hire. */
data class AssistantsUiModel(val currentAssistant: Assistant?, val items: List<Assistant>)
