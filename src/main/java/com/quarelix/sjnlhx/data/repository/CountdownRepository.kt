/*
 * Gives the rest of the app one injected point of access to stored countdown events, and forwards
 * every call unchanged to the CountdownEventDao that Hilt supplies. List queries return a Flow and
 * are plain functions. Single lookups and all writes are suspend functions and must run inside a
 * coroutine. Nothing is cached or kept here, so empty or duplicate input is handled however the
 * DAO handles it.
 */
package com.quarelix.sjnlhx.data.repository

import com.quarelix.sjnlhx.data.local.CountdownEventDao
import com.quarelix.sjnlhx.domain.model.CountdownEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class CountdownRepository @Inject constructor(
    private val countdownEventDao: CountdownEventDao
) {
    
    fun getAllEvents(): Flow<List<CountdownEvent>> {
        return countdownEventDao.getAllEvents()
    }
    
    fun getActiveEvents(): Flow<List<CountdownEvent>> {
        return countdownEventDao.getActiveEvents()
    }
    
    /**
     * The result is nullable and is null when the DAO finds no event with this id.
     */
    suspend fun getEventById(id: Long): CountdownEvent? {
        return countdownEventDao.getEventById(id)
    }
    
    suspend fun insertEvent(event: CountdownEvent): Long {
        return countdownEventDao.insertEvent(event)
    }
    
    suspend fun updateEvent(event: CountdownEvent) {
        countdownEventDao.updateEvent(event)
    }
    
    suspend fun deleteEvent(event: CountdownEvent) {
        countdownEventDao.deleteEvent(event)
    }
    
    suspend fun deleteEventById(id: Long) {
        countdownEventDao.deleteEventById(id)
    }
    
    suspend fun deleteAllEvents() {
        countdownEventDao.deleteAllEvents()
    }
    
    suspend fun updateEventCompletion(id: Long, completed: Boolean) {
        countdownEventDao.updateEventCompletion(id, completed)
    }
    
    fun getEventsInDateRange(startDate: String, endDate: String): Flow<List<CountdownEvent>> {
        return countdownEventDao.getEventsInDateRange(startDate, endDate)
    }
    
    fun searchEvents(query: String): Flow<List<CountdownEvent>> {
        return countdownEventDao.searchEvents(query)
    }
}
