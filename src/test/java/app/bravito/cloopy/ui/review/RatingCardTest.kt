/*
 * Renders the rating card inside the app theme in a bare activity, lets the main looper settle,
 * then finds the Compose root in the window's view tree and flattens its unmerged semantics tree.
 * The title is looked up among the texts of all nodes. The clickable nodes are taken in tree order
 * and clicked through their semantics actions, while two counters record which callback ran.
 */
package app.bravito.cloopy.ui.review

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import unnamed.AppTheme

/**
 * The review card, in the app's theme as the review dialog shows it, shows its question and its two
 * buttons, and each button runs its own action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RatingCardTest {
    /**
     * Depth-first search of the view tree that returns the first view acting as a Compose test
     * root, or null when no view in the subtree is one.
     */
    private fun composeRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Pre-order flattening puts a node before its children, so the list keeps the tree order that
     * the button indices below rely on.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    @Test
    fun rateAndSkipButtonsRunTheirActions() {
        var rated = 0
        var skipped = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Wraps the card as a composable lambda so the theme can take it as its content; each
        // callback only bumps its own counter.
        val card = composableLambdaInstance(1, true, { composer: Composer, _: Int ->
            ReviewComposablesKt.RatingCard({ rated++; Unit }, { skipped++; Unit }, composer, 0)
        })
        activity.setContent { AppTheme.ApplyThemeContent(false, card, currentComposer, 0) }
        // Running the paused main looper for two seconds lets composition and the first layout
        // finish before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val all = nodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        // A node without a Text property gives an empty list, so only nodes that carry text add to
        // the collected strings.
        val texts = all.flatMap { it.config.getOrElseNullable(SemanticsProperties.Text) { null } ?: emptyList() }.map { it.text }
        assertTrue(texts.contains(activity.getString(app.bravito.cloopy.R.string.review_title)))
        // The rate button comes first, then the skip button.
        val buttons = all.filter { it.config.contains(SemanticsActions.OnClick) }
        assertEquals(2, buttons.size)
        // The click action is invoked directly rather than through a touch, so only the wiring
        // from button to callback is under test.
        buttons[0].config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1 to 0, rated to skipped)
        buttons[1].config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1 to 1, rated to skipped)
    }
}
