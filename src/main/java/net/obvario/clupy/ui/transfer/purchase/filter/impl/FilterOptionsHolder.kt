package net.obvario.clupy.ui.transfer.purchase.filter.impl

/** A filter whose picker hands the picked option's value to [onOptionSelected]. */
interface FilterOptionsHolder {
    val onOptionSelected: (Any?) -> Unit
}
