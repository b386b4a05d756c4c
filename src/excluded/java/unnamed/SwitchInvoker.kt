/*
 * Bundles many small callbacks behind one function object: `kind` picks a branch, and `first` and
 * `second`, fixed at construction, are cast together with the call argument to the types that
 * branch expects. The branches cover Compose list building, academy navigation and toasts, clan
 * cup club selection, drawing, balloon hints, an SMS broadcast receiver and a disk cache editor
 * hook. No state is shared between branches beyond the two captured values, so each invoke call
 * stands alone. A kind paired with values of other types throws ClassCastException at the first
 * cast. Most branches return Unit, while kinds 7, 8, 18, 20 and 27 return an object built from the
 * inputs.
 */
package unnamed

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.composableLambdaInstance
import app.bravito.cloopy.R
import com.google.android.material.button.MaterialButton
import com.bravito.setting.model.ads.ForceUpdate
import com.jalvaren.obvario.widgets.TextViewFont
import com.skydoves.balloon.BalloonHighlightAnimation
import java.io.IOException
import kotlin.Pair
import kotlin.text.Regex
import net.obvario.clupy.model.AcademyOverviewModel
import net.obvario.clupy.model.AcademyTrainingDetailsModel
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.model.ShopItem
import net.obvario.clupy.ui.academy.dashboard.AcademyDashboardFragment
import net.obvario.clupy.ui.academy.scout.AcademyHireScoutDialog
import net.obvario.clupy.ui.academy.train.AcademyCoachHiringDialogFragment
import net.obvario.clupy.ui.academy.train.AcademyTrainFragment
import net.obvario.clupy.ui.academy.train.CoachHiringListContent
import net.obvario.clupy.ui.academy.upgrade.AcademyUpgradeDialogFragment
import net.obvario.clupy.ui.auth.ClupyAuthFragment
import net.obvario.clupy.ui.clan.cup.create.ClanCupCreationDialogFragment
import net.obvario.clupy.ui.clan.cup.join.ClanCupJoinDialogFragment
import net.obvario.clupy.ui.cup.friendly.CupCreationDialogFragment
import net.obvario.clupy.ui.gym.GymFragment
import net.obvario.clupy.ui.shop.ClupyAirdropResultFragment
import net.obvario.clupy.utils.extension.ClupyUiHelper
import okhttp3.internal.cache.DiskLruCache
import androidx.core.os.bundleOf

// Main entry for invoke method, routes by ordinal to the correct branch.
class SwitchInvoker(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    /**
     * Runs the branch for `kind`; `arg` is used only by branches that cast it, so callers of the
     * other kinds may pass anything, including null.
     */
    override fun invoke(arg: Any?): Any? {
        // One shared Unit value is returned by every branch that produces no object of its own.
        val unit = Unit
        // Kinds 0 to 28 have their own branches, and every other value, negative ones included,
        // falls through to the gym balloon branch at the end.
        when (kind) {
            0 -> {
                val eventFlow = first as SharedEventFlow
                val event = second as Event
                // The Boolean result of tryEmit is ignored, so the caller is not told whether the
                // event was accepted.
                eventFlow.tryEmit(event)
                return unit
            }
            1 -> {
                val coaches = first as List<*>
                val fragment = second as AcademyCoachHiringDialogFragment
                val lazyScope = arg as LazyScope
                // The item count comes from the list captured at construction, so it must match
                // what CoachHiringListContent indexes into.
                val count = coaches.size
                val content = CoachHiringListContent(coaches, fragment)
                LazyScopeExtensions.items(
                    lazyScope,
                    count,
                    composableLambdaInstance(-1362471586, true, content),
                )
                return unit
            }
            2 -> {
                val data = first as AcademyOverviewModel
                val fragment = second as AcademyDashboardFragment
                val deepLink = arg as Uri
                // An unlocked academy forwards the deep link through the home view model's
                // navigation event; otherwise only a toast is shown and no navigation happens.
                if (data.currentAcademy.isUnlocked) {
                    fragment.homeViewModel.navigationEvent.value = deepLink
                } else {
                    val message = fragment.getString(2132017238)
                    val context = fragment.requireContext()
                    // The toast uses the custom widget_club_toast layout, and the message text is
                    // set on its toast_textView child.
                    val layout = ViewUtils.inflateView(context, R.layout.widget_club_toast, null)
                    ViewUtils.showToastAt(40, ViewUtils.buildToast(layout.findViewById<TextView>(R.id.toast_textView), message, context, layout, 0), 80, 0)
                }
                return unit
            }
            3 -> {
                val scouts = first as List<*>
                val dialog = second as AcademyHireScoutDialog
                val lazyScope = arg as LazyScope
                val count = scouts.size
                val typeProvider = ScoutItemsProvider(0, scouts)
                val listContent = ScoutListContent(scouts, dialog, 0)
                val content = composableLambdaInstance(802480018, true, listContent)
                // Adds one interval of `count` items to the lazy scope, with a type provider and
                // content both built over the same scouts list.
                lazyScope.intervals.add(count, ItemsSpec(null, typeProvider, content))
                return unit
            }
            4 -> {
                val items = first as List<*>
                @Suppress("UNCHECKED_CAST")
                val listener = second as (Any?) -> Any?
                val lazyScope = arg as LazyScopeHolder
                val keyFactory = KeyFactory(4)
                val count = items.size
                // The key provider, type provider and content all wrap the same items list, so
                // keys, types and rows stay in step with its indices.
                val keyProvider = ItemSpec(3, keyFactory, items)
                val typeProvider = ScoutItemsProvider(2, items)
                val listContent = ScoutListContent(items, listener, 1)
                val content = composableLambdaInstance(-1117249557, true, listContent)
                val intervals = lazyScope.intervals
                val defaultSpan = LazyScopeHolder.defaultSpan
                // Unlike kinds 3 and 6, this interval also carries a key provider and the holder's
                // defaultSpan.
                intervals.add(count, ItemsSpecWrapper(keyProvider, defaultSpan, typeProvider, content))
                return unit
            }
            5 -> {
                val data = first as AcademyTrainingDetailsModel
                val fragment = second as AcademyTrainFragment
                val player = arg as PlayerModel
                // The outer check reads the model captured at construction, while the checks below
                // re-read the view model's current uiState. Without an ongoing coach in the
                // captured model, the player screen opens directly. `data.ongoing` must be
                // non-null here, because `!!` throws otherwise.
                if (data.ongoing!!.coach != null) {
                    val selectedSize = fragment.viewModel.selectedPlayers.size
                    val uiState = fragment.viewModel.uiState.dataOrNull() as AcademyTrainingDetailsModel?
                    val trainablePlayersLimit = if (uiState != null) {
                        val ongoing = uiState.ongoing
                        if (ongoing != null) ongoing.trainablePlayersLimit else Integer.MAX_VALUE
                    } else {
                        Integer.MAX_VALUE
                    }
                    val uiState2 = fragment.viewModel.uiState.dataOrNull() as AcademyTrainingDetailsModel?
                    val coach = if (uiState2 != null) {
                        val ongoing = uiState2.ongoing
                        ongoing?.coach
                    } else {
                        null
                    }
                    val toastMessage: String
                    val toastView: TextView
                    val toastContext: Context
                    when {
                        coach == null -> {
                            val message = fragment.getString(2132017538)
                            val context = fragment.requireContext()
                            val layout = ViewUtils.inflateView(context, R.layout.widget_club_toast, null)
                            toastView = layout.findViewById(R.id.toast_textView)
                            toastMessage = message
                            toastContext = context
                            ViewUtils.showToastAt(40, ViewUtils.buildToast(toastView, toastMessage, toastContext, layout, 0), 80, 0)
                            return unit
                        }
                        // A new player can't be picked once the coach's limit is reached
                        selectedSize >= trainablePlayersLimit && !fragment.viewModel.selectedPlayers.snapshot.map.containsKey(player.id) -> {
                            val message = fragment.getString(2132017980)
                            val context = fragment.requireContext()
                            val layout = ViewUtils.inflateView(context, R.layout.widget_club_toast, null)
                            toastView = layout.findViewById(R.id.toast_textView)
                            toastMessage = message
                            toastContext = context
                            ViewUtils.showToastAt(40, ViewUtils.buildToast(toastView, toastMessage, toastContext, layout, 0), 80, 0)
                            return unit
                        }
                        // Players already trained today are never offered for item selection. They
                        // open the player detail screen, with the PlayerModel passed in the bundle
                        // under "player".
                        player.isTrainedToday -> {
                            val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                            navController.navigateTo("academy/player", bundleOf(Pair("player", player)))
                            return unit
                        }
                        else -> {
                            val viewModel = fragment.viewModel
                            (viewModel.selectedPlayer as StateValue).value = player
                            val selectedItems = viewModel.selectedPlayers[player.id] as List<*>?
                            val selectedIds = if (selectedItems != null) {
                                selectedItems.map { (it as TrainableItem).id }
                            } else {
                                emptyList()
                            }
                            // If uiState is not a LoadedState or has no coach expertises,
                            // trainableItems is left unchanged, yet navigation below still
                            // happens.
                            val loaded = viewModel.uiState as? LoadedState<*>
                            if (loaded != null) {
                                val details = loaded.data as AcademyTrainingDetailsModel?
                                val expertises = details?.ongoing?.coach?.expertises
                                if (expertises != null) {
                                    // Each expertise above zero yields one item with a fixed id
                                    // from 0 to 4, in the order defence, attack, physical, team
                                    // play, goalkeeping. Zero or negative values drop that item.
                                    val defence = if (expertises.defence > 0.0f) {
                                        TrainableItem(0, "defence", 2132017452, R.drawable.ic_club_defence, false)
                                    } else {
                                        null
                                    }
                                    val attack = if (expertises.attack > 0.0f) {
                                        TrainableItem(1, "attack", 2132017302, R.drawable.ic_club_attack, false)
                                    } else {
                                        null
                                    }
                                    val physical = if (expertises.physicalPower > 0.0f) {
                                        TrainableItem(2, "physical", 2132017738, R.drawable.ic_club_physical_power, false)
                                    } else {
                                        null
                                    }
                                    val teamPlay = if (expertises.teamwork > 0.0f) {
                                        TrainableItem(3, "team_play", 2132017952, R.drawable.ic_club_teamwork, false)
                                    } else {
                                        null
                                    }
                                    val goalkeeping = if (expertises.goalkeeping > 0.0f) {
                                        TrainableItem(4, "goalkeeping", 2132017525, R.drawable.ic_club_goalkeeping, false)
                                    } else {
                                        null
                                    }
                                    val available = listOfNotNull(defence, attack, physical, teamPlay, goalkeeping)
                                    // Worked example: with defence 0.4 and goalkeeping 0.2 only,
                                    // and selectedIds [4], the list holds defence with id 0
                                    // unselected and goalkeeping with id 4 selected.
                                    val trainableItems = available.map { it.copy(isSelected = selectedIds.contains(it.id)) }
                                    (viewModel.trainableItems as StateValue).value = trainableItems
                                }
                            }
                            // Navigation runs after trainableItems is set, so the destination
                            // finds the list already prepared.
                            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate("academy/train/trainable_items")
                            return unit
                        }
                    }
                } else {
                    // Reached when the captured model's ongoing session has no coach, and it
                    // behaves the same as the trained-today case.
                    val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                    navController.navigateTo("academy/player", bundleOf(Pair("player", player)))
                }
                return unit
            }
            6 -> {
                val upgrades = first as List<*>
                val fragment = second as AcademyUpgradeDialogFragment
                val lazyScope = arg as LazyScope
                val count = upgrades.size
                val typeProvider = ScoutItemsProvider(5, upgrades)
                val listContent = ScoutListContent(upgrades, fragment, 2)
                val content = composableLambdaInstance(802480018, true, listContent)
                // Same construction as kind 3, but the lists and providers are built for the
                // upgrade dialog.
                lazyScope.intervals.add(count, ItemsSpec(null, typeProvider, content))
                return unit
            }
            7 -> {
                val node = first as TextFieldNode
                val focusManager = second as androidx.compose.ui.platform.c
                val r = ClupyThunk(focusManager, 9)
                // Returns an ActionQueue built from the text field node and a ClupyThunk that
                // wraps the focus manager; nothing runs until the caller uses it.
                return ActionQueue(node, r)
            }
            8 -> {
                val action = first as ComposableAction
                val newPositionProvider = second as PositionProvider
                // The new provider is set before updatePosition, so the position is computed from
                // it rather than the previous one.
                action.setPositionProvider(newPositionProvider)
                action.updatePosition()
                // A fresh DisposeAction is returned for the caller to hold.
                return DisposeAction(0)
            }
            9 -> {
                val node = first as androidx.compose.ui.node.LayoutNode
                val next = second as ModifierChain
                // The incoming modifier chain comes first and the captured `next` is appended
                // after it, and the combined chain is handed to the layout node.
                node.e0((arg as ModifierChain).then(next))
                return unit
            }
            10 -> {
                val holder = first as ShopStateHolder
                val owner = second as ShopOwner
                // Any pending task is cancelled and cleared before the continuation is resumed, so
                // it cannot run after the wait has ended.
                val task = holder.pendingTask
                if (task != null) {
                    task.cancel()
                }
                holder.pendingTask = null
                val continuation = owner.continuation
                if (continuation != null) {
                    // The continuation receives Unit and is then set to null, so a repeated call
                    // finds both fields null and skips both steps.
                    continuation.S(unit)
                }
                owner.continuation = null
                return unit
            }
            11 -> {
                val current = first as TextSegment
                @Suppress("UNCHECKED_CAST")
                val onSegmentSelected = second as (Any?) -> Any?
                val segment = arg as TextSegment
                // The callback fires only when the chosen segment differs from the current one by
                // equals, so tapping the active segment again does nothing.
                if (current != segment) {
                    onSegmentSelected(segment)
                }
                return unit
            }
            12 -> {
                val placeable = first as PlaceableItem
                val holder = second as PlacementHolder
                // The item is placed at offset 0,0 of the area, using the holder's layerBlock at
                // the moment of placement.
                PlacementArea.placeWithLayer(arg as PlacementArea, placeable, 0, 0, holder.layerBlock, 4)
                return unit
            }
            13 -> {
                val path = first as OutlinePath
                val brush = second as PaintBrush
                val canvas = arg as DrawingScope
                // prepareDraw runs before each draw, the same as kinds 14 and 25.
                canvas.prepareDraw()
                ViewUtils.drawPathWithBrush(canvas, path, brush, 0.0f, null, 60)
                return unit
            }
            14 -> {
                val pathHolder = first as PathHolder
                val brush = second as PaintBrush
                val canvas = arg as DrawingScope
                canvas.prepareDraw()
                // The path is read from the holder at draw time, so a replaced path is drawn
                // without building a new callback, unlike kind 13, which keeps one fixed path.
                ViewUtils.drawPathWithBrush(canvas, pathHolder.path, brush, 0.0f, null, 60)
                return unit
            }
            15 -> {
                val holder = first as NodeQueueHolder
                val value = second as BufferedNode
                (holder.buffer as NodeBuffer).remove(value)
                return unit
            }
            16 -> {
                val fragment = first as ClanCupCreationDialogFragment
                val binding = second as ClubSelectionBinding
                val selectedClubs = arg as List<*>
                // Every club is re-submitted to the adapter, checked or not, so the list shows the
                // full selection state.
                fragment.adapter.submitList(selectedClubs.map { ClubListItem(1, it as CheckableItem<*>) })
                val feeTextView: TextView = binding.totalFeeText as TextViewFont
                val feeBuilder = SpannableStringBuilder()
                val validClubs = mutableListOf<CheckableItem<*>>()
                // Only checked items are collected, so unchecked clubs never add to the fee.
                for (item in selectedClubs) {
                    if ((item as CheckableItem<*>).isChecked) {
                        validClubs.add(item)
                    }
                }
                var totalFee = 0
                for (item in validClubs) {
                    val club = item.data as ClubModel
                    // Worked example: checked clubs with fees 100 and 250 and an unchecked one at
                    // 500 give a total of 350, which is then formatted by MiscUtils.formatNumber.
                    totalFee += club.fee
                }
                feeBuilder.append(MiscUtils.formatNumber(totalFee))
                feeTextView.setText(SpannedString(feeBuilder))

                // Confirm is enabled only when the checked count equals requiredClubCount exactly.
                // With a requirement of 4, both 3 and 5 checked clubs leave it disabled.
                val checkedCount = selectedClubs.count { (it as CheckableItem<*>).isChecked }
                (fragment.binding.footer.confirmButton as MaterialButton).isEnabled = checkedCount == fragment.viewModel.requiredClubCount
                return unit
            }
            17 -> {
                val fragment = first as ClanCupJoinDialogFragment
                val binding = second as ClubSelectionBinding
                val selectedClubs = arg as List<*>
                // Same logic as kind 16, but for the join dialog's adapter, binding and view
                // model.
                fragment.adapter.submitList(selectedClubs.map { ClubListItem(1, it as CheckableItem<*>) })
                val feeTextView: TextView = binding.totalFeeText as TextViewFont
                val feeBuilder = SpannableStringBuilder()
                val validClubs = mutableListOf<CheckableItem<*>>()
                for (item in selectedClubs) {
                    if ((item as CheckableItem<*>).isChecked) {
                        validClubs.add(item)
                    }
                }
                var totalFee = 0
                for (item in validClubs) {
                    val club = item.data as ClubModel
                    totalFee += club.fee
                }
                feeBuilder.append(MiscUtils.formatNumber(totalFee))
                feeTextView.setText(SpannedString(feeBuilder))

                val checkedCount = selectedClubs.count { (it as CheckableItem<*>).isChecked }
                (fragment.binding.footer.confirmButton as MaterialButton).isEnabled = checkedCount == fragment.viewModel.requiredClubCount
                return unit
            }
            18 -> {
                val context = first as Context
                val listener = second as SmsCodeListener
                val listenerLambda = MultiActionFunction(listener, 19)
                // The listener is wrapped first in a MultiActionFunction and then in a
                // MultiPurposeReceiver, which becomes the registered broadcast receiver.
                val receiver = MultiPurposeReceiver(listenerLambda, false, 4)
                // The receiver listens for the Play services SMS Retriever broadcast, and only
                // senders holding the named permission can deliver it. A null scheduler means
                // delivery on the main thread.
                ContextCompat.registerReceiver(
                    context,
                    receiver,
                    IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    null,
                    ContextCompat.RECEIVER_EXPORTED,
                )
                // The returned CleanupTask carries both the context and the receiver that was
                // registered with it.
                return CleanupTask(1, context, receiver)
            }
            19 -> {
                val isLetterOrSpaceRegex = first as Regex
                val filteredText = second as MutableValue
                val text = arg as String
                // The filtered value changes only when the regex's d check accepts the text;
                // otherwise the previous value stays.
                if (isLetterOrSpaceRegex.d(text)) {
                    // CharSequenceUtils.take gets 11 and the full text, and its result replaces
                    // the stored value.
                    filteredText.value = CharSequenceUtils.take(11, text)
                }
                return unit
            }
            20 -> {
                val parent = first as ViewGroup
                val adapter = second as ClubCardAdapter
                // The binding is inflated through its static factory, looked up by name
                val method = ItemClubStadiumBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                // The receiver is null because inflate is static, and false means the parent is
                // used for layout params without attaching the view.
                val binding = method.invoke(null, InflaterUtils.inflaterFor(method, parent), parent, false)
                if (binding != null) {
                    // The new holder receives the adapter's secondManagementCallback for the rows
                    // it will show.
                    return PlayerItemAdapter(
                        binding as ItemClubStadiumBinding,
                        adapter.secondManagementCallback,
                    )
                }
                // Reached only when inflate returned null. The failure message names the expected
                // binding type, and the branch returns null afterwards.
                ErrorHelper.fail("null cannot be cast to non-null type net.obvario.clupy.databinding.ItemClubStadiumBinding")
                return null
            }
            21 -> {
                val fragment = first as ClupyAirdropResultFragment
                val selectedItem = second as ShopItem
                // The purchase is started before the dialog is dismissed, and the fragment itself
                // is passed along with the chosen item.
                fragment.viewModel.purchase(fragment, selectedItem)
                fragment.dismiss()
                return unit
            }
            22 -> {
                val settings = first as ForceUpdate
                val fragment = second as ClupyAuthFragment
                // An explicit update target from the ForceUpdate settings takes priority; the
                // market intent is used only when it is null.
                val updateIntent = settings.intent
                if (updateIntent != null) {
                    AppUtils.openUrl(fragment.requireActivity(), updateIntent)
                } else {
                    val context = fragment.requireContext()
                    val market = (fragment.appInfo as DefaultAppInfo).flavorMarket
                    // The store intent is built from the app's flavorMarket, so the market chosen
                    // follows the build's app info.
                    context.startActivity(ComposeHelpers.marketIntent(fragment.requireContext(), market))
                }
                return unit
            }
            23 -> {
                val factory = first as BindingViewHolderFactory
                val holder = second as ClubItemViewHolder
                // The item bound to the holder is passed to the factory's secondary callback, and
                // a holder with no item throws at `!!`.
                factory.secondaryCallback.invoke(holder.item!!)
                return unit
            }
            24 -> {
                val context = first as Context
                val config = second as BaseBalloonFactory?
                val builder = arg as BalloonConfig
                // Shared balloon setup runs first, alpha is then set to 0.7, and the optional
                // factory runs last, so it can override both.
                UiHelpers.configureBalloon(builder, context)
                builder.alpha = 0.7f
                // A null config or null factory simply skips the extra customisation.
                config?.factory?.invoke(builder)
                return unit
            }
            25 -> {
                val state = first as SelectionHighlightState
                val brush = second as PaintBrush
                val canvas = arg as DrawingScope
                canvas.prepareDraw()
                // The line is drawn only while the magnifier is shown or the selection is visible.
                // Both are read from state values, so the draw follows their current values.
                if ((state.magnifierShown as StateValue).value as Boolean || (state.selectionVisible as StateValue).value as Boolean) {
                    ViewUtils.drawLine(canvas, brush, 0L, 0L, 0.0f, null, 126)
                }
                return unit
            }
            26 -> {
                val fragment = first as CupCreationDialogFragment
                val cups = second as List<*>
                // The index must be valid for `cups`, and the same element supplies the entry fee
                // and both prizes.
                val index = arg as Int
                val binding = fragment.binding
                (binding.entryRow.primaryText as TextView).setText(fragment.getString(2132017478))
                (binding.entryRow.secondaryText as TextView).setText(
                    ClupyUiHelper.formatAmount(
                        (cups[index] as FriendlyCupType).entry,
                        fragment.requireContext(),
                        " ",
                    ),
                )
                // Both prize rows use formatAmount with a space separator, matching the entry row.
                binding.firstPrizeRow.primaryText.setText(
                    ClupyUiHelper.formatAmount(
                        (cups[index] as FriendlyCupType).firstPlacePrize,
                        fragment.requireContext(),
                        " ",
                    ),
                )
                binding.secondPrizeRow.primaryText.setText(
                    ClupyUiHelper.formatAmount(
                        (cups[index] as FriendlyCupType).secondPlacePrize,
                        fragment.requireContext(),
                        " ",
                    ),
                )
                return unit
            }
            27 -> {
                val cache = first as DiskLruCache
                val entryEditor = second as DiskLruCache.Editor
                val ioException = arg as IOException
                // Passes the cache, the editor and the IOException on to the editor's static
                // helper and returns whatever that produces.
                return DiskLruCache.Editor.a(cache, entryEditor, ioException)
            }
            28 -> {
                val eventFlow = first as SharedEventFlow
                val screenEvent = second as ScreenEvent
                // Same as kind 0, but for screen events.
                eventFlow.tryEmit(screenEvent)
                return unit
            }
            else -> {
                val fragment = first as GymFragment
                val context = second as Context
                val builder = arg as BalloonConfig
                // The balloon shows an overlay with no padding and closes itself after 5000 ms, on
                // a click, or on a touch outside.
                builder.showOverlay = true
                builder.overlayPadding = 0
                builder.autoDismissDuration = 5000L
                builder.dismissWhenClicked = true
                builder.dismissWhenTouchOutside = true
                builder.highlightAnimation = BalloonHighlightAnimation.NONE
                // Tying the balloon to the fragment's view lifecycle owner follows the view's
                // lifetime rather than the fragment's own.
                builder.lifecycleOwner = fragment.viewLifecycleOwner
                builder.backgroundColor = ThemeUtils.resolveThemeAttr(
                    context,
                    R.attr.colorAccent,
                )
                // The balloon is sized to 0.8 of the available width, and its background uses the
                // theme's colorAccent.
                builder.widthRatio = 0.8f
                val view = LayoutInflater.from(context).inflate(
                    R.layout.layout_club_player_retrain_hint,
                    null,
                    false,
                )
                // The button is found by id inside the inflated hint layout, which is then cast to
                // LinearLayout and used as the balloon body.
                val button = ViewLookup.findChildViewById(view, R.id.button) as MaterialButton?
                if (button != null) {
                    val layout = view as LinearLayout
                    // The click listener is set before the layout is handed to the builder, so the
                    // shown hint always has a working button.
                    button.setOnClickListener(HintClickListener(fragment, 0))
                    builder.layout = layout
                    return unit
                }
                // Reached only if the layout has no view with id button. The message names the
                // missing id's resource name, and the branch returns null.
                ErrorHelper.fail("Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.button)))
                return null
            }
        }
    }
}
