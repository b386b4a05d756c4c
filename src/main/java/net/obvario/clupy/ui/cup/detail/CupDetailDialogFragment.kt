/*
 * Shows a cup's details as a dialog: the view model fetches whenever the dialog starts, and each
 * result it publishes is rendered into a compound RecyclerView laid out as a grid of club items.
 * Retry clicks go to CupDetailRefreshHandler, while rendered results and view model events go to
 * CupDetailActions instances; both receive this fragment and use the adapter and binding it
 * exposes.
 */
package net.obvario.clupy.ui.cup.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import com.bravito.network.Result
import net.obvario.clupy.baseClasses.ClupyBaseDialogFragment
import net.obvario.clupy.databinding.FragmentClubCupDetailBinding
import net.obvario.clupy.model.ClubModel
import unnamed.CupDetailViewModel
import unnamed.ClubItemViewHolderFactory
import unnamed.CupDetailActions
import androidx.lifecycle.LifecycleOwner
import unnamed.ItemDecorationProvider
import unnamed.SpanSizeProvider
import unnamed.createGridLayoutManager
import unnamed.getNavigator
import unnamed.navigateToClubDetail
import unnamed.render
import unnamed.setDefaultItemAnimator
import unnamed.viewBinding

class CupDetailDialogFragment : ClupyBaseDialogFragment(R.layout.fragment_club_cup_detail) {

    companion object

    val viewModel: CupDetailViewModel by viewModels()
    private val binding by viewBinding(FragmentClubCupDetailBinding::bind)

    /**
     * lazy caches the decoration, so it is built once, on first use in onViewReady, and that same
     * instance is reused if the view is recreated.
     */
    private val itemDecoration = lazy(ItemDecorationProvider(this, 12))
    /**
     * The adapter calls navigateClubDetail through bindHandler, passing it a ClubModel.
     */
    private val adapter = ClubItemViewHolderFactory(bindHandler = ::navigateClubDetail)

    override fun getHeightFraction(): Float = 0.8f

    override fun onStart() {
        super.onStart()
        // Fetching here rather than once at creation reloads the cup each time the dialog becomes
        // visible again, such as after returning from club detail.
        viewModel.fetch()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            compoundRecyclerView.apply {
                setOnRetryClickListener(CupDetailRefreshHandler(this@CupDetailDialogFragment))
                recyclerView.apply {
                    setDefaultItemAnimator()
                    adapter = this@CupDetailDialogFragment.adapter
                    layoutManager = createGridLayoutManager(4, spanSizeProvider = SpanSizeProvider(3))
                    addItemDecoration(itemDecoration.value as RecyclerView.ItemDecoration)
                }
            }
            // The entrance section (cost, password, submit) shows only for a cup the club can join
            includeEntranceInfo.root.visibility = View.GONE
        }
    }

    override fun onContentCreated(v: LifecycleOwner) {
        with(viewModel) {
            // Both observers are tied to v, so LiveData removes them once that owner is destroyed.
            result.observe(v, ::handleResult)
            event.observe(v, CupDetailActions(this@CupDetailDialogFragment, 0))
        }
    }

    /**
     * Every Result is handed to render, whatever its state.
     */
    private fun handleResult(it: Result<*>) {
        binding.compoundRecyclerView.render(it, CupDetailActions(this, 3))
    }

    /** The list and the dialog's views, for its callbacks (CupDetailActions). */
    internal val cupAdapter get() = adapter
    internal val cupBinding get() = binding

    private fun navigateClubDetail(model: ClubModel) {
        // Only the club's id is passed on to the navigator.
        getNavigator().navigateToClubDetail(model.id)
    }

}
