/*
 * Builds ClupyChatViewModel directly on a GameSession's API and club, without any screen, and
 * checks the chat's rules. The block manager it needs uses an in-memory Room database.
 * messages(count) blocks on chatMessages until the list holds at least count items, then returns
 * it. Live pushes, paged fetches and sends are each checked through the LiveData the view model
 * exposes.
 */
package net.obvario.clupy.ui.chat

import android.app.Application
import android.text.SpannableStringBuilder
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.bravito.network.ResultState
import gameserver.GameServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ClupyDatabase
import net.obvario.clupy.GameSession
import net.obvario.clupy.dto.ChatDto
import net.obvario.clupy.model.InboxMessage
import net.obvario.clupy.ui.report.ClupyBlockManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ClubEffectState
import unnamed.LoggingHolder

/**
 * The chat's rules: a message that arrives live is shown once, however often it comes; an empty message
 * is refused before it is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClupyChatViewModelTest {
    private val session = GameSession()
    /**
     * allowMainThreadQueries lets Room queries run on the test thread. The Unconfined dispatcher
     * runs block-list coroutines in the caller until they first suspend.
     */
    private val blocks = ClupyBlockManager(
        session.myClub,
        Room.inMemoryDatabaseBuilder(session.context, ClupyDatabase::class.java).allowMainThreadQueries().build().blockedClubDao,
        CoroutineScope(SupervisorJob() + Dispatchers.Unconfined),
    )
    /**
     * The room's topic reaches the view model through the "topic" key of the saved state.
     */
    private val viewModel = ClupyChatViewModel(SavedStateHandle(mapOf("topic" to "general1")), session.api, session.myClub, blocks, LoggingHolder())

    @Suppress("UNCHECKED_CAST")
    private fun messages(count: Int) = session.await(viewModel.chatMessages) { (it as List<InboxMessage>).size >= count } as List<InboxMessage>

    @Test
    fun aLiveMessageIsShownOnce() {
        // The club is serialized from the server's own detail, so the pushed message carries a
        // club the server knows.
        val club = session.gson.toJson(runBlocking { session.api.getClub(session.clubId).data!!.detail })
        val live = session.gson.fromJson("""{"id":77,"main_body":"Live!","type":0,"created_at":1,"club":$club}""", ChatDto::class.java)
        viewModel.push(live)
        // The same message, id 77, is pushed twice. The list must still hold one "Live!".
        viewModel.push(live)
        assertEquals(listOf("Live!"), messages(1).map { it.body })
    }

    /** The list scrolled on while its first page loads asks for it again: each message shows once. */
    @Test
    fun aPageAskedForAgainWhileItLoadsIsShownOnce() {
        // Both fetches are made inside one block synchronized on the server's world, with idle()
        // between them, so the second request overlaps the first.
        synchronized(GameServer.world()) {
            viewModel.fetchIfNeeded()
            session.idle()
            viewModel.fetchIfNeeded()
        }
        session.await(viewModel.loading) { (it as ClubEffectState<*>).status != ResultState.Progress }
        // The sleep gives a late duplicate answer time to land before the ids are read.
        Thread.sleep(200)
        val ids = messages(1).map { it.id }
        // distinct() equals the list only when no id repeats.
        assertEquals(ids.distinct(), ids)
    }

    @Test
    fun anEmptyMessageIsRefused() {
        // A lone space counts as empty, so a blank message is refused too.
        viewModel.sendMessage(SpannableStringBuilder(" "))
        // The cast to Error fails the test if the send ends any other way.
        val sent = session.await(viewModel.event) { it !is Resource.Loading } as Resource.Error
        assertTrue(sent.message!!.contains("empty"))
    }
}
