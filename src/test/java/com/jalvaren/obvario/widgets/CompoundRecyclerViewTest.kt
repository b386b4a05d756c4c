/*
 * Robolectric tests that put a CompoundRecyclerView alone in a plain AppCompatActivity and check
 * which view answers each input: the progress bar, the state label and retry button it inflates,
 * its firstTime flag, a message handler or a snackbar. setUp builds a fresh activity and list
 * before every test. Each test then installs a stub adapter whose item count it sets, and feeds
 * the list result states, change notifications or error messages. The snackbar case drains the
 * main looper before it searches the activity's content frame for the bar.
 */
package com.jalvaren.obvario.widgets

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import com.bravito.network.ResultState
import com.google.android.material.snackbar.Snackbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ClubEffectState
import unnamed.showResult

/**
 * The list widget every list screen shows its request state on: loading, empty and error states,
 * and an error over loaded items as a message instead of the full-screen state.
 */
@RunWith(RobolectricTestRunner::class)
class CompoundRecyclerViewTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var list: CompoundRecyclerView

    /**
     * Stub adapter with a mutable count, so a test can change the number of items and then call
     * notifyDataSetChanged; holders are bare TextViews and binding does nothing, since only the
     * count matters to the list.
     */
    private class Items(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

        override fun getItemCount() = count
    }

    @Before
    fun setUp() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        activity = controller.get()
        // The theme is applied before setup so that views created during and after setup resolve
        // the app's theme attributes.
        activity.setTheme(R.style.Theme_Clupy_Light)
        controller.setup()
        // The list is built on the already set-up activity and becomes its whole content, so the
        // activity's content frame also holds any snackbar the list shows.
        list = CompoundRecyclerView(activity)
        activity.setContentView(list)
    }

    /**
     * Null until the list has created its state view; the last test relies on that null.
     */
    private fun stateLabel(): TextView? = list.findViewById(R.id.state_view_label)

    @Test
    fun resultStatesShowLoadingThenDataThenTheErrorWithRetry() {
        val items = Items(0)
        list.recyclerView.adapter = items
        var retried = false
        list.setOnRetryClickListener { retried = true }

        // A state with neither data nor error counts as loading, so only the progress bar is
        // checked.
        list.showResult(ClubEffectState<List<String>>()) { }
        assertEquals(View.VISIBLE, list.progressBar.visibility)

        var shown: List<String>? = null
        list.showResult(ClubEffectState(listOf("a"))) { shown = it }
        assertEquals(listOf("a"), shown)

        // With 0 items the error takes the full-screen state view: its label shows the message and
        // its action button calls the listener set above.
        list.showResult(ClubEffectState.error<List<String>>("offline")) { }
        assertEquals("offline", stateLabel()!!.text.toString())
        list.findViewById<View>(R.id.state_view_action_button)!!.performClick()
        assertTrue(retried)
    }

    @Test
    fun anEmptyAdapterShowsTheEmptyStateWhenItsDataChanges() {
        val items = Items(0)
        list.recyclerView.adapter = items
        list.emptyText = "nothing"
        items.notifyDataSetChanged()
        assertEquals("nothing", stateLabel()!!.text.toString())
        // firstTime stays true while the adapter is empty and turns false on the first change that
        // brings items, here 2.
        assertTrue(list.firstTime)

        items.count = 2
        items.notifyDataSetChanged()
        assertFalse(stateLabel()!!.isShown)
        assertFalse(list.firstTime)
    }

    @Test
    fun anErrorOverLoadedItemsGoesToTheMessageHandlerOrASnackbar() {
        list.recyclerView.adapter = Items(3)
        var handled: String? = null
        list.messageHandler = { handled = it }
        // With 3 items already shown, the error goes to messageHandler instead of the state view.
        list.showErrorState("late")
        assertEquals("late", handled)

        list.messageHandler = null
        list.showErrorState("again")
        // The snackbar is attached through the main looper, so the looper is drained before the
        // content frame is searched.
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val bar = (0 until content.childCount).map { content.getChildAt(it) }
            .filterIsInstance<Snackbar.SnackbarLayout>().firstOrNull()
        assertNotNull(bar)
        assertEquals("again", bar!!.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString())
        // the state view was never needed
        assertEquals(null, stateLabel())
    }
}
