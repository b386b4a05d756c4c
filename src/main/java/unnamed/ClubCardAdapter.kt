/*
 * Creates RecyclerView holders for club screen cards by view type 1 to 6, inflating each layout's
 * ViewBinding reflectively through its static inflate method. Types 2 and 3 share the lineup card
 * layout, and types 4 and 5 share the horizontal list layout, each configured differently.
 * Listener fields must be set before holders are created, because holders take the listener value
 * present at creation. An unknown view type throws InvalidItemTypeException, and a null inflation
 * result ends at the non-null assertion on the whole when expression.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import app.bravito.cloopy.R

import com.google.android.material.button.MaterialButton
import com.jalvaren.obvario.controller.exception.InvalidItemTypeException
import com.jalvaren.obvario.widgets.AspectRatioFrameLayout

import net.obvario.clupy.ui.management.ClubManagementActionHandler
import unnamed.ErrorReporter as ErrorUtils
import net.obvario.clupy.databinding.ItemClubHorizontalListCardBinding as ClubHorizontalListCardBinding
import unnamed.ItemClubCoachAssistantCardBinding as CoachAssistantCardBinding
import unnamed.ItemClubCoachCardBinding as ClubCoachCardBinding
import unnamed.ItemClubLineupCardBinding as ClubLineupCardBinding

class ClubCardAdapter : BaseViewHolderFactory() {
    /**
     * Read when a type 1 holder is created; reassigning it later does not change holders that
     * already exist.
     */
    @JvmField var coachListener: ClubItemClickListener? = null
    @JvmField var lineupListener: ClubItemClickListener? = null
    @JvmField var transferListener: ClubItemClickListener? = null
    @JvmField var horizontalListener: ClubItemClickListener? = null
    @JvmField var firstManagementCallback: ClubManagementActionHandler? = null
    @JvmField var secondManagementCallback: ClubManagementActionHandler? = null
    /**
     * Read when a type 6 holder is created, like coachListener for type 1.
     */
    @JvmField var assistantListener: ClubItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = parent.context

        return when (viewType) {
            1 -> {
                // inflate is static, so it is invoked with a null receiver; the value from
                // ViewBindingHelper.inflateLayout is passed as the LayoutInflater argument, and
                // attachToParent is false so the RecyclerView attaches the view itself.
                val method = ClubCoachCardBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE)
                val result = method.invoke(null, ViewBindingHelper.inflateLayout(method, parent), parent, java.lang.Boolean.FALSE)

                if (result != null) {
                    // The holder gets the binding, the coach listener as it is now and a reference
                    // to bindCoachCard.
                    PlayerItemAdapter(result as ClubCoachCardBinding, coachListener, ::bindCoachCard)
                } else {
                    // If the reporter returns instead of throwing, this null reaches the non-null
                    // assertion after the when, which then throws NullPointerException.
                    ErrorUtils.throwNullPointer("null cannot be cast to non-null type net.obvario.clupy.databinding.ItemClubCoachCardBinding")
                    null
                }
            }
            // Same layout as type 3; the two differ only in icon, the code given to
            // CardClickListener (0 here, 1 there) and the button label.
            2 -> {
                val method = ClubLineupCardBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE)
                val result = method.invoke(null, ViewBindingHelper.inflateLayout(method, parent), parent, java.lang.Boolean.FALSE)

                if (result != null) {
                    val binding = result as ClubLineupCardBinding
                    val button: MaterialButton = binding.actionButton
                    binding.iconView.setImageResource(R.drawable.ic_club_lineup)
                    button.setOnClickListener(CardClickListener(this, 0))
                    button.setText(context.getString(2132017566))
                    val root: AspectRatioFrameLayout = binding.root
                    // All setup happens here at creation, so a plain holder wrapping the root view
                    // is enough.
                    SimpleViewHolder(root)
                } else {
                    ErrorUtils.throwNullPointer("null cannot be cast to non-null type net.obvario.clupy.databinding.ItemClubLineupCardBinding")
                    null
                }
            }
            3 -> {
                val method = ClubLineupCardBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE)
                val result = method.invoke(null, ViewBindingHelper.inflateLayout(method, parent), parent, java.lang.Boolean.FALSE)

                if (result != null) {
                    val binding = result as ClubLineupCardBinding
                    val button: MaterialButton = binding.actionButton
                    binding.iconView.setImageResource(R.drawable.ic_club_transfer)
                    button.setOnClickListener(CardClickListener(this, 1))
                    button.setText(context.getString(2132017797))
                    val root: AspectRatioFrameLayout = binding.root
                    SimpleViewHolder(root)
                } else {
                    ErrorUtils.throwNullPointer("null cannot be cast to non-null type net.obvario.clupy.databinding.ItemClubLineupCardBinding")
                    null
                }
            }
            // Type 4 passes no title, IndexedFunction(23), a BoundFunction on this adapter and the
            // extra argument 2; type 5 differs in each.
            4 -> {
                val method = ClubHorizontalListCardBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE)
                val result = method.invoke(null, ViewBindingHelper.inflateLayout(method, parent), parent, java.lang.Boolean.FALSE)

                if (result != null) {
                    val binding = result as ClubHorizontalListCardBinding
                    val itemFunction = IndexedFunction(23)
                    val boundFunction = BoundFunction(this, 24)
                    HorizontalListViewHolder(binding, itemFunction, boundFunction, 2)
                } else {
                    ErrorUtils.throwNullPointer("null cannot be cast to non-null type net.obvario.clupy.databinding.ItemClubHorizontalListCardBinding")
                    null
                }
            }
            5 -> {
                val method = ClubHorizontalListCardBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE)
                val result = method.invoke(null, ViewBindingHelper.inflateLayout(method, parent), parent, java.lang.Boolean.FALSE)

                if (result != null) {
                    val binding = result as ClubHorizontalListCardBinding
                    // The title text is resolved once, from the parent's context, when the holder
                    // is created.
                    val title = TitleItem(context.getString(2132017921))
                    val itemFunction = IndexedFunction(24)
                    val pairFunction = PairBoundFunction(20, parent, this)
                    HorizontalListViewHolder(binding, title, itemFunction, pairFunction)
                } else {
                    ErrorUtils.throwNullPointer("null cannot be cast to non-null type net.obvario.clupy.databinding.ItemClubHorizontalListCardBinding")
                    null
                }
            }
            // Mirrors type 1 with the assistant card binding, assistantListener and
            // bindAssistantCard.
            6 -> {
                val method = CoachAssistantCardBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE)
                val result = method.invoke(null, ViewBindingHelper.inflateLayout(method, parent), parent, java.lang.Boolean.FALSE)

                if (result != null) {
                    PlayerItemAdapter(result as CoachAssistantCardBinding, assistantListener, ::bindAssistantCard)
                } else {
                    ErrorUtils.throwNullPointer("null cannot be cast to non-null type net.obvario.clupy.databinding.ItemClubCoachAssistantCardBinding")
                    null
                }
            }
            else -> throw InvalidItemTypeException(viewType)
        }!!
    }
}
