package net.obvario.clupy.ui.shop

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.bravito.cloopy.R
import com.bravito.network.Result
import com.jalvaren.obvario.controller.purchase.PurchaseState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.obvario.clupy.databinding.FragmentClupyShopBinding
import unnamed.GridSpacingDecoration
import unnamed.PendingPurchaseSync
import unnamed.PurchaseCoin
import unnamed.PurchaseConsumer
import unnamed.ShopAdapter
import unnamed.ShopDependency
import unnamed.ShopService
import unnamed.SpanLookup
import unnamed.createToast
import unnamed.inflateView
import unnamed.navigateTo
import unnamed.showToast
import unnamed.dpToPx
import unnamed.observeResult
import unnamed.observeStateWithRetry
import unnamed.resume
import unnamed.ShopModel
import androidx.core.os.bundleOf
import unnamed.setDefaultItemAnimator
import unnamed.viewBinding

/**
 * Shop screen that lists the shop items in a grid.
 */
@AndroidEntryPoint
class ShopFragment : Hilt_ShopFragment(R.layout.fragment_clupy_shop) {

    // view model scoped to the "shop" navigation back stack entry
    val viewModel: ShopViewModel by run {
        // The lookup is lazy because getBackStackEntry throws when no "shop" entry is on the back
        // stack. It runs only on first viewModel access, so every destination under that entry
        // shares one ShopViewModel.
        val backStackEntry by lazy { findNavController().getBackStackEntry("shop") }
        createViewModelLazy(
            ShopViewModel::class,
            { backStackEntry.viewModelStore },
            { backStackEntry.defaultViewModelCreationExtras },
            { HiltViewModelFactory(requireActivity(), backStackEntry) }
        )
    }
    private val binding by viewBinding(FragmentClupyShopBinding::bind) { it.compoundRecyclerView.recyclerView.adapter = null }

    @Inject
    lateinit var shopDependency: ShopDependency

    @Inject
    lateinit var shopService: ShopService

    @Inject
    lateinit var purchaseConsumer: PurchaseConsumer

    private var isSyncPending: Boolean = false

    private val adapter: ShopAdapter = ShopAdapter(
        { viewModel.purchase(this, it) },
        { pack -> viewModel.purchase(this, pack) },
        { ShopActionHandler(this, 0).invoke(it) },
        { ShopActionHandler(this, 1).invoke(it) },
        { viewModel.purchase(this, it) },
        // The airdrop row opens its result screen, where it is claimed (as the other shop version's
        // ShopFragmentHandler kind 6 does).
        { findNavController().navigate("shop/airdrop/result") }
    )

    /**
     * Both launchers are registered while the fragment is constructed, as the Activity Result API
     * requires registration before the fragment is created.
     */
    // mended: the overlay's result went nowhere ({ }); the view model takes it (purchase result, reward claim, refetch).
    private val purchaseLauncher = registerForActivityResult(PurchaseCoin { requireActivity() }) { it?.let(viewModel::onPurchaseStateChanged) }
    private val redeemLauncher = registerForActivityResult(PendingPurchaseSync(this)) { }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model can outlive this fragment, so the launchers registered here are dropped
        // rather than kept until the next onViewReady.
        viewModel.billing = null
        viewModel.pendingBilling = null
        // The purchaser is released and then nulled, so resume() is never handed a released
        // instance.
        purchaseConsumer.purchaser?.release()
        purchaseConsumer.purchaser = null
    }

    override fun onResume() {
        super.onResume()
        // Each call refetches the shop list, so it is reloaded every time the screen comes back.
        viewModel.fetch()
        purchaseConsumer.resume()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // register this fragment's result launchers to pass purchase data
        viewModel.billing = purchaseLauncher
        viewModel.pendingBilling = redeemLauncher
        binding.compoundRecyclerView.run {
            setOnRetryClickListener { viewModel.fetch() }

            recyclerView.run {
                adapter = this@ShopFragment.adapter
                layoutManager = GridLayoutManager(context, ITEM_SPAN_COUNT).apply {
                    // With 6 columns, a promo pack, a group's title and the exchange take the full
                    // row (6) and every other item takes 3, so two sit side by side.
                    spanSizeLookup = SpanLookup { position ->
                        when (adapter?.getItemViewType(position)) {
                            ShopAdapter.TYPE_COIN_PACK_PROMO, ShopAdapter.TYPE_TITLE, ShopAdapter.TYPE_EXCHANGE -> ITEM_SPAN_COUNT
                            else -> ITEM_SPAN_COUNT / 2
                        }
                    }
                }

                setDefaultItemAnimator()

                // Start and end padding become 12dp, and the existing top and bottom padding is
                // kept.
                setPaddingRelative(dpToPx(12), paddingTop, dpToPx(12), paddingBottom)

                addItemDecoration(GridSpacingDecoration(dpToPx(4), 0, layoutManager as GridLayoutManager, null))
                // Only position 0 gets -2dp here; every other position gets 0.
                addItemDecoration(GridSpacingDecoration(0, dpToPx(4), layoutManager as GridLayoutManager) { position, _ ->
                    if (position > 0) return@GridSpacingDecoration 0
                    return@GridSpacingDecoration -dpToPx(2)
                })
            }
        }
    }

    override fun onSheetReady(owner: LifecycleOwner) {
        // render list if data is available
        viewModel.airdropStateView.observe(owner, ::updateUI)
        viewModel.purchaseResultEventView.observe(owner, ::handleExchangeResult)
        viewModel.messageEventView.observe(owner, ::handleRedeemResult)
        viewModel.redeemEventView.observe(owner, ::handleDailyGiftResult)

        // purchase store billing service
        viewModel.connectBilling()
        viewModel.purchaseStateView.observe(owner, ::handlePurchaseResult)
        viewModel.purchaseFailureView.observe(owner, ::handleSyncResult)
    }

    private fun updateUI(result: Result<*>) {
        binding.compoundRecyclerView.observeStateWithRetry(result, true) { viewModel.fetch() }
        // The loaded shop goes to the list.
        (result.data as? ShopModel)?.let(adapter::submitShop)
    }

    private fun handleExchangeResult(result: Result<*>) {
        // Retry from this error state reloads the whole shop.
        binding.compoundRecyclerView.observeResult(result, { viewModel.fetch() })
    }

    private fun handleRedeemResult(result: Result<*>) {
        binding.compoundRecyclerView.observeResult(result, { viewModel.fetch() })
    }

    private fun handleDailyGiftResult(result: Result<*>) {
        // The redeemed gift (a ShopItem) is shown in its dialog, "dailyGift" with the gift under
        // "GIFT", as the other shop version's ShopFragmentHandler (kind 2) opens it.
        binding.compoundRecyclerView.observeResult(result, {
            viewModel.fetch()
            findNavController().navigateTo("dailyGift", bundleOf("GIFT" to it))
        })
    }

    private fun handlePurchaseResult(state: PurchaseState) {
        when (state) {
            is PurchaseState.Failure -> {
                // Silent failures show nothing. With a product, the result screen is shown.
                // Otherwise a toast uses the resource message, then the raw message, then a
                // generic text.
                if (state.isSilent) return
                if (state.product != null) {
                    // let the ui controller handle product state
                    androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateTo("purchaser_result", bundleOf("purchaserState" to state))
                } else {
                    (state.messageResId?.let { getString(it) } ?: state.message ?: getString(R.string.clupy_msg_unknown_purchase_failure))
                        .also { message ->
                            val context = requireContext()
                            val view = inflateView(context, R.layout.widget_club_toast, null)
                            showToast(40, createToast(view.findViewById<TextView>(R.id.toast_textView)!!, message, context, view, 0), 80, 0)
                        }
                }
            }
            is PurchaseState.Success -> {
                // Silent successes show nothing. Without a product, only a generic success toast
                // is shown.
                if (state.isSilent) return
                if (state.product != null) {
                    // let the ui controller handle product state
                    androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateTo("purchaser_result", bundleOf("purchaserState" to state))
                } else {
                    getString(R.string.clupy_msg_success_purchase)
                        .also { message ->
                            val context = requireContext()
                            val view = inflateView(context, R.layout.widget_club_toast, null)
                            showToast(40, createToast(view.findViewById<TextView>(R.id.toast_textView)!!, message, context, view, 0), 80, 0)
                        }
                }
            }
            else -> Unit
        }
    }

    private fun handleSyncResult(state: PurchaseState) {
        // sync results are not shown to the user
    }

    companion object {
        private const val ITEM_SPAN_COUNT = 6
    }
}
