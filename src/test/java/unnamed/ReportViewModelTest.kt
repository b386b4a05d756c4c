package unnamed

import android.app.Application
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.bravito.cloopy.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ClupyDatabase
import net.obvario.clupy.GameSession
import net.obvario.clupy.ui.report.ClupyBlockManager
import net.obvario.clupy.ui.report.report
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * J41: reporting a club sends the report; blocking a club (action 4) also blocks it on this
 * device; a second report of the same club is refused with the server's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportViewModelTest {
    private val session = GameSession()
    private val dao = Room.inMemoryDatabaseBuilder(session.context, ClupyDatabase::class.java).allowMainThreadQueries().build().blockedClubDao
    private val blocks = ClupyBlockManager(session.myClub, dao, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined))
    private val other = runBlocking { session.api.getTopClubs().data!!.first()!!.id }

    private fun viewModel() = ReportViewModel(
        SavedStateHandle(mapOf("report_target_type" to 1, "report_target_id" to other.toLong(), "club_id" to other.toString())),
        session.api, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), session.myClub, blocks,
    )

    private fun toastText(): String? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            session.idle()
            ShadowToast.getLatestToast()?.let { return it.view!!.findViewById<TextView>(R.id.toast_textView)!!.text.toString() }
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun blockingAClubReportsAndBlocksIt() {
        assertFalse(blocks.isBlocked(other))
        viewModel().report(2, 4, session.context)
        assertEquals(session.context.getString(R.string.club_report_successMessage), toastText())
        assertTrue(blocks.isBlocked(other))
        assertEquals(listOf(other), runBlocking { dao.getBlockedClubIds(session.clubId) })
    }

    @Test
    fun aSecondReportIsRefused() {
        viewModel().report(2, 1, session.context)
        assertEquals(session.context.getString(R.string.club_report_successMessage), toastText())
        ShadowToast.reset()
        viewModel().report(2, 1, session.context)
        assertEquals("already reported", toastText())
        assertFalse(blocks.isBlocked(other))
    }
}
