package net.obvario.clupy.ui.academy

import android.content.Intent
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import android.os.Bundle
import androidx.compose.ui.text.AnnotatedString
import unnamed.navigateTo
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import gameserver.GameServer
import gameserver.GameWorld
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.MyClub
import net.obvario.clupy.ui.host.ClupyHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import unnamed.AppComponentImpl
import unnamed.BaseApplication
import unnamed.ClubService
import unnamed.PlayerMapper
import java.time.Duration

/**
 * The app as the academy tests drive it: the server stand-in, the launcher CloopyHostActivity (at
 * "auth"), then a guest with a new club stored as a finished login leaves it, and the host's
 * navigation to the academy's routes. Compose screens are read and clicked through their semantics.
 */
class AcademyHost {
    private val controller: org.robolectric.android.controller.ActivityController<CloopyHostActivity>
    val activity: CloopyHostActivity
    val clubId: Int
    /** The game's API with the club's token, for what a test sets up through the server. */
    val api: ClubService

    init {
        wakeComposeDispatcher()
        System.setProperty("app.server", GameServer.start())
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<BaseApplication>().contentResolver, Settings.Secure.ANDROID_ID, "5e7a1c0d9b2f4e61")
        controller = Robolectric.buildActivity(CloopyHostActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        activity = controller.get()
        check(waitUntil { route() != null })
        val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
        fun service(token: String?) = Retrofit.Builder().baseUrl(GameServer.clubsApiUrl())
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().apply { if (token != null) header("Authorization", token) }.build())
            }.build())
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(ClubService::class.java)
        val token = runBlocking { service(null).loginGuest().data!!.token!! }
        api = service(token)
        val club = runBlocking { api.getNewClub().data!!.detail }
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponentImpl
        val myClub = component.myClubProvider.get() as MyClub
        myClub.accessToken = token
        myClub.club = PlayerMapper.toClubModel(club)
        clubId = myClub.clubId
    }

    /**
     * Closes the app at a test's end, once what its screens still have to draw is drawn: Compose
     * shares one frame scheduler in the test JVM, and a frame left pending when the main thread is
     * reset for the next test would keep the next tests' screens from updating.
     */
    fun close() {
        idle()
        controller.pause().stop().destroy()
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

    fun navigate(route: String) {
        navController.navigate(route)
        idle()
    }

    /** Opens the screen of [route] with [args], as the app's screens open their dialogs. */
    fun navigate(route: String, args: Bundle) {
        navController.navigateTo(route, args)
        idle()
    }

    /** The fragment the host shows on top (a dialog's too). */
    fun top(): Fragment? = ((activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as ClupyHostFragment)
        .childFragmentManager.findFragmentById(R.id.clupyNavHost) as NavHostFragment).childFragmentManager.fragments.lastOrNull()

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
        return true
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
