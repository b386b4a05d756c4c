/*
 * A bottom sheet that shows one clan's details in a two-column list and wires the join, report and
 * cup buttons to listeners bound to this fragment. The adapter is built when the fragment is
 * constructed. onViewCreated attaches it to the list along with the click listeners.
 * onContentCreated subscribes to the clan, join and message LiveData of the fragment-scoped view
 * model.
 */
package net.obvario.clupy.ui.clan.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClubClanDetailBinding
import unnamed.ClanDetailCallback
import unnamed.ClanDetailClickListener
import unnamed.ClubDetailsAdapter
import unnamed.DetailsAdapterCallback
import unnamed.DetailsAdapterListener
import unnamed.SpanSizeLookup
import unnamed.LiveDataObserver
import unnamed.viewBinding
import unnamed.createItemDecoration
import unnamed.setVisible
import net.obvario.clupy.ui.clan.detail.JoinClanClickListener
import net.obvario.clupy.ui.clan.detail.ClanDetailFetchHandler
import net.obvario.clupy.ui.clan.detail.ClanDetailViewModel

import androidx.lifecycle.LifecycleOwner
/**
 * Shows the details of a single clan.
 */
@AndroidEntryPoint
class ClanDetailDialogFragment : Hilt_ClanDetailDialogFragment(R.layout.fragment_club_clan_detail) {

    /**
     * Set in the constructor, so both flags already hold before any lifecycle callback runs.
     */
    init {
        isFullHeight = false
        isDraggable = false
    }

    /**
     * The view model is scoped to this fragment, so their state survives configuration changes
     * but ends when the sheet is dismissed.
     */
    val clanViewModel: ClanDetailViewModel by viewModels()
    /**
     * Built once per fragment instance rather than per view, so a recreated view gets the same
     * adapter and its items back.
     */
    @JvmField
    val adapter = ClubDetailsAdapter(
        DetailsAdapterListener(1),
        DetailsAdapterListener(1),
        DetailsAdapterListener(1),
        DetailsAdapterCallback(7),
        ClanDetailCallback(this, 0),
        DetailsAdapterListener(1),
        DetailsAdapterListener(1),
        DetailsAdapterCallback(8),
        DetailsAdapterCallback(9),
        DetailsAdapterCallback(10),
        DetailsAdapterCallback(3),
        DetailsAdapterCallback(4),
        DetailsAdapterCallback(5),
        -1L,
        DetailsAdapterCallback(6)
    )

    override fun getHeightFraction(): Float = .7f

    /**
     * Bound from the fragment's root view, so it can only be read while that view exists.
     */
    val binding by viewBinding(FragmentClubClanDetailBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            askJoinButton.setOnClickListener(JoinClanClickListener(this@ClanDetailDialogFragment))
            with(compoundRecyclerView) {
                // Each retry click builds a fresh handler and passes it the clicked view.
                setOnRetryClickListener { ClanDetailFetchHandler(this@ClanDetailDialogFragment).invoke(it) }
                val list = recyclerView
                list.adapter = adapter
                // The span lookup tells the grid, per item, how many of the 2 columns that item
                // fills.
                list.layoutManager = GridLayoutManager(list.context, 2).apply {
                    spanSizeLookup = SpanSizeLookup(list, 0)
                }
                list.addItemDecoration(createItemDecoration(list.context))
            }
            reportImageButton.setOnClickListener(ClanDetailClickListener(this@ClanDetailDialogFragment, 0))
            with(cupButton) {
                // Only offered when the user belongs to another clan.
                val viewModel = clanViewModel
                val myClub = viewModel.myClub
                // Read once when the view is created. With myClub.clanId 5 and clanId 7 the button
                // shows, while 0 or 7 for myClub.clanId hides it. Later changes to myClub do not
                // update it.
                setVisible(myClub.clanId > 0L && myClub.clanId != viewModel.clanId)
                setOnClickListener(ClanDetailClickListener(this@ClanDetailDialogFragment, 1))
            }
        }
    }

    /**
     * Observers are tied to v, so they stop receiving updates when v's lifecycle ends.
     */
    override fun onContentCreated(v: LifecycleOwner) {
        with(clanViewModel) {
            clanLiveData.observe(v, LiveDataObserver(ClanDetailCallback(this@ClanDetailDialogFragment, 1), 10))
            joinLiveData.observe(v, LiveDataObserver(ClanDetailCallback(this@ClanDetailDialogFragment, 2), 10))
            messageLiveData.observe(v, LiveDataObserver(ClanDetailCallback(this@ClanDetailDialogFragment, 3), 10))
        }
    }

    companion object
}
