// The transfer screen's tab pages (ClanTabPagerAdapter's transfer mode) and its balloon.
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import app.bravito.cloopy.R
import net.obvario.clupy.ui.transfer.purchase.PurchasePlayerFragment
import net.obvario.clupy.ui.transfer.sell.SellPlayersFragment

/** A pager page: the fragment it shows and its tab's title. */
interface PagerPage {
    fun createFragment(): Fragment

    val tabTitle: CharSequence
}

/** A clan tab: its title and what makes its page. */
class TitledFragmentTab(val title: String, private val content: () -> Fragment) {
    fun createFragment(): Fragment = content()
}

/** The transfer screen's first page; kind 1: buying players. */
class TransferPagePrimary(private val kind: Int) : PagerPage {
    override fun createFragment(): Fragment = when (kind) {
        1 -> PurchasePlayerFragment()
        else -> throw IllegalArgumentException("Unknown transfer page $kind")
    }

    override val tabTitle: CharSequence get() = applicationContext.getString(R.string.transfer_tab_purchase)
}

/** The transfer screen's second page; kind 1: selling the club's players. */
class TransferPageSecondary(private val kind: Int) : PagerPage {
    override fun createFragment(): Fragment = when (kind) {
        1 -> SellPlayersFragment()
        else -> throw IllegalArgumentException("Unknown transfer page $kind")
    }

    override val tabTitle: CharSequence get() = applicationContext.getString(R.string.transfer_tab_sell)
}

/** The transfer screen's onboarding balloon, shown once: its message and the keys that mark it seen. */
class TransferPreferences(preferences: PreferencesStore) : BaseBalloonFactory(preferences) {
    override fun getMessage(context: Context): String = context.getString(R.string.transfer_balloon_message)

    override fun getPrimaryKey(): String = "CLUB_PREF_TRANSFER"

    override fun getSecondaryKey(): String? = null
}
