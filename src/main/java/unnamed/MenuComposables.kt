// The menu dialogs' pieces (ClupyMenuDialogBaseFragment): an entry, the title and rows, and the content lambda.
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.compose.ui.unit.dp
import net.obvario.clupy.baseClasses.ClupyMenuDialogBaseFragment

/** One row of a menu dialog: its icon, what a click does and its title. */
class MenuItemModel(@JvmField val icon: Int, @JvmField val onClick: () -> Unit, @JvmField val title: String)

object MenuComposables {
    /** The title above the menu's rows, then an 8 dp space and one row per item, in list order. */
    @JvmStatic
    @Composable
    fun MenuContent(title: String, items: List<MenuItemModel>) {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            MenuTitle(title)
            Spacer(Modifier.height(8.dp))
            Column(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp), horizontalAlignment = Alignment.Start) {
                for (item in items) MenuItem(item.icon, item.title, item.onClick)
            }
        }
    }

    @Composable
    fun MenuTitle(title: String) {
        Text(title, style = MaterialTheme.typography.h6, modifier = Modifier.padding(top = 16.dp))
    }

    @Composable
    fun MenuItem(icon: Int, title: String, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is drawn from its drawable, whatever kind it is (a shape too).
            val context = LocalContext.current
            val bitmap = remember(icon) { ContextCompat.getDrawable(context, icon)!!.toBitmap().asImageBitmap() }
            Image(bitmap, null, Modifier.size(24.dp))
            Text(title)
        }
    }
}

/** Draws a menu dialog's content (MenuContent) with the given changed flags; the byte form is the dialog's root content. */
class MenuContentLambda private constructor(
    private val fragment: ClupyMenuDialogBaseFragment,
    private val changed: Int,
    private val root: Boolean,
) : (Composer, Int) -> Unit {
    /** MenuContent's restart: it runs again with the flags it had. */
    constructor(fragment: ClupyMenuDialogBaseFragment, changed: Int) : this(fragment, changed, false)

    /** The root content. */
    @Suppress("UNUSED_PARAMETER")
    constructor(fragment: ClupyMenuDialogBaseFragment, changed: Int, kind: Byte) : this(fragment, changed, true)

    override fun invoke(composer: Composer, flags: Int) = fragment.MenuContent(if (root) changed else changed or 1, composer)
}
