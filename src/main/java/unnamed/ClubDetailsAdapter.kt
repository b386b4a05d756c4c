/*
 * Creates the view holders for a club details list. Each integer view type maps to one layout
 * binding and the holder that drives it. The callbacks passed to the constructor are handed to
 * those holders, or to click listeners, so row interactions reach whoever built the adapter.
 * setItems feeds ShopListItem rows to submitList. Types 0, 2 to 6 and 8 to 13 are handled. Any
 * other value, including 1 and 7, throws InvalidViewTypeException.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import net.obvario.clupy.databinding.ItemClubHorizontalListCardBinding
import net.obvario.clupy.databinding.ItemClubListHeaderBinding
import net.obvario.clupy.utils.InvalidViewTypeException

/**
 * The four clan callbacks (info, gym, member and onClanClick) all go to the type 0 holder. The
 * facility callbacks go to type 2, onMemberClick and onMemberLongClick to type 3, and the message
 * callbacks to type 9. onRetryClick and onSupportClick are wired only to the type 5 buttons.
 */
class ClubDetailsAdapter(
    @JvmField val onClanInfoClick: Function0<Any?>,
    @JvmField val onClanGymClick: Function0<Any?>,
    @JvmField val onClanMemberClick: Function0<Any?>,
    @JvmField val onFacilityClick: Function1<Any?, Any?>,
    @JvmField val onMemberClick: Function1<Any?, Any?>,
    @JvmField val onSupportClick: Function0<Any?>,
    @JvmField val onRetryClick: Function0<Any?>,
    @JvmField val onMemberLongClick: Function1<Any?, Any?>,
    @JvmField val onMessageClick: Function1<Any?, Any?>,
    @JvmField val onMessageLongClick: Function1<Any?, Any?>,
    @JvmField val onFacilityLongClick: Function1<Any?, Any?>,
    @JvmField val onFacilityDetailClick: Function1<Any?, Any?>,
    @JvmField val onMoreClick: Function1<Any?, Any?>,
    @JvmField val refreshIntervalMillis: Long,
    @JvmField val onClanClick: Function1<Any?, Any?>,
) : BaseViewHolderFactory() {

    /**
     * Each call returns a new holder. The inflated view is never attached to parent here, because
     * the same false argument is passed in every branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each binding is inflated through its static inflate method, looked up reflectively.
        val booleanClass = Boolean::class.javaPrimitiveType
        return when (viewType) {
            0 -> {
                val method = ItemClubClanInfoCardBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanClass)
                // The receiver is null because inflate is static. parent is used only for layout
                // parameters, since attachToParent is false.
                val binding = method.invoke(null, ViewBindingHelper.layoutInflater(method, parent), parent, false) as ItemClubClanInfoCardBinding
                // Type 0 is the only case whose holder receives four callbacks.
                ClubItemViewHolder(binding, onClanInfoClick, onClanGymClick, onClanMemberClick, onClanClick)
            }

            2 -> {
                val method = ItemClubClanFacilityBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanClass)
                val binding = method.invoke(null, ViewBindingHelper.layoutInflater(method, parent), parent, false) as ItemClubClanFacilityBinding
                FacilityHolder(binding, onFacilityClick, onFacilityLongClick, onFacilityDetailClick)
            }

            3 -> {
                val method = ItemClubClanMemberBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanClass)
                val binding = method.invoke(null, ViewBindingHelper.layoutInflater(method, parent), parent, false) as ItemClubClanMemberBinding
                // Member rows use the same ClubItemViewHolder class, but pass only a click
                // callback and a long-click callback.
                ClubItemViewHolder(binding, onMemberClick, onMemberLongClick)
            }

            4 -> {
                val method = ItemClubListHeaderBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanClass)
                val binding = method.invoke(null, ViewBindingHelper.layoutInflater(method, parent), parent, false) as ItemClubListHeaderBinding
                // Header rows, like the summarized facility rows of type 10, get a holder with no
                // callbacks at all.
                ClubItemViewHolder(binding)
            }

            5 -> {
                val method = FragmentClubClanNotFoundBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanClass)
                val binding = method.invoke(null, ViewBindingHelper.layoutInflater(method, parent), parent, false) as FragmentClubClanNotFoundBinding
                val root: LinearLayout = binding.root
                // The holder is given only the root view, so the buttons inside it can only be
                // wired here at creation time, from the binding.
                val holder = StaticViewHolder(root)
                // DispatchingClickListener receives a kind number together with the callback it
                // runs: 5 for retry and 6 for support.
                binding.retryButton.setOnClickListener(DispatchingClickListener(5, onRetryClick))
                binding.supportButton.setOnClickListener(DispatchingClickListener(6, onSupportClick))
                // The holder is returned only after both listeners are set.
                holder
            }

            6 -> {
                val method = ItemClubChatBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanClass)
                val binding = method.invoke(null, ViewBindingHelper.layoutInflater(method, parent), parent, false) as ItemClubChatBinding
                // Types 6, 8 and 9 share the chat layout. Types 6 and 8 differ only by the int
                // given to ChatMessageHolder (1 versus 0). Type 9 uses JoinRequestHolder with click and
                // long-click callbacks instead.
                ChatMessageHolder(binding, 1)
            }

            8 -> {
                val method = ItemClubChatBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanClass)
                val binding = method.invoke(null, ViewBindingHelper.layoutInflater(method, parent), parent, false) as ItemClubChatBinding
                ChatMessageHolder(binding, 0)
            }

            9 -> {
                val method = ItemClubChatBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanClass)
                val binding = method.invoke(null, ViewBindingHelper.layoutInflater(method, parent), parent, false) as ItemClubChatBinding
                JoinRequestHolder(binding, onMessageClick, onMessageLongClick)
            }

            10 -> {
                val method = ItemClubClanFacilitySummarizedBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanClass)
                val binding = method.invoke(null, ViewBindingHelper.layoutInflater(method, parent), parent, false) as ItemClubClanFacilitySummarizedBinding
                ClubItemViewHolder(binding)
            }

            11 -> {
                val method = ItemClubClanWithoutCupBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanClass)
                val binding = method.invoke(null, ViewBindingHelper.layoutInflater(method, parent), parent, false) as ItemClubClanWithoutCupBinding
                // Type 11 uses PlayerItemAdapter, the same holder class ClubPlayerAdapter uses for
                // its onboarding page row.
                PlayerItemAdapter(binding)
            }

            12 -> {
                val method = ItemClubHorizontalListCardBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanClass)
                // Types 12 and 13 strip the card styling: the background is transparent, there is
                // no stroke, CardViewUtils resets the corners and the more button is hidden. The
                // two cases apply these steps in a different order. The result is the same because
                // the root and moreButton are separate views.
                val binding = (method.invoke(null, ViewBindingHelper.layoutInflater(method, parent), parent, false) as ItemClubHorizontalListCardBinding).apply {
                    root.run {
                        setCardBackgroundColor(Color.TRANSPARENT)
                        strokeWidth = 0
                        CardViewUtils.resetCorners(this)
                    }
                    moreButton.visibility = View.GONE
                }
                // Type 12 passes an OwnerLambda bound to this adapter as the holder's callback.
                // Type 13 passes a standalone IndexedLambda instead. Both leave the first callback
                // null and pass the trailing 6.
                val callback = OwnerLambda(this, 16)
                ClubListViewHolder(binding, null, callback, 6)
            }

            13 -> {
                val method = ItemClubHorizontalListCardBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanClass)
                val binding = (method.invoke(null, ViewBindingHelper.layoutInflater(method, parent), parent, false) as ItemClubHorizontalListCardBinding).apply {
                    moreButton.visibility = View.GONE
                    root.run {
                        setCardBackgroundColor(Color.TRANSPARENT)
                        strokeWidth = 0
                        CardViewUtils.resetCorners(this)
                    }
                }
                val callback = IndexedLambda(14)
                ClubListViewHolder(binding, null, callback, 6)
            }

            else -> throw InvalidViewTypeException(viewType)
        }
    }

    /** Shows [items], the ShopListItem rows MyClanFragmentAction builds. */
    fun setItems(items: List<*>) {
        // Every element is cast to ShopListItem, so a list containing any other type throws
        // ClassCastException before submitList runs. An empty list submits an empty list.
        submitList(items.map { it as ShopListItem })
    }
}
