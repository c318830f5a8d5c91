/*
 * Declares the Room queries on countdown_events. The list reads return Flows that re-emit whenever
 * the table changes, while single reads and writes suspend.
 */
package com.quarelix.sjnlhx.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quarelix.sjnlhx.domain.model.CountdownEvent
import kotlinx.coroutines.flow.Flow

@Dao
interface CountdownEventDao {

    @Query("SELECT * FROM countdown_events WHERE isCompleted = 0 ORDER BY date ASC")
    fun getActiveEvents(): Flow<List<CountdownEvent>>

    @Query("SELECT * FROM countdown_events ORDER BY date ASC")
    fun getAllEvents(): Flow<List<CountdownEvent>>

    @Query("SELECT * FROM countdown_events WHERE id = :id")
    suspend fun getEventById(id: Long): CountdownEvent?

    @Query("SELECT * FROM countdown_events WHERE date BETWEEN :startDate AND :endDate ORDER BY date ASC")
    fun getEventsInDateRange(startDate: String, endDate: String): Flow<List<CountdownEvent>>

    /**
     * REPLACE deletes any row with the same primary key before inserting, and the returned Long is
     * the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvent(event: CountdownEvent): Long

    @Update
    suspend fun updateEvent(event: CountdownEvent)

    @Delete
    suspend fun deleteEvent(event: CountdownEvent)

    @Query("DELETE FROM countdown_events WHERE id = :id")
    suspend fun deleteEventById(id: Long)

    @Query("UPDATE countdown_events SET isCompleted = :completed WHERE id = :id")
    suspend fun updateEventCompletion(id: Long, completed: Boolean)

    @Query("DELETE FROM countdown_events")
    suspend fun deleteAllEvents()

    /**
     * Matches substrings of title or description, and any % or _ inside query acts as a wildcard.
     * An empty query becomes '%%', which matches every row with a non-null title or description.
     */
    @Query("SELECT * FROM countdown_events WHERE title LIKE '%' || :query || '%' OR description LIKE '%' || :query || '%' ORDER BY date ASC")
    fun searchEvents(query: String): Flow<List<CountdownEvent>>
}
