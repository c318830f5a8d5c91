/*
 * Checks how CountdownEvent splits the time left into days, hours and minutes and formats it:
 * future, past one-off, and past repeating events, with times measured from the current clock.
 */
package com.quarelix.sjnlhx.domain.model

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CountdownEventTest {
    private val minute = 60_000L
    private val hour = 60 * minute
    private val day = 24 * hour

    /** An event due at now + offset; the 30 s slack keeps the test off a minute's edge. */
    private fun event(offset: Long, interval: Int = 0) = CountdownEvent(
        title = "t",
        targetDate = Date(System.currentTimeMillis() + offset + 30_000),
        isRepeating = interval > 0,
        repeatInterval = interval
    )

    @Test
    fun futureEventSplitsIntoDaysHoursAndMinutes() {
        // Because of the 30 s slack, the time left is 3 d 5 h 20 min 30 s, which floors to the
        // parts 3, 5 and 20.
        val event = event(3 * day + 5 * hour + 20 * minute)
        assertEquals(3, event.getRemainingDays())
        assertEquals(5, event.getRemainingHoursOfDay())
        assertEquals(20, event.getRemainingMinutesOfHour())
        assertEquals("3天5小时20分钟", event.getFormattedRemainingTime())
        assertFalse(event.isOverdue())
    }

    @Test
    fun underADayShowsOnlyHoursAndMinutes() {
        assertEquals("2小时5分钟", event(2 * hour + 5 * minute).getFormattedRemainingTime())
        // Zero leading parts are dropped: with no days left, only hours and minutes show, and with
        // no hours, only minutes.
        assertEquals("7分钟", event(7 * minute).getFormattedRemainingTime())
    }

    @Test
    fun pastOneOffEventIsOverdueWithNegativeParts() {
        val event = event(-(2 * day + 3 * hour + 10 * minute))
        // Here the time is −(2 d 3 h 9 min 30 s). The parts truncate toward zero, giving −2 days
        // and −3 hours, and a past one-off event shows "已到期".
        assertEquals(-2, event.getRemainingDays())
        assertEquals(-3, event.getRemainingHoursOfDay())
        assertTrue(event.isOverdue())
        assertEquals("已到期", event.getFormattedRemainingTime())
    }

    @Test
    fun pastRepeatingEventRollsToItsNextPeriod() {
        // Due 10 days ago every 7 days: the next date is 4 days ahead.
        val event = event(-10 * day + 2 * hour + 15 * minute, interval = 7)
        // Here the time is −10 d + 2 h 15 min 30 s. Adding two 7-day periods gives +4 d 2 h 15 min
        // 30 s, which yields the parts 4, 2 and 15.
        assertEquals(4, event.getRemainingDays())
        assertEquals(2, event.getRemainingHoursOfDay())
        assertEquals(15, event.getRemainingMinutesOfHour())
        assertEquals("4天2小时15分钟", event.getFormattedRemainingTime())
        assertFalse(event.isOverdue())
    }
}
