/*
 * Renders a balloon window's composable body: it publishes the window through the shared ref and,
 * when a step is given, shows the balloon aligned to the top, then draws the content.
 */
package net.obvario.clupy.ui.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.skydoves.balloon.BalloonAlign
import com.skydoves.balloon.compose.BalloonWindow
import kotlin.jvm.internal.Ref
import unnamed.BaseBalloonFactory

internal class BalloonComposableContent(
    private val balloonRef: Ref.ObjectRef<BalloonWindow>,
    private val step: BaseBalloonFactory?,
    private val content: @Composable () -> Unit,
) : @Composable (BalloonWindow) -> Unit {

    @Composable
    override fun invoke(balloon: BalloonWindow) {
        balloonRef.element = balloon

        step?.let {
            // Keyed on Unit, the effect runs once while this content stays in composition.
            // Dismissing the balloon sets both of the step's preference keys to true.
            LaunchedEffect(Unit) {
                balloon.setOnBalloonDismissListener {
                    step.prefs[step.primaryKey] = true
                    step.prefs[step.secondaryKey] = true
                }
                balloon.showAlign(BalloonAlign.TOP)
            }
        }

        content.invoke()
    }
}
