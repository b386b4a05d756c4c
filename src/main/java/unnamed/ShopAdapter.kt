// The shop's list (ShopFragment): the daily gift, the groups' packs and the diamond exchange, as rows of a grid.
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import net.obvario.clupy.model.ShopItem

/**
 * The rows of a [ShopModel]: the airdrop's click opens its result screen, a pack's click buys it
 * (a promo pack from its buy button), the daily gift's click redeems it by its id, the exchange row
 * exchanges the club's diamonds.
 */
class ShopAdapter(
    private val onPackClick: (ShopItem) -> Unit,
    private val onPromoPackClick: (ShopItem) -> Unit,
    private val onDailyGiftClick: (Int) -> Unit,
    private val onExchangeClick: (Int) -> Unit,
    private val onBannerClick: (ShopItem) -> Unit,
    private val onAirdropClick: () -> Unit,
) : BaseViewHolderFactory() {

    /** Shows the shop: the airdrop and the daily gift first, then each group's title and packs, then the exchange. */
    fun submitShop(model: ShopModel) {
        // Rows follow a fixed order (airdrop, gift, each group's title and items, then exchange).
        // A span lookup indexed by position sees them in this order.
        val rows = ArrayList<ShopListItem>()
        // let skips null ids. A shop with no airdrop and no gift starts with its first group's
        // title, or its first pack if the group has no title.
        model.airdropId?.let { rows.add(ShopListItem(TYPE_AIRDROP, it)) }
        model.dailyGiftId?.let { rows.add(ShopListItem(TYPE_DAILY_GIFT, it)) }
        for (group in model.groups) {
            group.title?.let { rows.add(ShopListItem(TYPE_TITLE, it)) }
            // Group viewType 2 makes promo rows, 3 makes banner rows, and any other value makes
            // plain packs. For example, a group with viewType 1 and three items adds three
            // TYPE_COIN_PACK rows after its title.
            val type = when (group.viewType) {
                2 -> TYPE_COIN_PACK_PROMO
                3 -> TYPE_BANNER
                else -> TYPE_COIN_PACK
            }
            for (item in group.items) rows.add(ShopListItem(type, item))
        }
        model.exchange?.let { rows.add(ShopListItem(TYPE_EXCHANGE, it)) }
        submitList(rows)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch pairs a view with a lambda that Row.bind calls with the row's bean. The
        // casts inside the lambdas assume the bean matches the type submitShop stored with it, so
        // a TYPE_TITLE bean must be a String and a TYPE_DAILY_GIFT bean an Int.
        return when (viewType) {
            // setPadding takes pixels, so these values do not scale with screen density.
            TYPE_TITLE -> Row(TextView(parent.context).apply { setPadding(16, 24, 16, 8) }) { view, title ->
                (view as TextView).text = title as String
            }
            TYPE_AIRDROP -> Row(ItemClubShopAirdropBinding.inflate(inflater, parent, false).root) { view, _ ->
                view.setOnClickListener { onAirdropClick() }
            }
            TYPE_DAILY_GIFT -> Row(ItemClubShopGiftBoxBinding.inflate(inflater, parent, false).root) { view, id ->
                view.setOnClickListener { onDailyGiftClick(id as Int) }
            }
            // Promo and banner rows share one layout and differ only in the buy callback, which is
            // picked once when the holder is created.
            TYPE_COIN_PACK_PROMO, TYPE_BANNER -> {
                val binding = ItemClubShopBannerBinding.inflate(inflater, parent, false)
                val onBuy = if (viewType == TYPE_BANNER) onBannerClick else onPromoPackClick
                Row(binding.root) { _, bean ->
                    val item = bean as ShopItem
                    binding.titleText.text = item.label
                    // When there is no formatted price text, the raw finalPrice number is shown.
                    binding.priceText.text = item.finalPriceText ?: item.finalPrice.toString()
                    binding.discountBadge.text = "${item.discountPercent}%"
                    // The badge text is always set, but it is visible only when hasDiscount()
                    // holds.
                    binding.discountBadge.visibility = if (item.hasDiscount()) View.VISIBLE else View.GONE
                    binding.buyButton.setOnClickListener { onBuy(item) }
                }
            }
            // The exchange row is built in code: the rate text above the button in a vertical
            // layout. The bind lambda captures both views.
            TYPE_EXCHANGE -> {
                val button = Button(parent.context)
                val rate = TextView(parent.context)
                val row = LinearLayout(parent.context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(rate)
                    addView(button)
                }
                Row(row) { _, bean ->
                    val exchange = bean as AirdropInfo
                    // A rate of 50 shows as "1 : 50".
                    rate.text = "1 : ${exchange.rate}"
                    button.text = parent.context.getString(app.bravito.cloopy.R.string.shop_exchange_gems, exchange.maxDiamonds)
                    // With maxDiamonds at 0 or below, the button is disabled. The click passes the
                    // current maxDiamonds, not a user-chosen amount.
                    button.isEnabled = exchange.maxDiamonds > 0
                    button.setOnClickListener { onExchangeClick(exchange.maxDiamonds) }
                }
            }
            else -> {
                // One ShopPackBinder per holder, reused on every bind of that holder.
                val binding = ItemClubShopPackBinding.inflate(inflater, parent, false)
                val pack = ShopPackBinder(binding)
                Row(binding.root) { view, bean ->
                    val item = bean as ShopItem
                    pack.bind(item)
                    // The listener is set again on each bind, so a recycled view buys the item it
                    // now shows.
                    view.setOnClickListener { onPackClick(item) }
                }
            }
        }
    }

    /**
     * bind forwards to show with the holder's itemView, so each type's lambda decides how the row
     * is filled.
     */
    private class Row(view: View, private val show: (View, Any?) -> Unit) : BaseViewHolder(view) {
        override fun bind(data: Any?) = show(itemView, data)
    }

    companion object {
        /**
         * These values must stay distinct because onCreateViewHolder switches on them. Any value
         * not listed falls through to the pack layout.
         */
        const val TYPE_TITLE = 2
        const val TYPE_COIN_PACK = 3
        const val TYPE_COIN_PACK_PROMO = 4
        const val TYPE_BANNER = 5
        const val TYPE_DAILY_GIFT = 6
        const val TYPE_AIRDROP = 7
        const val TYPE_EXCHANGE = 8
    }
}

/** A grid's span sizes, each position's from [spanSize]. */
class SpanLookup(private val spanSize: (position: Int) -> Int) : GridLayoutManager.SpanSizeLookup() {
    /**
     * The lambda is called for each position the grid asks about, so it must return a span count
     * the grid can hold.
     */
    override fun getSpanSize(position: Int): Int = spanSize(position)
}

/** Shows [result]'s state on the list; its error state's retry button calls [retry]. */
fun <T> CompoundRecyclerView.observeStateWithRetry(result: ClubEffectState<T>?, showError: Boolean, retry: () -> Unit) {
    // The retry listener is set before the result is shown, so an error state shown here already
    // has retry wired.
    setOnRetryClickListener { retry() }
    showResult(result, showError) { }
}
