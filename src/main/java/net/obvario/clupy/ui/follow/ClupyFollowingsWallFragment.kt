/*
 * Fragment that shows the followings wall as a paged list. Its binding comes from
 * ClupyFollowingsWallBinder, and its view model is resolved lazily through this package's provider
 * classes against the fragment itself. onViewReady sets up the list, its spacing and a pagination
 * listener that calls loadPosts(false). onSheetReady subscribes to the view model's posts.
 * onResume calls loadPosts(true) only while the list sits at its top.
 */
package net.obvario.clupy.ui.follow

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import unnamed.ClubUiLambda
import unnamed.FollowingsWallCallback
import unnamed.FollowsAdapter
import unnamed.FragmentClupyFollowingsWallBinding
import unnamed.FragmentViewBinding
import unnamed.ItemBinderFunction
import unnamed.ObserverAdapter
import unnamed.PaginationScrollListener
import unnamed.SpacingDecoration
import unnamed.ViewModelDelegate
import unnamed.ViewUtils2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

import androidx.lifecycle.LifecycleOwner
import unnamed.dpToPx
import unnamed.DecorationBuilder
import unnamed.setEmptyText
@AndroidEntryPoint
class ClupyFollowingsWallFragment :
  Hilt_ClupyFollowingsWallFragment(R.layout.fragment_clupy_followings_wall) {
  val binding: FragmentClupyFollowingsWallBinding by
          FragmentViewBinding.create(this, ClupyFollowingsWallBinder) { it.recyclerView.recyclerView.adapter = null }
  /**
   * The owner lazy uses LazyThreadSafetyMode.NONE, so it has no locking; it resolves to this
   * fragment, and the store, factory and extras sources all read that one instance.
   */
  private val viewModel: FollowingsWallViewModel by run {
    val owner: Lazy<ViewModelStoreOwner> = lazy(
            LazyThreadSafetyMode.NONE,
            FollowingsWallStoreOwnerProvider(FollowingsWallOwnerProvider(this))
    )
    ViewModelDelegate(
            FollowingsWallViewModel::class,
            FollowingsWallStoreProvider(owner),
            {
              // Prefer the owner's own factory, else fall back to this fragment's default one
              (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
            },
            FollowingsWallExtrasProvider(owner)
    )
  }
  /**
   * Built once per fragment instance, so the same adapter is attached again each time onViewReady
   * runs.
   */
  val adapter: FollowsAdapter = FollowsAdapter(ItemBinderFunction(6), ClubUiLambda(0.toByte(), 16))

  override fun onResume() {
    super.onResume()
    refreshIfAtTop()
  }

  override fun onViewReady(view: View, savedInstanceState: Bundle?) {
    val compoundRecyclerView = binding.recyclerView
    val callback = FollowingsWallCallback(this, 0)

    compoundRecyclerView.setOnRetryClickListener { callback(it) }
    val emptyText = compoundRecyclerView.context.getString(2132017507)
    compoundRecyclerView.setEmptyText(emptyText)
    val recyclerView = compoundRecyclerView.recyclerView
    recyclerView.adapter = adapter
    val paddingTop = dpToPx(12)
    val paddingBottom = dpToPx(12)
    // Keeps the existing start and end padding and replaces only top and bottom, with 12 dp each.
    recyclerView.setPaddingRelative(recyclerView.paddingStart, paddingTop, recyclerView.paddingEnd, paddingBottom)
    ViewUtils2.disableClipping(recyclerView)
    val decorations = DecorationBuilder(2)
    val horizontal = dpToPx(16)
    val vertical = dpToPx(4)
    decorations.add(SpacingDecoration(horizontal, vertical, horizontal, vertical))
    recyclerView.addItemDecoration(decorations.build())

    // Pagination passes false to loadPosts, while refreshIfAtTop passes true.
    recyclerView.addOnScrollListener(PaginationScrollListener(5) { viewModel.loadPosts(false) })
  }

  override fun onSheetReady(v: LifecycleOwner) {
    val callback = FollowingsWallCallback(this, 1)
    viewModel.posts.observe(
            v,
            ObserverAdapter(callback, 3)
    )
  }

  fun refreshIfAtTop() {
    // With no layout manager the position falls back to 0. For an empty list, LinearLayoutManager
    // returns -1 (RecyclerView.NO_POSITION). Both cases count as the top and reload, while a first
    // visible position of 3 skips the reload.
    val layoutManager = binding.recyclerView.recyclerView.layoutManager as LinearLayoutManager?
    val firstVisible = layoutManager?.findFirstVisibleItemPosition() ?: 0
    if (firstVisible <= 0) {
      viewModel.loadPosts(true)
    }
  }

  companion object {
    /** The delegated properties, as ClubUiLambda reads them. */
    @JvmField
    val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(ClupyFollowingsWallFragment::binding)
  }
}
