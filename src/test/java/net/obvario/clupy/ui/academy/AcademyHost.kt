package net.obvario.clupy.ui.academy

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import androidx.compose.ui.text.AnnotatedString
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.NavController
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import androidx.viewpager2.widget.ViewPager2
import gameserver.GameServer
import gameserver.GameWorld
import net.obvario.clupy.MyClub
import net.obvario.clupy.ui.clan.ClanScreens
import net.obvario.clupy.ui.host.ClupyHostFragment
import org.robolectric.Shadows.shadowOf
import unnamed.ClubService
import java.time.Duration

/**
 * The app as the academy tests drive it: the server stand-in and a signed-in guest with a new club
 * (HostDriver); a test sets the club up on the server, then [openAcademy] starts the app and taps
 * my club's academy card, as the player does. Compose screens are read and clicked through their
 * semantics.
 */
class AcademyHost {
    lateinit var activity: CloopyHostActivity
    val clubId: Int
    /** The game's API with the club's token, for what a test sets up through the server. */
    val api: ClubService

    init {
        wakeComposeDispatcher()
        HostDriver.startServer()
        HostDriver.signIn()
        GameServer.world().specialOffers = false
        ClanScreens.pastOnboarding()
        clubId = (HostDriver.component().myClubProvider.get() as MyClub).clubId
        api = HostDriver.component().apiServiceProvider.get() as ClubService
    }

    /** Starts the app on home and opens the academy from my club's academy card (its details button), on its dashboard. */
    fun openAcademy() {
        activity = HostDriver.launch(null)
        check(waitUntil { route() == "home" })
        val card = HostDriver.scrollTo<View>(R.id.academy_card) ?: error("no academy card on home")
        HostDriver.tap(card.findViewById(R.id.detailsButton))
        check(waitUntil { route() == "academy" }) { "the academy card opened " + route() }
    }

    /** Swipes the academy home's pager to its [page] (1 training, 2 scouting, 3 squad), as its hidden tab strip leaves it. */
    fun swipeTo(page: Int) {
        activity.findViewById<ViewPager2>(R.id.viewpager)!!.setCurrentItem(page, true)
        idle()
    }

    /**
     * Closes the app at a test's end, once what its screens still have to draw is drawn: Compose
     * shares one frame scheduler in the test JVM, and a frame left pending when the main thread is
     * reset for the next test would keep the next tests' screens from updating.
     */
    fun close() {
        if (::activity.isInitialized) idle()
        HostDriver.finish()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Robolectric empties the main thread's queue between tests, but Compose's main dispatcher is
     * one for the test JVM: a dispatch it posted in an earlier test (a view model test's state write
     * after a screen test) is dropped and its flags stay set, so it would never run the screens'
     * updates again. Its dispatch is posted afresh here, on this test's main thread.
     */
    private fun wakeComposeDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        // What it still holds runs once its callback is posted again, on this test's main thread.
        val callback = field("dispatchCallback").get(main)
        field("scheduledTrampolineDispatch").setBoolean(main, true)
        (field("handler").get(main) as android.os.Handler).post(callback as Runnable)
        field("scheduledFrameDispatch").setBoolean(main, true)
        android.view.Choreographer.getInstance().postFrameCallback(callback as android.view.Choreographer.FrameCallback)
    }

    /** The club as the server holds it. */
    val club: GameWorld.Club get() = GameServer.world().club(clubId)

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as ClupyHostFragment).navController

    fun route(): String? = try {
        navController.currentDestination?.route
    } catch (noGraph: RuntimeException) {
        null
    }

    /**
     * Runs the main thread for 200 ms. Robolectric lays the host's window out, but a later layout
     * request of a view inside it can stay pending, and nothing draws the window (a compose view
     * measures its changed content, a list its items, when laid out or drawn): each view left
     * with a pending request gets its pass here, at its size, and the window is drawn once.
     */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        fun layOut(v: View) {
            if (v.isLayoutRequested && v.width > 0 && v.height > 0) {
                v.measure(View.MeasureSpec.makeMeasureSpec(v.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(v.height, View.MeasureSpec.EXACTLY))
                v.layout(v.left, v.top, v.right, v.bottom)
            } else if (v is ViewGroup) {
                for (i in 0 until v.childCount) layOut(v.getChildAt(i))
            }
        }
        val window = activity.window.decorView
        layOut(window)
        // A compose view measures and places what changed when it is drawn.
        if (window.width > 0 && window.height > 0) {
            window.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.width, window.height, android.graphics.Bitmap.Config.ARGB_8888)))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main thread until the condition holds; the server answers meanwhile. */
    fun waitUntil(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) return false
            idle()
            Thread.sleep(20)
        }
        // As HostDriver.waitUntil: the request that made the condition hold has finished with the world.
        synchronized(GameServer.world()) { return true }
    }

    /** The texts the compose views in the window show. */
    fun texts(): List<String> = nodes().flatMap { it.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty() }.map { it.text }

    /**
     * Clicks the compose node that is clickable and holds (or whose child holds) a text containing
     * [text]; the [nth] such node (the screen's before a dialog's), when there are more.
     */
    fun click(text: String, nth: Int = 0) {
        val node = nodes().filter { node ->
            node.config.contains(SemanticsActions.OnClick) && (listOf(node) + node.children).any { n ->
                n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text.contains(text) }
            }
        }[nth]
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Clicks the [index]th checkbox (or other toggle) on the screen, its dialogs' included. */
    fun toggle(index: Int) {
        nodes().filter { it.config.contains(SemanticsProperties.ToggleableState) && it.config.contains(SemanticsActions.OnClick) }[index]
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Scrolls the compose list on the screen to the item at [index]. */
    fun scrollTo(index: Int) {
        nodes().first { it.config.contains(SemanticsActions.ScrollToIndex) }.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        idle()
    }

    /** Types [text] into the [index]th text field on the screen. */
    fun type(index: Int, text: String) {
        nodes().filter { it.config.contains(SemanticsActions.SetText) }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Whether the clickable node holding [text] is enabled. */
    fun isEnabled(text: String): Boolean = nodes().first { node ->
        node.config.contains(SemanticsActions.OnClick) && (listOf(node) + node.children).any { n ->
            n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text.contains(text) }
        }
    }.config.getOrElseNullable(SemanticsProperties.Disabled) { null } == null

    private fun nodes(): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        fun find(v: View) {
            if (v is ViewRootForTest) roots.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        for (root in windowRoots()) find(root)
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return roots.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The activity's window and any dialog windows over it. */
    private fun windowRoots(): List<View> = listOf(activity.window.decorView) +
        org.robolectric.shadows.ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }
}
