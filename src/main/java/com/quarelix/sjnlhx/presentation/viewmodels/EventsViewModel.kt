/*
 * Produces the event list for display from two inputs, the search query and the sort option. Each
 * is kept in a StateFlow and changed through its update method, and isLoading stays true until the
 * combined list first arrives.
 */
package com.quarelix.sjnlhx.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarelix.sjnlhx.data.repository.CountdownRepository
import com.quarelix.sjnlhx.domain.model.CountdownEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * 事件列表ViewModel
 * 事件随数据库实时更新；非空搜索词按标题或描述过滤，排序选项决定顺序
 */
@HiltViewModel
class EventsViewModel @Inject constructor(
    private val repository: CountdownRepository
) : ViewModel() {

    /**
     * A blank query, such as three spaces, lists every event, and any other query switches to a
     * repository search. When the query changes, flatMapLatest drops the previous query's flow.
     */
    private val _searchQuery = MutableStateFlow("")
    /**
     * Changing the sort re-runs the combine on the latest list. NAME sorts titles in String
     * natural order, which is case-sensitive, while DATE keeps the repository's order.
     */
    private val _selectedSortOption = MutableStateFlow(SortOption.DATE)
    /**
     * Cleared on every list emission. With Eagerly sharing, the list is collected as soon as the
     * view model exists, starting from an empty list.
     */
    private val _isLoading = MutableStateFlow(true)

    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()
    val selectedSortOption: StateFlow<SortOption> = _selectedSortOption.asStateFlow()
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * The DAO already orders by date, so only NAME sorts again here.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val events: StateFlow<List<CountdownEvent>> = combine(
        _searchQuery.flatMapLatest { query ->
            if (query.isBlank()) repository.getAllEvents() else repository.searchEvents(query)
        },
        _selectedSortOption
    ) { events, sortOption ->
        if (sortOption == SortOption.NAME) events.sortedBy { it.title } else events
    }
        .onEach { _isLoading.value = false }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun updateSearchQuery(query: String) {
        _searchQuery.value = query
    }

    fun updateSortOption(option: SortOption) {
        _selectedSortOption.value = option
    }
}
