/*
 * Exercises CountdownRepository over the app's Room DAO: date-range queries, search, the
 * completion flag and delete by id. Each event is inserted at a fixed base instant plus a whole
 * number of days, so results do not depend on the clock. After each test, AppFlow.tearDown closes
 * the database and clears its static instance.
 */
package com.quarelix.sjnlhx.data.local

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.quarelix.sjnlhx.AppFlow
import com.quarelix.sjnlhx.data.repository.CountdownRepository
import com.quarelix.sjnlhx.domain.model.CountdownEvent
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CountdownEventDaoTest {
    /**
     * Built when the test class is created, from the database singleton that tearDown closes and
     * clears after each test.
     */
    private val repository = CountdownRepository(AppDatabase.getDatabase(AppFlow.app).countdownEventDao())
    private val converters = Converters()
    private val day = 24 * 60 * 60 * 1000L
    private val now = 1_800_000_000_000L

    @After
    fun tearDown() = AppFlow.tearDown()

    private fun insert(title: String, days: Int, description: String = "") = runBlocking {
        // insertEvent returns the new row's id, which the completion and delete tests use.
        repository.insertEvent(CountdownEvent(title = title, description = description, targetDate = Date(now + days * day)))
    }

    private fun titles(events: List<CountdownEvent>) = events.map { it.title }

    @Test
    fun dateRangeTakesBoundsInTheConvertersTextForm() = runBlocking {
        // Rows go in out of date order: a is at 1 day, b at 10 days, c at 30 days. The end bound
        // is exactly b's date, so b's inclusion shows the upper bound is inclusive, while c falls
        // outside.
        insert("a", 1); insert("c", 30); insert("b", 10)
        val start = converters.fromDate(Date(now))!!
        val end = converters.fromDate(Date(now + 10 * day))!!
        assertEquals(listOf("a", "b"), titles(repository.getEventsInDateRange(start, end).first()))
    }

    @Test
    fun searchMatchesTitleOrDescriptionInDateOrder() = runBlocking {
        insert("生日", 5); insert("聚会", 2, "为生日准备"); insert("旅行", 1)
        // "生日" matches the 生日 event by title and the 聚会 event by description. 聚会, at 2 days, comes
        // before 生日, at 5 days; 旅行 has no match.
        assertEquals(listOf("聚会", "生日"), titles(repository.searchEvents("生日").first()))
    }

    @Test
    fun completionFlagHidesAnEventFromTheActiveOnes() = runBlocking {
        val done = insert("done", 1)
        insert("open", 2)
        repository.updateEventCompletion(done, true)
        assertEquals(listOf("open"), titles(repository.getActiveEvents().first()))
        // Completed events still appear in getAllEvents, in date order.
        assertEquals(listOf("done", "open"), titles(repository.getAllEvents().first()))
    }

    @Test
    fun deleteByIdRemovesOnlyThatEvent() = runBlocking {
        val gone = insert("gone", 1)
        insert("kept", 2)
        repository.deleteEventById(gone)
        // Looking up a deleted id returns null rather than throwing.
        assertNull(repository.getEventById(gone))
        assertEquals(listOf("kept"), titles(repository.getAllEvents().first()))
    }
}
