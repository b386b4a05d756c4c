// What the league screen calls on its list and its decoration builder, by the names it gives them.
package net.obvario.clupy.ui.league

import com.jalvaren.obvario.widgets.CompoundRecyclerView
import unnamed.ItemDecorationBuilder
import unnamed.Spacing

/** The offsets for the items of one view type. */
internal fun ItemDecorationBuilder.addPadding(typeSpacing: Pair<Int, Spacing>) = addSpacing(typeSpacing)

/** The text the list shows when it has no items. */
internal fun CompoundRecyclerView.setEmptyText(text: String) {
    emptyText = text
}
