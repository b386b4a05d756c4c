/*
 * Shows the clan rankings list on a three-column grid and renders what a ClanViewModel publishes.
 * The view model belongs to the "home" back stack entry, so its state outlives this fragment and
 * is shared within that graph. Each resume calls refresh. clansResult drives the loading and error
 * state of the compound recycler view, items goes to the adapter through submitList, and a
 * searchResult error shows a custom toast.
 */
package net.obvario.clupy.ui.clan.tops

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.bravito.cloopy.R
import com.bravito.network.Result
import com.bravito.network.ResultState
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClubClansBinding
import net.obvario.clupy.ui.clan.ClanViewModel
import net.obvario.clupy.ui.clan.clansResult
import net.obvario.clupy.ui.clan.items
import net.obvario.clupy.ui.clan.refresh
import net.obvario.clupy.ui.clan.searchResult
import unnamed.CornerStyle
import unnamed.DividerDecoration
import unnamed.GridSpacing
import unnamed.ItemDecorationBuilder
import unnamed.LineDivider
import unnamed.NoBackground
import unnamed.Offsets
import unnamed.RoundedBackground
import unnamed.applyDefaults
import unnamed.dp
import unnamed.resolveColor
import unnamed.showResult
import unnamed.viewBinding

@AndroidEntryPoint
class ClansFragment : Hilt_ClansFragment(R.layout.fragment_club_clans) {
    /**
     * The lambda detaches the adapter from the recycler view, because the adapter is a fragment
     * field that outlives any single view.
     */
    private val binding by viewBinding(FragmentClubClansBinding::bind) { it.compoundRecyclerView.recyclerView.adapter = null }

    // Shared with the other screens of the "home" navigation graph.
    val viewModel: ClanViewModel by run {
        // This lookup is lazy so it waits until the view model is first used. findNavController
        // needs the fragment inside a nav host, and getBackStackEntry throws if "home" is not on
        // the back stack.
        val backStackEntry = lazy { findNavController().getBackStackEntry("home") }
        // The store and the Hilt factory both come from the same entry, so every screen asking for
        // this entry gets the same ClanViewModel instance.
        createViewModelLazy(
            ClanViewModel::class,
            { backStackEntry.value.viewModelStore },
            factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry.value) },
        )
    }

    /**
     * The adapter is created with the fragment rather than the view, so it and its list survive
     * view recreation.
     */
    private val adapter = ClansAdapter(this, ClanDiffCallback())

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen returns to the foreground, including the first time it
        // appears.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Mended: without the base's onViewCreated, observe() never ran and the list stayed empty.
        super.onViewCreated(view, savedInstanceState)
        val compoundRecyclerView = binding.compoundRecyclerView
        // A retry after an error goes through the same refresh as onResume.
        compoundRecyclerView.setOnRetryClickListener { viewModel.refresh() }
        val recyclerView = compoundRecyclerView.recyclerView
        recyclerView.applyDefaults()
        val manager = GridLayoutManager(recyclerView.context, 3, GridLayoutManager.VERTICAL, false)
        // Clan cards share a row, every other item takes the full width.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // A type 3 card takes 1 of 3 spans, so three cards share a row, while a type 0 header
            // takes all 3. The type is read from the attached adapter, and with none attached
            // every position gets 3.
            override fun getSpanSize(position: Int): Int =
                if (recyclerView.adapter?.getItemViewType(position) == 3) 1 else 3
        }
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter

        val context = requireView().context
        val elevation = context.resources.getDimensionPixelSize(R.dimen.surface_elevation).toFloat()
        val cornerRadius = context.resources.getDimensionPixelSize(R.dimen.corner_24).toFloat()
        // Every setting below is keyed by the view type numbers the adapter creates.
        val decoration = ItemDecorationBuilder()
        // Types without their own entry share the grouped rounded background, while type 7 gets
        // none and type 3 cards each get a separate rounded one.
        decoration.defaultBackground(RoundedBackground(cornerRadius, CornerStyle.GROUP, elevation))
        decoration.background(Pair(7, NoBackground))
        decoration.background(Pair(3, RoundedBackground(cornerRadius, elevation = elevation)))
        // Only type 1 rows get a line divider, inset 16dp on both ends.
        decoration.divider(
            Pair(
                1,
                DividerDecoration(
                    LineDivider(
                        resolveColor(context, R.attr.dividerColor, Color.BLACK),
                        context.resources.getDimensionPixelSize(R.dimen.club_card_stroke_width),
                        dp(16),
                        dp(16),
                    )
                )
            )
        )
        decoration.defaultOffsets(Offsets(left = dp(16), right = dp(16)))
        // The header (type 0) gets 16dp on top and sides and 8dp below.
        decoration.offsets(Pair(0, Offsets(dp(16), dp(16), dp(16), dp(8))))
        decoration.offsets(Pair(2, Offsets(left = dp(16), right = dp(16), bottom = dp(8))))
        // Cards (type 3) use GridSpacing instead of fixed side offsets, since three of them share
        // each row.
        decoration.offsets(Pair(3, GridSpacing(dp(8), dp(16), dp(16))))
        recyclerView.addItemDecoration(decoration.build())
    }

    override fun observe(owner: LifecycleOwner) {
        viewModel.clansResult.observe(owner, ::handleResult)
        viewModel.searchResult.observe(owner, ::handleSearchResult)
        // The adapter's list is replaced on each emission, and DiffUtil works out the row changes.
        viewModel.items.observe(owner) { adapter.submitList(it) }
    }

    private fun handleResult(result: Result<*>?) {
        // Mended: a refresh on every success loaded the list again without end; the rows come
        // from viewModel.items, so a success has nothing more to do here.
        binding.compoundRecyclerView.showResult(result, true) { }
    }

    private fun handleSearchResult(result: Result<*>?) {
        // Only errors are shown, so loading and success of a search do nothing here. A null result
        // fails this check, so result is non-null inside.
        if (result?.state == ResultState.Error) {
            // The !! throws if an error result carries no message.
            val message = result.message!!
            val context = requireContext()
            val view = View.inflate(context, R.layout.widget_club_toast, null)
            view.findViewById<TextView>(R.id.toast_textView)!!.text = message
            val toast = Toast(context)
            toast.view = view
            toast.duration = Toast.LENGTH_SHORT
            // The y offset of 40 is in pixels, measured up from the bottom edge.
            toast.setGravity(Gravity.BOTTOM, 0, 40)
            toast.show()
        }
    }
}
