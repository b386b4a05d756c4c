// A club's cup as the my-cup screen names it: ClanCupArgs (PlayerMapper.toCup makes it).
package net.obvario.clupy.model

typealias Cup = unnamed.ClanCupArgs
