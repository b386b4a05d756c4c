package net.obvario.clupy.ui.clan.model

/** Where the clan tab goes next: the clan search (top clans), the club's own clan, or founding one. */
enum class ClanNavigation {
    Search,
    MyClan,
    Creation,
}
