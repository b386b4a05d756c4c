package net.obvario.clupy.ui.academy.scout

import net.obvario.clupy.MyClub

/**
 * Reloads the club after a scouting change (a hired scout, a rejected offer): its data carries the
 * academy, so the scouted players shown are brought up to date with it.
 */
internal fun MyClub.updateAcademyScoutedPlayers() = update()
