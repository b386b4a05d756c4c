package com.jalvaren.obvario.model

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A push expires once its time to live, counted from when it was sent (in seconds), has passed;
 * one without a time to live never expires.
 */
class AppNotificationTest {

    private val now = System.currentTimeMillis() / 1000

    @Test
    fun expiresOnceItsTimeToLiveHasPassed() {
        assertTrue(AppNotification(sentAt = now - 120, expireInSeconds = 60).isPushExpired)
        assertFalse(AppNotification(sentAt = now - 30, expireInSeconds = 60).isPushExpired)
    }

    @Test
    fun withoutATimeToLiveItNeverExpires() {
        assertFalse(AppNotification(sentAt = 0, expireInSeconds = -1).isPushExpired)
        assertFalse(AppNotification(sentAt = 0, expireInSeconds = 0).isPushExpired)
    }
}
