// The app's theme (AppTheme.ApplyThemeContent) as Kotlin composables call it: AppTheme(isDark) { content }.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda

/** Shows [content] in the app's theme, dark or light. */
@OptIn(InternalComposeApi::class)
@Composable
fun AppTheme(isDark: Boolean, content: @Composable () -> Unit) {
    AppTheme.ApplyThemeContent(isDark, rememberComposableLambda(0x41707054, true, content), currentComposer, 0)
}
