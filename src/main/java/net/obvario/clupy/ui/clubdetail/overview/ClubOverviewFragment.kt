/*
 * Shows the club wall in a three-column grid with spacing set per view type, and reacts to two
 * result streams of a detail view model that it shares with the parent fragment. onViewReady sets
 * up the recycler once the view exists. observe then binds the wall result to that recycler, turns
 * wall-post outcomes into toasts and creates the follow view model. Both the retry button and the
 * data binding reload the wall through loadWall(true). The follow view model is stored in the
 * "home" back stack entry rather than here, so it lasts as long as that entry does.
 */
package net.obvario.clupy.ui.clubdetail.overview

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.bravito.cloopy.R
import com.bravito.network.Result
import com.bravito.network.ResultState
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Pair
import net.obvario.clupy.databinding.FragmentClubOverviewBinding
import net.obvario.clupy.ui.clubdetail.ClubDetailViewModel
import net.obvario.clupy.ui.follow.MyFollowsViewModel
import unnamed.ClubOverviewViewHolderFactory
import unnamed.ItemInsets
import unnamed.MultiSpanSectionSpacing
import unnamed.RecyclerViewUtils
import unnamed.SpacingDecoration
import unnamed.SpacingDecorationBuilder
import unnamed.SpanSizeLookup
import unnamed.ViewUtils
import unnamed.createToast
import unnamed.inflateView
import unnamed.registerViewTypeInsets
import unnamed.setData
import unnamed.showToast
import unnamed.viewBinding
import unnamed.dpToPx
import unnamed.errorMessage

@AndroidEntryPoint
class ClubOverviewFragment : Hilt_ClubOverviewFragment(R.layout.fragment_club_overview) {

    private val binding by viewBinding(FragmentClubOverviewBinding::bind, null)
    /**
     * ownerProducer makes this fragment share the parent fragment's instance, so it needs a parent
     * fragment and throws without one.
     */
    val clubDetailViewModel: ClubDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

    // scoped to the "home" navigation back stack entry
    @JvmField
    val followViewModel: Lazy<MyFollowsViewModel> = run {
        // The lazy delays the nav controller lookup until first use, after the fragment is
        // attached; getBackStackEntry throws if no "home" entry is on the back stack.
        val homeBackStackEntry = lazy { findNavController().getBackStackEntry("home") }
        // Store and Hilt factory both come from the same "home" entry, so every caller using that
        // entry gets one shared, injected instance.
        createViewModelLazy(
            MyFollowsViewModel::class,
            { homeBackStackEntry.value.viewModelStore },
            factoryProducer = { HiltViewModelFactory(requireActivity(), homeBackStackEntry.value) }
        )
    }
    @JvmField
    val adapter = ClubOverviewViewHolderFactory(this)

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.secondaryRecycler.apply {
            setOnRetryClickListener { clubDetailViewModel.loadWall(true) }

            recyclerView.run {
                val verticalPadding = dpToPx(16)

                // Adds 16dp top and bottom padding and keeps the current start and end padding.
                setPaddingRelative(
                    paddingStart,
                    verticalPadding,
                    paddingEnd,
                    dpToPx(16)
                )
                ViewUtils.setupForAnimation(this)
                RecyclerViewUtils.configure(this)
                this.adapter = this@ClubOverviewFragment.adapter

                val spanCount = 3
                layoutManager = GridLayoutManager(context, spanCount).apply {
                    // The lookup gets this recycler and the same span count as the grid.
                    spanSizeLookup = SpanSizeLookup(this@run, spanCount)
                }

                // Shared by the three view types registered below.
                val defaultSpacing = SpacingDecoration(dpToPx(16), dpToPx(8))
                val postSpacing = SpacingDecorationBuilder().apply {
                    setInsets(
                        ItemInsets(
                            left = dpToPx(16),
                            right = dpToPx(16),
                            bottom = dpToPx(4)
                        )
                    )
                    // The returned view type, not a literal, is the key for the spacing added
                    // next, so the two must stay paired.
                    val postViewType = registerViewTypeInsets(
                        2,
                        ItemInsets(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(4)),
                        this,
                        5
                    )
                    addSpacing(Pair(postViewType, defaultSpacing))
                    // Type 3 gets default item spacing and, below, section spacing as well.
                    addSpacing(Pair(3, defaultSpacing))
                    addSpacing(Pair(4, defaultSpacing))
                    addSectionSpacing(
                        Pair(3, MultiSpanSectionSpacing(dpToPx(8), dpToPx(16), dpToPx(4)))
                    )
                }

                // Built only after every insets and spacing entry is registered on the builder.
                addItemDecoration(postSpacing.build())
            }
        }
    }

    /**
     * Reading followViewModel.value creates the follow view model here, so the "home" entry must
     * already exist when observation starts.
     */
    override fun observe(owner: LifecycleOwner) {
        clubDetailViewModel.result.observe(owner, ::handleResult)
        clubDetailViewModel.wallError.observe(owner, ::handleSendWallPostResult)
        // creates the follow view model
        followViewModel.value
    }

    private fun handleResult(result: Result<*>?) {
        // setData receives the retry action, which reloads the wall the same way the retry
        // listener does.
        binding.secondaryRecycler.setData(result) { clubDetailViewModel.loadWall(true) }
    }

    private fun handleSendWallPostResult(result: Result<*>?) {
        // A null result or any state other than SUCCESS or ERROR shows nothing.
        when (result?.resultState) {
            ResultState.SUCCESS -> {
                val message = getString(R.string.friendly_match_success)
                val context = requireContext()
                val toastView = inflateView(context, R.layout.widget_club_toast, null)
                // Both branches inflate widget_club_toast and differ only in the text they show.
                showToast(
                    40,
                    createToast(toastView.findViewById<TextView>(R.id.toast_textView)!!, message, context, toastView, 0),
                    80,
                    0
                )
            }
            ResultState.ERROR -> {
                // The ERROR branch requires an error message; the !! throws if it is null.
                val message = result!!.errorMessage!!
                val context = requireContext()
                val toastView = inflateView(context, R.layout.widget_club_toast, null)
                showToast(
                    40,
                    createToast(toastView.findViewById<TextView>(R.id.toast_textView)!!, message, context, toastView, 0),
                    80,
                    0
                )
            }
            else -> Unit
        }
    }

    companion object
}
