// A list row holder for any view binding: on each bind it keeps the row's item, runs the caller's [bind] and (with [primaryAction]) reports clicks on the row with the item.
package unnamed

import androidx.viewbinding.ViewBinding

open class PlayerItemAdapter<B : ViewBinding> @JvmOverloads constructor(
    @JvmField val binding: B,
    @JvmField val primaryAction: ((B, Any?) -> Unit)? = null,
    @JvmField val bind: ((B, Any?) -> Unit)? = null
) : BaseViewHolder(binding.root) {

    /** The grab-bags' form (ItemBinderFunction): [onClick] and [bindItem] take the row's item first, then its binding. */
    constructor(binding: B, onClick: TwoArgFunction, bindItem: TwoArgFunction) :
        this(binding, { row: B, item: Any? -> onClick(item, row); Unit }, { row: B, item: Any? -> bindItem(item, row); Unit })

    /** The item the row shows now. */
    @JvmField
    var item: Any? = null

    init {
        // Set once; it reports the item bound at the time of the click.
        if (primaryAction != null) binding.root.setOnClickListener { primaryAction.invoke(binding, item) }
    }

    override fun bind(data: Any?) {
        item = data
        bind?.invoke(binding, data)
    }
}
