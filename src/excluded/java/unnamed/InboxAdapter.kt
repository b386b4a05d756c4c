package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jalvaren.obvario.controller.exception.InvalidItemTypeException

class InboxAdapter(
    @JvmField val receivedAcceptHandler: ClubInboxTabAction,
    @JvmField val receivedRejectHandler: ClubInboxTabAction,
    @JvmField val requestedAcceptHandler: ClubInboxTabAction,
    @JvmField val requestedRejectHandler: ClubInboxTabAction,
    @JvmField val transactionHandler: ClubInboxTabAction,
    @JvmField val requestedCancelHandler: ClubInboxTabAction
) : BaseViewHolderFactory() {
    /**
     * viewType 0 is a received row, 1 a requested row and 2 a transaction row; any other value
     * throws InvalidItemTypeException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // The primitive boolean class is needed so getMethod matches a boolean parameter rather
        // than Boolean.
        val booleanType = Boolean::class.javaPrimitiveType
        // Bindings are inflated through their static "a" factory method
        return when (viewType) {
            0 -> {
                // Invoking with a null receiver requires "a" to be public and static. getMethod
                // throws NoSuchMethodException when no matching method exists.
                val method = ClubInboxItemBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                // attachToParent is false because the RecyclerView attaches the item view itself.
                val binding = method.invoke(null, ViewBindingUtils.getInflater(method, parent), parent, false) as ClubInboxItemBinding
                // The received holder takes requestedRejectHandler as its second reject-side
                // handler, next to transactionHandler.
                ClubInboxReceivedViewHolder(binding, receivedAcceptHandler, receivedRejectHandler, requestedRejectHandler, transactionHandler)
            }
            1 -> {
                val method = ClubInboxRequestedBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                val binding = method.invoke(null, ViewBindingUtils.getInflater(method, parent), parent, false) as ClubInboxRequestedBinding
                ClubItemHolder(binding, requestedAcceptHandler, requestedRejectHandler, transactionHandler, requestedCancelHandler)
            }
            2 -> {
                val method = ClubInboxTransactionBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                val binding = method.invoke(null, ViewBindingUtils.getInflater(method, parent), parent, false) as ClubInboxTransactionBinding
                PlayerItemAdapter(binding, transactionHandler)
            }
            else -> throw InvalidItemTypeException(viewType)
        }
    }
}
