// The list row holder the adapters (BaseViewHolderFactory) bind: it shows the data of one ShopListItem.
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** Shows [data], the bean of the row's ShopListItem. */
    abstract fun bind(data: Any?)
}

/** The name the Java row holders extend. */
abstract class ChatViewModel(itemView: View) : BaseViewHolder(itemView)

/** The name a list factory gives its holders. */
typealias ListViewHolder = BaseViewHolder

/** The holder type the list factories' onCreateViewHolder returns, as they name it. */
typealias ViewHolder = androidx.recyclerview.widget.RecyclerView.ViewHolder
