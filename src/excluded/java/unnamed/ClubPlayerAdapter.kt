/*
 * Creates the view holders for a player list. The constructor's viewType picks one of two row
 * families, and the itemType passed to onCreateViewHolder picks the row within that family. When
 * viewType is 0, only item type 1 is supported, an onboarding page row. Any other viewType
 * supports item types 1 and 2. Both use the club player layout but wrap it in different holders
 * with different PlayerCardCallback kinds.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

class ClubPlayerAdapter(
    @JvmField val viewType: Int,
) : BaseViewHolderFactory() {

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolder? {
        // getMethod must match the inflate signature exactly. A Kotlin Boolean parameter compiles
        // to the JVM primitive boolean, so the boxed class would not be found.
        val booleanClass = Boolean::class.javaPrimitiveType
        return when (viewType) {
            0 -> when (itemType) {
                1 -> {
                    val method = ItemUltimateOnboardingPageBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanClass)
                    // inflate is static, so the receiver is null. Passing false means parent only
                    // supplies layout parameters and the view is not attached to it here.
                    val binding = method.invoke(null, ViewBindingHelper.layoutInflater(method, parent), parent, false) as ItemUltimateOnboardingPageBinding
                    PlayerItemAdapter(binding)
                }
                else -> {
                    // For an unknown item type, Exceptions.raiseError is called first and then
                    // null is returned instead of a holder.
                    Exceptions.raiseError("Unsupported view type: $itemType")
                    null
                }
            }

            else -> when (itemType) {
                1 -> {
                    val method = ItemClubPlayerBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanClass)
                    val binding = method.invoke(null, ViewBindingHelper.layoutInflater(method, parent), parent, false) as ItemClubPlayerBinding
                    val onClick = PlayerCardCallback(20)
                    val onLongClick = PlayerCardCallback(21)
                    ClubListViewHolder(binding, onClick, onLongClick)
                }

                2 -> {
                    val method = ItemClubPlayerBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanClass)
                    val binding = method.invoke(null, ViewBindingHelper.layoutInflater(method, parent), parent, false) as ItemClubPlayerBinding
                    val first = PlayerCardCallback(22)
                    val second = PlayerCardCallback(23)
                    val third = PlayerCardCallback(24)
                    // The second callback slot is passed null, and the trailing 3 is forwarded to
                    // PlayerCardHolder as it stands.
                    PlayerCardHolder(binding, first, null, second, third, 3)
                }

                else -> {
                    Exceptions.raiseError("Unknown viewType: $itemType")
                    null
                }
            }
        }
    }
}
