// The club's player, post, strategy and facility helpers in the extension form the Kotlin screens call; the work is in ClupyUiHelper.
package net.obvario.clupy.utils.extension

import android.content.Context
import net.obvario.clupy.model.ClanFacility
import net.obvario.clupy.model.FormationStrategy
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.model.PlayerParamsModel
import net.obvario.clupy.model.PlayerPost
import net.obvario.clupy.widget.PlayerAvatarView

/** Shows [player]'s face, badges and post colour. */
fun PlayerAvatarView.bindAvatar(player: PlayerModel) = ClupyUiHelper.bindAvatar(this, player)

/** The colour resource of the post (transparent for none). */
fun PlayerPost?.getPostColorRes(): Int = ClupyUiHelper.getPostColorRes(this)

fun PlayerPost.getPostNameRes(): Int = ClupyUiHelper.getPostNameRes(this)

fun PlayerPost.getLocalizedPostName(context: Context): String = ClupyUiHelper.getLocalizedPostName(this, context)

fun PlayerPost.getPostAbbreviation(): String = ClupyUiHelper.getPostAbbreviation(this)

fun FormationStrategy.getStrategyName(context: Context): String = ClupyUiHelper.getStrategyName(this, context)

fun ClanFacility.getFacilityName(context: Context): String = ClupyUiHelper.getFacilityName(this, context)

/** The seven stat rows (speed, control, pass, flexibility, strength, technique, shoot). */
@Suppress("UNCHECKED_CAST")
fun PlayerParamsModel.buildStatItems(context: Context): List<unnamed.PlayerStatItem> =
    ClupyUiHelper.buildStatItems(this, context) as List<unnamed.PlayerStatItem>

@JvmName("buildStatItemsOf")
fun buildStatItems(params: PlayerParamsModel, context: Context): List<unnamed.PlayerStatItem> = params.buildStatItems(context)
