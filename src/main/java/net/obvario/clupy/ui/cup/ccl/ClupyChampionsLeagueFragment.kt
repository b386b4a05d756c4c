/*
 * Shows the champions league screen as a six-column grid of items, with data from
 * ClupyChampionsLeagueViewModel. A fetch starts whenever a view is created, and again from the
 * error page's retry listener or reload(). observe routes each Result to the compound recycler
 * view's renderState. onViewReady wires the grid, span lookup, adapter and a spacing and elevation
 * decoration keyed by the numbers 0 to 6. It then picks a background image from remote config, or
 * falls back to the theme colour. The adapter and its click callbacks live as long as the
 * fragment, while each view only borrows them.
 */
package net.obvario.clupy.ui.cup.ccl

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.bravito.cloopy.R
import com.bravito.network.Result
import com.jalvaren.obvario.utils.handleBackgroundImage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.obvario.clupy.databinding.FragmentClupyChampionsLeagueBinding
import unnamed.viewBinding
import unnamed.dpToPx
import unnamed.getColorFromAttr

@AndroidEntryPoint
class ClupyChampionsLeagueFragment : Hilt_ClupyChampionsLeagueFragment(R.layout.fragment_clupy_champions_league) {

    @Inject
    internal lateinit var remoteImageStorage: RemoteImageStorage

    /**
     * The trailing lambda sets the recycler's adapter to null, so the binding's view releases the
     * fragment-wide adapter.
     */
    private val binding by viewBinding(FragmentClupyChampionsLeagueBinding::bind) { it.compoundRecyclerView.recyclerView.adapter = null }

    private val viewModel by viewModels<ClupyChampionsLeagueViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because onViewCreated runs for every new view, returning to this fragment from the back
        // stack loads the league again.
        viewModel.fetch()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.compoundRecyclerView.apply {
            setOnRetryClickListener(CclRefreshCallback())

            // Six spans let a PrizeItem, with span 3, sit two to a row, while the listed
            // full-width types take all six; unlisted types take one span each.
            recyclerView.layoutManager = GridLayoutManager(context, 6).apply {
                spanSizeLookup = CclSpanSizeLookup()
            }

            recyclerView.adapter = adapter
            // The surface elevation dimension and a 16 dp corner radius are shared by the
            // elevation rules for keys 4 and 5.
            val surfaceElevation =
                requireContext().resources.getDimensionPixelSize(R.dimen.surface_elevation).toFloat()
            val cornerRadius = 16.dpToPx().toFloat()
            recyclerView.addItemDecoration(
                ItemSpacingDecoration {
                    elevation(4 to ElevationRule(cornerRadius, surfaceElevation))
                    elevation(5 to ElevationRule(cornerRadius, surfaceElevation))
                    // The default rule gives 16 dp start and end insets. Among the keyed rules, 2
                    // and 4 use 8 dp at the start and 16 dp at the end, and 3 and 5 do the
                    // reverse.
                    default(
                        SpacingRule(
                            startSpacing = 16.dpToPx(),
                            endSpacing = 16.dpToPx(),
                        ),
                    )
                    spacing(
                        0 to SpacingRule(
                            topSpacing = 8.dpToPx(),
                            startSpacing = 16.dpToPx(),
                            endSpacing = 16.dpToPx(),
                        ),
                    )
                    spacing(
                        1 to SpacingRule(
                            topSpacing = 16.dpToPx(),
                            startSpacing = 16.dpToPx(),
                            endSpacing = 16.dpToPx(),
                            bottomSpacing = 8.dpToPx(),
                        ),
                    )
                    // Key 6 sets only vertical spacing: 16 dp above and 8 dp below.
                    spacing(
                        6 to SpacingRule(
                            topSpacing = 16.dpToPx(),
                            bottomSpacing = 8.dpToPx(),
                        ),
                    )
                    spacing(
                        2 to SpacingRule(
                            startSpacing = 8.dpToPx(),
                            endSpacing = 16.dpToPx(),
                        ),
                    )
                    spacing(
                        3 to SpacingRule(
                            endSpacing = 8.dpToPx(),
                            startSpacing = 16.dpToPx(),
                        ),
                    )
                    spacing(
                        4 to SpacingRule(
                            startSpacing = 8.dpToPx(),
                            endSpacing = 16.dpToPx(),
                        ),
                    )
                    spacing(
                        5 to SpacingRule(
                            endSpacing = 8.dpToPx(),
                            startSpacing = 16.dpToPx(),
                        ),
                    )
                },
            )
            recyclerView.disableItemAnimator()
        }
        // This runs after the list is configured; the background is applied asynchronously and
        // does not block the view setup.
        applyCclBackground()
    }

    override fun observe(owner: LifecycleOwner) {
        viewModel.result.observe(owner, ::handleResult)
    }

    private fun handleResult(result: Result<*>) {
        // The retry given here is FragmentCallback index 4, separate from the CclRefreshCallback
        // set as the retry click listener in onViewReady.
        binding.compoundRecyclerView.renderState(state = result, retry = FragmentCallback(this, 4))
    }

    private fun applyCclBackground() {
        // viewLifecycleOwner is read now, while the view exists, so the posted block never touches
        // it later. The coroutine is cancelled when this view's lifecycle is destroyed.
        val scope = viewLifecycleOwner.lifecycleScope
        // Posting to the root's queue delays the work until after the current layout pass.
        binding.root.post {
            scope.launch {
                binding.compoundRecyclerView.apply {
                    (remoteImageStorage.getConfigString(
                        key = "clupy_champions_league_d",
                    )
                        .takeIf { PostComposable.isAvailable(context) }
                        ?: remoteImageStorage.getConfigString("clupy_champions_league"))?.let { imageUrl ->
                        handleBackgroundImage(
                            bitmapUrl = imageUrl.sized(
                                width = (getScreenWidth() * 0.4).toInt(),
                            ),
                        )
                    } ?: run {
                        // When neither key gives a URL, the theme's windowBackground colour is
                        // used, with Color.BLACK passed as the default.
                        setBackgroundColor(
                            context.getColorFromAttr(android.R.attr.windowBackground, Color.BLACK),
                        )
                    }
                }
            }
        }
    }

    companion object

    /** Loads the league again (FragmentCallback's retry). */
    fun reload() = viewModel.fetch()

    /**
     * This listener is attached to the compound view's error page and starts a new fetch on each
     * retry click.
     */
    inner class CclRefreshCallback : ErrorPageView.OnRetryClickListener {
        override fun onRetryClick() {
            viewModel.fetch()
        }
    }

    /**
     * Each adapter click is a FragmentCallback on this fragment with its own index, 0 to 3; index
     * 4 is used for the renderState retry.
     */
    private val adapter = ClubItemAdapter(
        onViewUserCupClicked = FragmentCallback(this, 0),
        onViewCclClicked = FragmentCallback(this, 1),
        onMoreUserRankingsClicked = FragmentCallback(this, 2),
        onPrizeTypeClicked = FragmentCallback(this, 3),
    )

    inner class CclSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        // Span counts are out of six: e.g. two PrizeItems in a row share one grid row, while a
        // SectionHeaderItem fills a row alone.
        override fun getSpanSize(position: Int) = when (adapter.getItem(position)) {
            is PrizeItem -> 3
            is TopTenHeaderItem -> 6
            is UserRankItem -> 6
            is PrizeTypeItem -> 6
            is SectionHeaderItem -> 6
            is DescriptionItem -> 6
            is DividerItem -> 6
            is SpaceItem -> 6
            is InfoItem -> 6
            is ProgressItem -> 6
            else -> 1
        }
    }

}
