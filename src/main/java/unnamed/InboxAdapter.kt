/*
 * Creates view holders for three inbox row types. Received rows get the accept and reject
 * callbacks, requested rows get the cancel callback, and transaction rows get none. Each binding
 * is inflated by looking up its static inflate(LayoutInflater, ViewGroup, boolean) method through
 * reflection. That method is called with an inflater from ViewBindingUtils. Any other view type
 * throws InvalidItemTypeException.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jalvaren.obvario.controller.exception.InvalidItemTypeException

class InboxAdapter(
    @JvmField val onAccept: (String) -> Unit,
    @JvmField val onReject: (String) -> Unit,
    @JvmField val onCancel: (String) -> Unit,
) : BaseViewHolderFactory() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The primitive boolean class is needed so getMethod matches the inflate signature; the
        // boxed Boolean class would not match.
        val booleanType = Boolean::class.javaPrimitiveType
        // Bindings are inflated through their static "a" factory method
        return when (viewType) {
            0 -> {
                val method = ClubInboxItemBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                // A null receiver works because inflate is static, and passing false leaves the
                // row unattached to parent.
                val binding = method.invoke(null, ViewBindingUtils.getInflater(method, parent), parent, false) as ClubInboxItemBinding
                ClubInboxReceivedViewHolder(binding, onAccept, onReject)
            }
            1 -> {
                val method = ClubInboxRequestedBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                val binding = method.invoke(null, ViewBindingUtils.getInflater(method, parent), parent, false) as ClubInboxRequestedBinding
                ClubInboxRequestedViewHolder(binding, onCancel)
            }
            2 -> {
                val method = ClubInboxTransactionBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                val binding = method.invoke(null, ViewBindingUtils.getInflater(method, parent), parent, false) as ClubInboxTransactionBinding
                ClubInboxTransactionViewHolder(binding)
            }
            else -> throw InvalidItemTypeException(viewType)
        }
    }
}
