package net.obvario.clupy.ui.transfer.sell

import unnamed.ClubEffectState

/** The error text of a failed call, as the sell dialog reads it. */
internal val ClubEffectState<*>.fullContent: String?
    get() = message
