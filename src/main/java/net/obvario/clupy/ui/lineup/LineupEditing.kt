// The lineup screen's edits as ClubLineupFragment and ClubLineupBuilderView call them, on
// ClubLineupViewModel's state: the player picked on the field, tactic, strategy, sample formations,
// drinks and treatment.
package net.obvario.clupy.ui.lineup

import android.graphics.PointF
import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.bravito.cloopy.R
import com.bravito.network.util.dispatch
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.launch
import net.obvario.clupy.model.Drink
import net.obvario.clupy.model.FormationCoordinates
import net.obvario.clupy.model.FormationStrategy
import net.obvario.clupy.model.FormationTactic
import net.obvario.clupy.model.LineupModel
import net.obvario.clupy.model.PlayerModel
import unnamed.ClubEffectState
import unnamed.PreferencesStore
import unnamed.SpanUtils
import unnamed.appendSpace
import unnamed.Success

val ClubLineupViewModel.lineupResult: LiveData<ClubEffectState<LineupModel>> get() = lineup

val ClubLineupViewModel.submitResult: LiveData<ClubEffectState<LineupModel>> get() = status

val ClubLineupViewModel.drinkResult: LiveData<ClubEffectState<Drink>> get() = healed

/** The drinks on offer, from the lineup. */
@Suppress("UNCHECKED_CAST")
val ClubLineupViewModel.playerDrinks: LiveData<List<Drink>>
    get() = lineup.map { (it.data?.drinks as List<Drink>?).orEmpty() }

/** Sample formations first, then the saved ones (see PopulateSampleFormationsBody). */
@Suppress("UNCHECKED_CAST")
val ClubLineupViewModel.sampleFormations: LiveData<List<FormationCoordinates>>
    get() = submitState as LiveData<List<FormationCoordinates>>

/** The lineup's request state, as the expired players dialog reads it. */
val ClubLineupViewModel.lineupState: LiveData<ClubEffectState<LineupModel>> get() = lineup

val <T> ClubEffectState<T>.value: T? get() = data

val ClubLineupViewModel.savedLineup: LineupModel? get() = originalLineup

val ClubLineupViewModel.editedLineup: LineupModel? get() = currentLineup

/** The player picked on the field (null for none): drinks and treatment act on him. */
fun ClubLineupViewModel.setSelectedPlayer(player: PlayerModel?) {
    selectedPlayer = player
    focusedPlayer = player
    mutableFormation.value = player
}

fun ClubLineupViewModel.setTactic(tactic: FormationTactic) {
    tacticLabel.value = application.getString(
        when (tactic) {
            FormationTactic.UltraDefence -> R.string.tactic_ultra_defence
            FormationTactic.Defence -> R.string.tactic_defence
            FormationTactic.Balanced -> R.string.tactic_balanced
            FormationTactic.Attack -> R.string.tactic_attack
            FormationTactic.UltraAttack -> R.string.tactic_ultra_attack
        }
    )
    val lineup = currentLineup ?: return
    if (lineup.tactic == tactic) return
    // Mask 26 keeps strategy, players and bench. The post factors depend on the tactic.
    currentLineup = LineupModel.copy(lineup, null, tactic, null, null, 26).also {
        ClubLineupViewModel.applyPositionFactors(it)
    }
    mutableFormation.value = focusedPlayer
}

fun ClubLineupViewModel.setStrategy(strategy: FormationStrategy) {
    val lineup = currentLineup ?: return
    if (lineup.strategy == strategy) return
    // Mask 28 keeps tactic, players and bench.
    currentLineup = LineupModel.copy(lineup, strategy, null, null, null, 28)
}

/** A player was dropped at a new point; the point is already in his model. */
fun ClubLineupViewModel.onPlayerPositionChanged() {
    mutableFormation.value = focusedPlayer
}

/** Puts the starters, in order, on the points of the formation at [index] and shows them. */
fun ClubLineupViewModel.selectSampleFormation(index: Int) {
    @Suppress("UNCHECKED_CAST")
    val formation = (playerList as List<FormationCoordinates>?)?.getOrNull(index) ?: return
    val players = currentLineup?.players ?: return
    players.forEachIndexed { i, player ->
        val point = formation.coordinates.getOrNull(i) ?: return@forEachIndexed
        (player as PlayerModel).position = PointF(point[0], point[1])
    }
    publishLineup()
}

/** Opens the drink chooser (route "lineup.drinks") for [player]. */
fun ClubLineupViewModel.drink(player: PlayerModel) {
    setSelectedPlayer(player)
    mutableEvent.value = "lineup.drinks"
}

/** Treats the injured [player]; once treated he is shown healed. */
fun ClubLineupViewModel.heal(player: PlayerModel) {
    healingPlayer = player
    viewModelScope.launch {
        healingResult.dispatch<Any?> {
            safeApiCall { repository.treatPlayer(player.id) }.unwrapData().also {
                if (it is Success) playerHealed(player)
            }
        }
    }
}

/**
 * The replace button: the picked player becomes the one a bench swap takes off the field, and the
 * bench sheet (route "lineup.bench") opens to pick the incoming player.
 */
fun ClubLineupViewModel.onReplaceClicked() {
    focusedPlayer = selectedPlayer
    mutableEvent.value = "lineup.bench"
}

/** The picked player's overall was tapped: the bench sheet opens for him, as with replace. */
fun ClubLineupViewModel.onOverallClicked() = onReplaceClicked()

/** Keeps a flag in the app's preferences. */
fun PreferencesStore.save(key: String, value: Boolean) = setBoolean(key, value)

/** The builder's listeners in the setter form the fragment calls. */
fun ClubLineupBuilderView.setOnPlayerClickListener(listener: (PlayerModel?) -> Unit) {
    onPlayerClickListener = listener
}

fun ClubLineupBuilderView.setOnPlayerPositionChangeListener(listener: () -> Unit) {
    onPlayerPositionChangeListener = { _, _ -> listener() }
}

/** How ClubLineupBuilderView shows a player. */
internal val PlayerModel.isGrayscale: Boolean get() = isSpecialTypeExpired
internal val PlayerModel.subtitle: String get() = overall.toString()
internal val PlayerModel.hasStatusBadge: Boolean get() = isInjured
internal val PlayerModel.hasExtraBadge: Boolean get() = isTopScorer
internal val PlayerModel.preferredPosition: PointF? get() = position
internal val PlayerModel.canExpire: Boolean get() = isSpecialType
internal fun PlayerModel.positionFitness(x: Float, y: Float): Float = getPostFactorAt(x, y)

/** The player's overall is his total power (the player cards show it as sumParams). */
internal val PlayerModel.overall: Int get() = sumParams
internal fun PlayerModel.getPositionFactor(x: Float, y: Float): Float = getPostFactorAt(x, y)

/** SpanUtils' coloured block and spaces in the form the expired players dialog calls them. */
fun SpanUtils.block(
    builder: SpannableStringBuilder,
    backgroundColor: Int,
    textColor: Int,
    radius: Int,
    horizontalPadding: Int,
    verticalPadding: Int,
    fill: SpannableStringBuilder.() -> Unit,
) = setBlockSpan(builder, textColor, backgroundColor, radius, horizontalPadding, verticalPadding, fill)

fun SpanUtils.space(builder: SpannableStringBuilder, count: Int) = builder.appendSpace(count)
