// The icons of home's pages on the bottom bar (when home shows its tabs as a bottom bar).
package net.obvario.clupy.ui.home

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.bravito.cloopy.R
import net.obvario.clupy.ui.clan.ClupyClanTabFragment
import net.obvario.clupy.ui.league.ClupyLeagueFragment
import net.obvario.clupy.ui.myclub.MyClubFragment
import unnamed.AppContextHolder

internal val Fragment.mediatorIcon: Drawable?
    get() = ContextCompat.getDrawable(
        AppContextHolder.applicationContext,
        when (this) {
            is MyClubFragment -> R.drawable.ic_club_default_club
            is ClupyClanTabFragment -> R.drawable.ic_club_clan
            is ClupyLeagueFragment -> R.drawable.ic_club_cup_1
            else -> R.drawable.ic_club_clan_cup
        },
    )
