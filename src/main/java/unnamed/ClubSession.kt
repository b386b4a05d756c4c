// The signed-in club as the friendly-cup form calls it: MyClub, with its id read as id().
package unnamed

import net.obvario.clupy.MyClub

typealias ClubSession = MyClub

fun MyClub.id(): Int = clubId
