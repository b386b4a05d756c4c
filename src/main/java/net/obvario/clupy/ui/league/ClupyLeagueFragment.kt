/*
 * Shows a league screen as one RecyclerView fed by a ClubItemAdapter, whose four callbacks send
 * clicks to a club, a match or a prize screen. The view model fetches on every onStart and on
 * every retry. Each Result emitted on its liveData goes to the compound list's showResult,
 * together with a retry action. onViewReady sets the list up once. It sets the empty text, a
 * bottom padding, no clipping and the item animator. It also adds one combined item decoration,
 * built by chaining addPaddingRange calls so that each block of rows gets its own padding and some
 * blocks also get rounded corners and dividers.
 */
package net.obvario.clupy.ui.league

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.bravito.cloopy.R
import com.bravito.network.Result
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClupyLeaderboardBinding
import androidx.navigation.fragment.findNavController
import net.obvario.clupy.model.ClubMatchModel
import net.obvario.clupy.model.PlayerModel
import unnamed.ClubItemAdapter
import unnamed.ClubStandingModel
import unnamed.ComponentWrapper
import unnamed.LeagueTabClickListener
import unnamed.UiUtils
import unnamed.ClupyLeagueViewModel
import unnamed.DecorationBuilder
import unnamed.DividerDecoration
import unnamed.DividerDecorator
import unnamed.LeagueListAdapter
import unnamed.PaddingDecoration
import unnamed.RoundedCornersDecoration
import unnamed.addPaddingRange
import unnamed.disableClipping
import unnamed.dpToPx
import unnamed.resolveColor
import unnamed.setDefaultItemAnimator
import unnamed.showResult
import unnamed.viewBinding

@AndroidEntryPoint
class ClupyLeagueFragment : Hilt_ClupyLeagueFragment(R.layout.fragment_clupy_leaderboard) {

    companion object {}

    /**
     * The second argument receives the binding and sets the list's adapter to null.
     */
    private val binding by viewBinding(FragmentClupyLeaderboardBinding::bind) { it.compoundRecyclerView.recyclerView.adapter = null }

    private val viewModel: ClupyLeagueViewModel by viewModels()

    private var listAdapter: LeagueListAdapter? = null
    private var refreshOnStartFlag = true


    /** The analytics logger the prize buttons (LeagueTabClickListener) log their visits with. */
    lateinit var analytics: ComponentWrapper

    // A club of the table opens its detail, a match its detail, a top scorer their club; a
    // header's button (LeagueTabClickListener by its key) the league's or the top scorers' prizes.
    private val concatAdapter = ClubItemAdapter(
        { listAdapter2, view, clubItem ->
            UiUtils.navigateToClubDetail(findNavController(), (clubItem as ClubStandingModel).clubId)
        },
        { listAdapter2, view, clubItem ->
            UiUtils.navigateToMatch(findNavController(), (clubItem as ClubMatchModel).id)
        },
        { listAdapter2, view, clubItem ->
            (clubItem as PlayerModel).club?.let { UiUtils.navigateToClubDetail(findNavController(), it.id) }
        },
        { view, key ->
            LeagueTabClickListener(this, key as Int).onClick(view)
        }
    )

    override fun onStart() {
        super.onStart()
        // Fetching here instead of in onViewReady reloads the data each time the screen becomes
        // visible again, not only when the view is first created.
        viewModel.fetch()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
            with(binding.compoundRecyclerView) {
                setOnRetryClickListener { viewModel.fetch() }
                with(recyclerView) {
                    setEmptyText(getString(2132017955))
                    adapter = concatAdapter
                    // Keeps the existing start, top and end padding and replaces only the bottom
                    // padding, with 16 dp.
                    setPaddingRelative(paddingStart, paddingTop,
                        paddingEnd, dpToPx(16))
                    disableClipping()
                    setDefaultItemAnimator()
                    val cornerRadius = dpToPx(16).toFloat()
                    val corners = RoundedCornersDecoration(cornerRadius, null, 4)
                    // Dividers take the theme's window background color, with black as the
                    // fallback.
                    val dividerColor = context.resolveColor(android.R.attr.windowBackground, Color.BLACK)
                    val divider = DividerDecorator(DividerDecoration(dividerColor, dpToPx(1), dpToPx(16), dpToPx(16)))
                    val horizontalPadding = PaddingDecoration(dpToPx(16), 0, dpToPx(16), 0, 10)
                    val cardPadding = PaddingDecoration(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(4))
                    // Each range call registers a padding for a block of rows and returns the next start position
                    val builder = DecorationBuilder(2)
                    // Each call's return value is the start of the next call, so the blocks follow
                    // one another. Reordering or removing a call shifts every later position.
                    val firstRange = addPaddingRange(3, horizontalPadding, builder, 5)
                    builder.addCorners(Pair(firstRange, corners))
                    builder.addDivider(Pair(firstRange, divider))
                    // The nesting runs innermost first: two horizontal-padding blocks and then a
                    // card-padding block follow firstRange. Only the outermost result becomes
                    // secondRange, so corners and a divider are registered there, and the
                    // intermediate positions get padding alone.
                    val secondRange = addPaddingRange(
                        addPaddingRange(
                            addPaddingRange(firstRange, horizontalPadding, builder, 4),
                            horizontalPadding, builder, 2
                        ),
                        cardPadding, builder, 7
                    )
                    builder.addCorners(Pair(secondRange, corners))
                    builder.addDivider(Pair(secondRange, divider))
                    val thirdRange = addPaddingRange(secondRange, horizontalPadding, builder, 9)
                    builder.addCorners(Pair(thirdRange, corners))
                    builder.addDivider(Pair(thirdRange, divider))
                    // thirdRange alone gets padding, corners and a divider.
                    builder.addPadding(Pair(thirdRange, horizontalPadding))
                    // All registered rules end up in a single decoration, so build() has to come
                    // after every add call.
                    addItemDecoration(builder.build())
                }
                // The chat button is hidden on this screen.
                binding.chatFab.hide()
            }
    }

    override fun observe(owner: LifecycleOwner) {
        // Through the method reference, every Result the view model posts reaches handleResult
        // while the owner is at least started.
        viewModel.liveData.observe(owner, ::handleResult)
    }

    private fun handleResult(result: Result<*>) {
        // The retry action passed here calls the same fetch used by onStart and by the retry
        // listener.
        binding.compoundRecyclerView.showResult(result, { viewModel.fetch() }, 14)
    }
}
