// A panel drawn from a loaded state (PanelRenderer): its content once there is data, a placeholder while there is none.
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bravito.cloopy.R

/** What a panel's content draws: the loaded data. */
class PanelScope(val data: Any?)

/**
 * Draws [content] for the data [panelState] loaded; an empty list or nothing loaded yet shows
 * [placeholder], a failure its message.
 */
@Composable
fun PanelRenderer(panelState: Hook, placeholder: @Composable () -> Unit, content: @Composable PanelScope.() -> Unit) {
    when {
        panelState is ErrorState -> Text(panelState.error.orEmpty(), Modifier.padding(16.dp))
        panelState is SuccessState<*> && (panelState.data as? List<*>)?.isEmpty() != true -> PanelScope(panelState.data).content()
        else -> placeholder()
    }
}

object ReportPanelDefaults {
    /** A report with no player yet. */
    val Placeholder: @Composable () -> Unit = {
        Text(stringResource(R.string.academy_scout_no_report_yet), Modifier.padding(16.dp))
    }
}
