/*
 * Shows a club's followers or the clubs it follows in a dialog. The fragment reads "club_id" and
 * "follow_type" from its arguments and has Hilt build the view model with them through a creation
 * callback. Both the retry button and the list's pagination scroll listener call the view model's
 * fetch. Once the content exists, ClupyFollowListDialogObserver handles what the view model posts
 * on errorEvent.
 */
package net.obvario.clupy.ui.follow

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.reflect.KProperty
import unnamed.ClubUiLambda
import unnamed.FollowsAdapter
import unnamed.FragmentClubFollowListBinding
import unnamed.FragmentViewBinding
import unnamed.ItemBinderFunction
import unnamed.ObserverAdapter
import unnamed.PaginationScrollListener
import unnamed.ViewModelDelegate

/**
 * A club's followers, or the clubs it follows ("follow_list/{club_id}/{follow_type}", the type
 * "followers" or "followings"), a page at a time; a tap on a club opens it.
 */
@AndroidEntryPoint
class ClupyFollowListDialogFragment : Hilt_ClupyFollowListDialogFragment(R.layout.fragment_club_follow_list) {
    val binding: FragmentClubFollowListBinding by FragmentViewBinding.create(this, ClupyFollowListDialogBinder, null)

    /**
     * Any other value, or no value at all, gives the followers list. The title, the view model's
     * type and the page loads all follow this flag.
     */
    private val followings: Boolean get() = requireArguments().getString("follow_type") == "followings"

    /** Made by the app component's factory for this club and list. */
    private val viewModel: ClupyFollowListViewModel by run {
        // The owner is computed lazily on first use and then shared by the store, factory and
        // extras providers, so all three resolve against the same owner.
        val owner: Lazy<ViewModelStoreOwner> =
            lazy(LazyThreadSafetyMode.NONE, FollowListDialogStoreOwnerProvider(FollowListDialogOwnerProvider(this)))
        ViewModelDelegate(
            ClupyFollowListViewModel::class,
            FollowListDialogStoreProvider(owner),
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
            FollowListDialogExtrasProvider({
                // Hilt hands the FollowListCallback to this lambda, which builds the view model
                // for this club and list type.
                defaultViewModelCreationExtras.withCreationCallback<FollowListCallback> {
                    // getInt yields 0 when "club_id" is missing.
                    it.create(requireArguments().getInt("club_id"), followings)
                }
            }, owner)
        )
    }
    val adapter = FollowsAdapter(ItemBinderFunction(5), ClubUiLambda(0.toByte(), 15))

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        (binding.includeTitle.titleView as TextView).setText(if (followings) R.string.follow_list_followings else R.string.follow_list_followers)
        // Retry and scrolling both go through fetch, which returns at once while a page is still
        // loading, so repeated triggers don't start overlapping loads.
        binding.compoundRecyclerView.setOnRetryClickListener { viewModel.fetch() }
        val recyclerView = binding.compoundRecyclerView.recyclerView
        recyclerView.adapter = adapter
        // Each trigger from the listener asks the view model for its next page.
        recyclerView.addOnScrollListener(PaginationScrollListener(5) { viewModel.fetch() })
    }

    override fun onContentCreated(owner: LifecycleOwner) {
        // Updates are tied to the given owner's lifecycle, so they stop when that owner is
        // destroyed.
        viewModel.errorEvent.observe(owner, ObserverAdapter(ClupyFollowListDialogObserver(this), 0))
    }

    companion object {
        /** The delegated properties, as ClubUiLambda reads them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ClupyFollowListDialogFragment::binding)
    }
}
