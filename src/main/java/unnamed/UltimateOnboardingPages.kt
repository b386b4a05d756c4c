// The ultimate players' onboarding: the slides' result on its dialog (a case R8 merged into
// UiActionDispatcher), the pager's pages, their diff, tabs and page callback.
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.bravito.cloopy.R
import com.bravito.network.ResultState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator as TabPagerMediator
import net.obvario.clupy.databinding.DialogUltimatePlayerOnboardingBinding
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.model.UltimateActivatablePlayerModel
import net.obvario.clupy.model.`UltimateOnboardingSlideModel$SlideType` as SlideType
import net.obvario.clupy.ui.transfer.ultimate.onboarding.UltimatePlayerOnboardingDialog
import unnamed.ClubEffectState as NetworkResult
import unnamed.OnboardingTabConfigurator as TabConfigurator

// The dialog's binding and pager under the names this case gives them.
private fun UltimatePlayerOnboardingDialog.binding() = binding

private val DialogUltimatePlayerOnboardingBinding.viewPager get() = onboardingViewPager

/** Shows the slides' result on the onboarding dialog: its pages, an error toast or the loading view. */
fun showOnboardingSlides(target: Any, data: Any?): Any? = run {
    val dialog = target as UltimatePlayerOnboardingDialog
    val result = data as NetworkResult<*>
    // Every result state updates the loading view: success and error hide it, and
    // loading shows it.
    when (result.state) {
        ResultState.SUCCESS -> {
            dialog.binding().loadingView.hide()
            // A null data list counts as empty, which dismisses the dialog instead of
            // building pages.
            val pages = (result.data as List<*>?) ?: emptyList<Any>()
            if (pages.isNotEmpty()) {
                val adapter = OnboardingPageAdapter(0)
                val diffCallback = OnboardingDiffCallback(1)
                val items = ArrayList<TypedItem>()
                for (page in pages) {
                    // Every page is wrapped with item type 1.
                    items.add(TypedItem(1, page))
                }
                adapter.submit(items, ListCallback(9, diffCallback))
                dialog.binding().viewPager.adapter = adapter
                // 0 is View.LAYOUT_DIRECTION_LTR, so the pager and tabs keep
                // left-to-right order whatever the locale.
                dialog.binding().viewPager.layoutDirection = 0
                dialog.binding().tabLayout.layoutDirection = 0
                val tabLayout = dialog.binding().tabLayout
                val viewPager = dialog.binding().viewPager
                TabPagerMediator(tabLayout, viewPager, TabConfigurator(23)).attach()
                val pager = dialog.binding().viewPager
                // Adds the page change callback to the pager's callback list
                pager.registerOnPageChangeCallback(OnboardingPageCallback(pages, dialog))
            } else {
                dialog.dismiss()
            }
        }
        ResultState.ERROR -> {
            dialog.binding().loadingView.hide()
            // An error result must carry a message, or this throws
            // NullPointerException before any toast is shown.
            val message = result.message!!
            val context = dialog.requireContext()
            val toastView = ViewUtils.inflateView(context, R.layout.widget_club_toast, null)
            ViewUtils.showToastAt(
                40,
                ViewUtils.buildToast(
                    toastView.findViewById<TextView>(R.id.toast_textView), message, context, toastView, 0
                ),
                80,
                0
            )
        }
        ResultState.LOADING -> dialog.binding().loadingView.show()
        else -> Unit
    }
    Unit
}

/** An item of a list and its view type: every onboarding page has type 1. */
class TypedItem(val type: Int, val data: Any?)

/** Case 1: onboarding pages are the same when they hold equal slides. */
class OnboardingDiffCallback(@Suppress("UNUSED_PARAMETER") kind: Int) : DiffUtil.ItemCallback<TypedItem>() {
    override fun areItemsTheSame(oldItem: TypedItem, newItem: TypedItem): Boolean =
        oldItem.type == newItem.type && oldItem.data == newItem.data

    override fun areContentsTheSame(oldItem: TypedItem, newItem: TypedItem): Boolean = oldItem.data == newItem.data
}

/** Case 9: the changes from a list's old items to its new ones, compared by [itemCallback]. */
class ListCallback(@Suppress("UNUSED_PARAMETER") kind: Int, private val itemCallback: DiffUtil.ItemCallback<TypedItem>) {
    fun diff(oldItems: List<TypedItem>, newItems: List<TypedItem>): DiffUtil.DiffResult =
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldItems.size

            override fun getNewListSize(): Int = newItems.size

            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean =
                itemCallback.areItemsTheSame(oldItems[oldPosition], newItems[newPosition])

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean =
                itemCallback.areContentsTheSame(oldItems[oldPosition], newItems[newPosition])
        })
}

/**
 * Case 0: a page per onboarding slide, with its title, description, sub-description and icon;
 * grid slides add their players.
 */
class OnboardingPageAdapter(@Suppress("UNUSED_PARAMETER") kind: Int) :
    RecyclerView.Adapter<OnboardingPageAdapter.Page>() {
    class Page(val binding: ItemUltimateOnboardingPageBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<TypedItem> = emptyList()

    fun submit(newItems: List<TypedItem>, callback: ListCallback) {
        val changes = callback.diff(items, newItems)
        items = newItems
        changes.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page =
        Page(ItemUltimateOnboardingPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: Page, position: Int) {
        val slide = items[position].data as UltimateOnboardingSlide
        val binding = holder.binding
        binding.textTitle.text = slide.sectionTitle
        binding.textDescription.text = slide.description
        binding.textSubDescription.text = slide.subDescription
        ImageLoadRequest(slide.subDescriptionIconUrl).into(binding.subDescriptionIcon)
        val players = when (slide.type) {
            SlideType.GRID_ACTIVATABLE ->
                (slide.activatablePlayers as List<UltimateActivatablePlayerModel>?).orEmpty().map { it.player }
            SlideType.GRID_ACTIVE -> (slide.activePlayers as List<PlayerModel>?).orEmpty()
            else -> null
        }
        binding.playersRecyclerView.isVisible = players != null
        binding.playersRecyclerView.adapter = PlayerAdapter(players.orEmpty())
    }
}

/** Case 23: the onboarding's tabs are plain page marks, with no text or icon. */
class OnboardingTabConfigurator(@Suppress("UNUSED_PARAMETER") kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = Unit
}

/**
 * Follows the onboarding's pages: the previous button shows past the first page, and the next
 * button turns the page, or on the last page reads "Got it" and closes the dialog.
 */
class OnboardingPageCallback(private val pages: List<*>, private val dialog: UltimatePlayerOnboardingDialog) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val binding = dialog.binding
        binding.btnPrevious.isInvisible = position == 0
        val isLast = position == pages.lastIndex
        binding.btnNext.setText(if (isLast) R.string.got_it else R.string.action_next)
        binding.btnNext.setOnClickListener {
            if (isLast) dialog.dismiss() else binding.onboardingViewPager.setCurrentItem(position + 1, true)
        }
    }
}
