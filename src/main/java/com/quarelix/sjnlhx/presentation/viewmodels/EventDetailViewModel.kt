/*
 * Holds one event for the detail screen, looked up by the eventId navigation argument. Nothing
 * loads until the screen calls refreshEvent.
 */
package com.quarelix.sjnlhx.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.quarelix.sjnlhx.data.repository.CountdownRepository
import com.quarelix.sjnlhx.domain.model.CountdownEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 事件详情ViewModel
 * 事件ID来自导航参数 "eventId"
 */
@HiltViewModel
class EventDetailViewModel @Inject constructor(
    private val repository: CountdownRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The argument arrives as a string: 42 parses to 42L, while a missing or non-numeric value
     * becomes -1.
     */
    private val eventId: Long = savedStateHandle.get<String>("eventId")?.toLongOrNull() ?: -1L

    private val _event = MutableStateFlow<CountdownEvent?>(null)
    val event: StateFlow<CountdownEvent?> = _event.asStateFlow()

    /**
     * 从数据库重新加载事件
     */
    suspend fun refreshEvent() {
        // Each call replaces the held event with the repository's current result; the caller
        // supplies the coroutine.
        _event.value = repository.getEventById(eventId)
    }
}
