/*
 * Shows the user's cup as a grid list whose items come from a MyCupAdapter, and routes clicks on
 * those items back into this fragment. onViewReady builds the list's padding, six-span grid and a
 * layered set of item decorations once per view, and onStart asks ClupyMyCupViewModel to load each
 * time the fragment starts. Results, updates, events and a Cup handed back through the navigation
 * back stack are observed in onSheetReady and forwarded to handleResult or MyCupCallbacks. Exit
 * and promotion clicks either act on the view model at once or ask for confirmation in a dialog
 * first. The companion helper appends banner items to an item list.
 */
package net.obvario.clupy.ui.cup.mycup

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.bravito.cloopy.R
import com.bravito.network.Result
import net.obvario.clupy.databinding.FragmentClubMyCupBinding
import net.obvario.clupy.model.Cup
import net.obvario.clupy.model.TopCupsBanner
import net.obvario.clupy.utils.extension.PriceExtensions
import unnamed.AllCorners
import unnamed.AppExtensions
import unnamed.BackgroundSpec
import unnamed.DialogUtils
import unnamed.DividerSpec
import unnamed.EmptyBackground
import unnamed.FragmentCallbacks
import unnamed.ItemDecorationBuilder
import unnamed.ItemListExtensions
import unnamed.MyCupActions
import unnamed.MyCupAdapter
import unnamed.MyCupCallbacks
import unnamed.OwnerCallbacks
import unnamed.RecyclerViewExtensions
import unnamed.ResultViews
import unnamed.SecondaryViewModel
import unnamed.Spacing
import unnamed.SpacingHelper
import unnamed.SpanSizes
import unnamed.StrokeDecoration
import unnamed.StrokeSpec
import unnamed.ViewUtils
import unnamed.FragmentViewBinding

class ClupyMyCupFragment :
    Hilt_ClupyMyCupFragment(R.layout.fragment_club_my_cup) {

    /**
     * The cleanup lambda detaches the adapter from the recycler view; the adapter is a fragment
     * field and outlives any one view, so detaching it drops the view's reference to it.
     */
    private val binding: FragmentClubMyCupBinding by FragmentViewBinding.viewBinding(
        this,
        FragmentClubMyCupBinding::bind,
        { it.compoundRecyclerView.recyclerView.adapter = null }
    )

    val viewModel: ClupyMyCupViewModel by viewModels()

    val secondaryViewModel: SecondaryViewModel by viewModels()

    /**
     * Built once per fragment instance, so it is reused across view recreations; the function
     * references send exit, search and promotion clicks back into this fragment's private
     * handlers.
     */
    private val adapter: MyCupAdapter = MyCupAdapter(
        ::handleExitClick,
        ::searchCups,
        MyCupCallbacks(this, 6),
        null,
        MyCupCallbacks(this, 7),
        MyCupCallbacks(this, 8),
        null,
        ::handlePromotionClick,
        FragmentCallbacks(this, 16),
        MyCupActions(this, 0),
        72
    )

    /** The list and its adapter, for the callbacks (MyCupCallbacks, OwnerCallbacks). */
    internal val cupAdapter: MyCupAdapter get() = adapter
    /**
     * Reads through the binding, so it is only usable while the fragment has a view.
     */
    internal val cupList get() = binding.compoundRecyclerView.recyclerView

    /**
     * Configures the list once per created view; decorations are added to the fresh recycler view,
     * so they are not stacked on an old one.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        val compoundRecyclerView = binding.compoundRecyclerView
        compoundRecyclerView.setOnRetryClickListener(MyCupCallbacks(this, 0))

        val recyclerView = compoundRecyclerView.recyclerView
        // A 16dp bottom padding, combined with disabled clip-to-padding, lets items scroll through
        // the padded strip instead of being cut off at its edge.
        recyclerView.setPadding(
            recyclerView.paddingLeft,
            recyclerView.paddingTop,
            recyclerView.paddingRight,
            Dimensions.dp(16)
        )
        Dimensions.disableClipToPadding(recyclerView)

        RecyclerViewExtensions.disableItemAnimator(recyclerView)

        recyclerView.adapter = adapter
        // The grid has 6 spans; SpanSizes decides how many spans each item takes.
        recyclerView.layoutManager =
            RecyclerViewExtensions.createGridLayoutManager(recyclerView, 6, SpanSizes(0.toByte(), 19))

        val context = requireContext()
        val elevation =
            context.resources.getDimensionPixelSize(R.dimen.surface_elevation).toFloat()
        val cornerRadius =
            context.resources.getDimensionPixelSize(R.dimen.corner_16).toFloat()

        // By default, each item gets a rounded background with elevation and horizontal 16dp
        // spacing; view type 14 overrides this with an empty background.
        val decorationBuilder = ItemDecorationBuilder(2)
        decorationBuilder.setDefaultBackground(BackgroundSpec(cornerRadius, AllCorners, elevation))
        decorationBuilder.addBackground(14 to EmptyBackground)
        decorationBuilder.setDefaultSpacing(Spacing(Dimensions.dp(16), 0, Dimensions.dp(16), 0, 10))

        // Each call takes a view type and hands back the view type used by the next call.
        var viewType = SpacingHelper.addSpacing(
            3, Spacing(0, Dimensions.dp(16), 0, 0, 13), decorationBuilder, 15
        )
        // Each spacing here is chained from the previous call's returned view type, so reordering
        // these calls changes which view types receive which spacing.
        viewType = SpacingHelper.addSpacing(
            viewType,
            Spacing(Dimensions.dp(16), Dimensions.dp(16), Dimensions.dp(16), Dimensions.dp(0)),
            decorationBuilder,
            7
        )
        viewType = SpacingHelper.addSpacing(
            viewType,
            Spacing(Dimensions.dp(16), Dimensions.dp(16), Dimensions.dp(16), Dimensions.dp(0)),
            decorationBuilder,
            1
        )
        viewType = SpacingHelper.addSpacing(
            viewType,
            Spacing(Dimensions.dp(16), Dimensions.dp(16), Dimensions.dp(16), 0, 8),
            decorationBuilder,
            2
        )

        val strokeDecoration =
            StrokeDecoration(
                StrokeSpec(
                    AppExtensions.resolveColor(
                        context,
                        R.attr.dividerColor,
                        Color.BLACK
                    ),
                    context.resources.getDimensionPixelSize(R.dimen.club_card_stroke_width),
                    Dimensions.dp(16), Dimensions.dp(16)
                )
            )
        // The stroke applies to the view type returned by the last call of the first chain, so it
        // must stay after that call.
        decorationBuilder.addStroke(viewType to strokeDecoration)

        // Starting again from 0 begins a second, independent chain; the first chain's result has
        // already been used by the stroke above.
        viewType = SpacingHelper.addSpacing(
            0,
            Spacing(Dimensions.dp(16), Dimensions.dp(12), Dimensions.dp(16), Dimensions.dp(8)),
            decorationBuilder,
            6
        )
        viewType = SpacingHelper.addSpacing(
            viewType,
            Spacing(Dimensions.dp(16), Dimensions.dp(16), Dimensions.dp(16), Dimensions.dp(8)),
            decorationBuilder,
            4
        )
        viewType = SpacingHelper.addSpacing(
            viewType,
            Spacing(Dimensions.dp(4), 0, Dimensions.dp(16), 0, 10),
            decorationBuilder,
            5
        )
        viewType = SpacingHelper.addSpacing(
            viewType,
            Spacing(Dimensions.dp(16), 0, Dimensions.dp(4), 0, 10),
            decorationBuilder,
            9
        )

        // The divider and the 16dp-radius background both attach to the final view type of the
        // second chain.
        decorationBuilder.addDivider(viewType to DividerSpec(Dimensions.dp(8), Dimensions.dp(16), 4, 0))
        decorationBuilder.addBackground(
            viewType to BackgroundSpec(Dimensions.dp(16).toFloat(), elevation, 2)
        )

        recyclerView.addItemDecoration(decorationBuilder.build())
    }

    /**
     * Loading in onStart rather than once means the data is requested again whenever the fragment
     * returns to the foreground.
     */
    override fun onStart() {
        super.onStart()
        viewModel.load()
    }

    /**
     * These observers follow the lifecycle owner passed in, except the back-stack Cup, which
     * follows viewLifecycleOwner.
     */
    override fun onSheetReady(view: LifecycleOwner) {
        viewModel.result.observe(view, ::handleResult)

        viewModel.updates.observe(view, MyCupCallbacks(this, 3))

        viewModel.event.observe(view, MyCupCallbacks(this, 4))

        // A screen opened from here can return a Cup by setting "cup" on this entry's saved state;
        // with no current back stack entry, the ?. chain skips observing.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Cup>("cup")
            ?.observe(viewLifecycleOwner, MyCupCallbacks(this, 5))

        RecyclerViewExtensions.addAdapterCallback(adapter, OwnerCallbacks(18, this, view))
    }

    /**
     * The compound recycler view's display follows each result through ResultViews rather than
     * through code here.
     */
    private fun handleResult(result: Result<*>) {
        ResultViews.bindResult(binding.compoundRecyclerView, result, true, MyCupCallbacks(this, 1))
    }

    /**
     * When there is no cup, or the cup is not finished, a confirmation dialog is shown, and
     * ExitConfirmAction handles the answer; only a finished cup leaves at once.
     */
    private fun handleExitClick() {
        val cup = viewModel.state.cup
        if (cup == null || !cup.isFinished) {
            DialogUtils.showConfirmDialog(
                requireView().context,
                null,
                getString(2132017562),
                null,
                null,
                null,
                ExitConfirmAction(this),
                58
            )
        } else {
            viewModel.leave()
        }
    }

    private fun searchCups(query: String, submit: Boolean) {
        viewModel.searchCups(query, submit)
    }

    private fun handlePromotionClick(cup: Cup) {
        // A cup without a promotion ignores the click.
        val promotion = cup.promotion ?: return
        // An already activated promotion shows a custom toast; otherwise the user confirms
        // activation in a dialog showing its duration and cost.
        if (promotion.isActivated) {
            val message = getString(2132017429)
            val context = requireContext()
            val toastView = ViewUtils.inflateView(context, R.layout.widget_club_toast, null)
            ViewUtils.showToastAt(
                40,
                ViewUtils.buildToast(
                    toastView.findViewById<TextView>(R.id.toast_textView),
                    message,
                    context,
                    toastView,
                    0
                ),
                80,
                0
            )
        } else {
            val duration = promotion.duration
            val cost = PriceExtensions.formatCost(promotion.cost, requireContext())
            // Positional placeholders become named tokens so the styled cost can be spliced in.
            val template = getString(2132017432)
                .replace("%1\$s", "{duration}")
                .replace("%2\$s", "{cost}")
            // Copies the text between tokens and inserts the value for each token. For example,
            // with "A {cost} B" the match covers 2..7, so "A " and the cost are appended and
            // lastIndex becomes 8.
            val message = SpannableStringBuilder()
            var lastIndex = 0
            // The regex only matches these two names, so every match takes one of the branches
            // below.
            for (match in Regex("\\{(duration|cost)\\}").findAll(template)) {
                val range = match.range
                val token = match.groupValues[1]
                message.append(template.substring(lastIndex, range.first))
                if (token == "duration") {
                    message.append(duration)
                } else if (token == "cost") {
                    message.append(cost)
                }
                lastIndex = range.last + 1
            }
            // This appends text after the last token; when the template ends with a token,
            // lastIndex equals its length and nothing is added.
            if (lastIndex < template.length) {
                message.append(template.substring(lastIndex))
            }
            // PromotionConfirmAction keeps the cup so the confirmed action knows which promotion
            // to act on.
            DialogUtils.showConfirmDialog(
                requireView().context,
                null,
                message,
                null,
                null,
                null,
                PromotionConfirmAction(this, cup),
                58
            )
        }
    }

    companion object {
        /**
         * When takeIfNotEmpty returns null, nothing is added; otherwise each banner is appended in
         * order as an item of type 15, which is the view type whose spacing the first chain in
         * onViewReady sets up.
         */
        fun addBanners(
            bannersList: ArrayList<Any>,
            banners: List<TopCupsBanner>?
        ) {
            val nonEmptyBanners = AppExtensions.takeIfNotEmpty(banners)
            if (nonEmptyBanners != null) {
                for (banner in nonEmptyBanners) {
                    ItemListExtensions.addItem(bannersList, 15, banner)
                }
            }
        }
    }
}
