package net.obvario.clupy.ui.academy.inbox

import gameserver.GameServer
import net.obvario.clupy.ui.academy.AcademyHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The academy dashboard's inbox button opens the inbox, which lists the club's messages (the academy's own notices too); a deleted one leaves the server and the list. */
@RunWith(RobolectricTestRunner::class)
class AcademyInboxFragmentTest {
    private val host = AcademyHost()

    @After
    fun close() = host.close()

    private fun message(id: Long, type: Int, body: String) = linkedMapOf<String, Any?>(
        "id" to id, "type" to type, "body" to body, "payload" to linkedMapOf<String, Any?>(), "actions" to listOf<Any>(), "icon" to null
    )

    /** An opened academy (level 1), then its dashboard's inbox button. */
    private fun openInbox() {
        host.club.stadiumId = 1
        host.club.academy.level = 1
        host.openAcademy()
        assertTrue(host.waitUntil { host.texts().any { it.startsWith("Academy inbox") } })
        host.click("Academy inbox")
    }

    @Test
    fun theInboxListsMessagesAndDeletesOne() {
        host.club.academy.inbox.add(message(71, 0, "Welcome to the academy"))
        host.club.academy.inbox.add(message(72, 0, "Your scout is back"))
        openInbox()
        assertEquals("academy/inbox", host.route())
        assertTrue(host.waitUntil { host.texts().contains("Your scout is back") })
        assertTrue(host.texts().contains("Welcome to the academy"))

        host.click("Delete")
        assertTrue(host.waitUntil { !host.texts().contains("Welcome to the academy") })
        assertEquals(listOf(72L), host.club.academy.inbox.map { it["id"] })
    }

    @Test
    fun kindsTheAcademyDoesNotShowStayOutOfTheList() {
        host.club.academy.inbox.add(message(73, 1, "A kind the app does not know"))
        host.club.academy.inbox.add(message(74, 0, "A plain message"))
        openInbox()
        assertTrue(host.waitUntil { host.texts().contains("A plain message") })
        assertFalse(host.texts().contains("A kind the app does not know"))
    }

    @Test
    fun theAcademysOwnNoticeShows() {
        // The first level, opened from the dashboard's upgrade sheet, sends its notice.
        host.club.stadiumId = 1
        host.openAcademy()
        assertTrue(host.waitUntil { host.texts().any { it.startsWith("Activate") } })
        host.click("Activate")
        assertTrue(host.waitUntil { host.texts().contains("Upgrade the academy") })
        host.click("Upgrade")
        assertTrue(host.waitUntil { host.texts().any { it.startsWith("Academy inbox") } })
        host.click("Academy inbox")
        assertTrue(host.waitUntil { host.texts().contains("Academy level 1 is open") })
    }

    @Test
    fun theNextPageLoadsOnceTheListEndShows() {
        // The server sends ten items a page.
        for (i in 1..12) host.club.academy.inbox.add(message(100L + i, 0, "Message $i"))
        openInbox()
        assertTrue(host.waitUntil { host.texts().contains("Message 1") })

        host.scrollTo(9)
        assertTrue(host.waitUntil { host.texts().contains("Message 10") })
        // The second page's items can be scrolled to once it has loaded.
        assertTrue(host.waitUntil { runCatching { host.scrollTo(11) }.isSuccess && host.texts().contains("Message 12") })
    }

    @Test
    fun theListEndShownAgainWhileThePageLoadsAddsItOnce() {
        // Messages of a few lines: the first page's end shows once scrolled to.
        for (i in 1..12) host.club.academy.inbox.add(message(100L + i, 0, "Message $i\n\n\n\n\n"))
        openInbox()
        assertTrue(host.waitUntil { host.texts().any { it.startsWith("Message 1\n") } })

        // The server answers only once the player has scrolled back up and down to the end again.
        synchronized(GameServer.world()) {
            host.scrollTo(9)
            host.scrollTo(0)
            host.scrollTo(9)
        }
        assertTrue(host.waitUntil { runCatching { host.scrollTo(11) }.isSuccess && host.texts().any { it.startsWith("Message 12\n") } })
        // The list still answers the player: the last message, deleted, leaves it.
        host.click("Delete", host.texts().count { it == "Delete" } - 1)
        assertTrue(host.waitUntil { host.texts().none { it.startsWith("Message 12\n") } })
    }
}
