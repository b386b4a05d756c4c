// A player's stats as the player detail lists them.
package net.obvario.clupy.utils.extension

import android.content.Context
import android.graphics.drawable.Drawable
import net.obvario.clupy.model.PlayerParamsModel

/** A stat's row: its icon, its name and its value. */
data class ParamItem(val icon: Drawable, val key: String, val value: Int)

/** The seven stats (speed, control, pass, flexibility, strength, technique, shoot), by their names. */
fun PlayerParamsModel.toParamItems(context: Context): List<ParamItem> =
    buildStatItems(context).map { ParamItem(it.icon, it.label, it.value) }
