/*
 * Holds the form state for creating or editing one countdown event and writes it through the
 * repository. The event id comes from the saved-state argument "eventId": when present, init loads
 * that event into the separate name, date, color, notes and repeat flows. The UI pushes edits
 * through the update methods, then calls saveEvent or deleteEvent. Each repository call runs in
 * viewModelScope, sets isLoading for its duration and reports failure through error. Success
 * raises isSaved or isDeleted, which stay true until the matching reset method is called.
 */
package com.quarelix.sjnlhx.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarelix.sjnlhx.data.repository.CountdownRepository
import com.quarelix.sjnlhx.domain.model.CountdownEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 事件编辑页面ViewModel
 * 使用StateFlow进行状态管理，支持事件的添加、编辑和删除功能
 */
@HiltViewModel
class EventEditViewModel @Inject constructor(
    private val repository: CountdownRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // 当前编辑的事件ID（-1表示新事件）
    private val eventId: Long = savedStateHandle.get<String>("eventId")?.toLongOrNull() ?: -1L

    /**
     * A missing or non-numeric argument gives -1 and so a new event, while "42" gives 42 and edit
     * mode.
     */
    private val isEditMode: Boolean = eventId != -1L

    // 私有可变状态流
    private val _eventName = MutableStateFlow("")
    private val _eventDate = MutableStateFlow(Date())
    /**
     * The literal is a Long beyond the Int range, so toInt keeps its low 32 bits as a negative
     * ARGB Int.
     */
    private val _selectedColor = MutableStateFlow(0xFF7B1FA2.toInt())
    private val _eventNotes = MutableStateFlow("")
    /**
     * 0 means no repetition, because saveEvent sets isRepeating only for values above 0.
     */
    private val _selectedRepeatOption = MutableStateFlow(0)
    private val _isLoading = MutableStateFlow(false)
    private val _error = MutableStateFlow<String?>(null)
    private val _isSaved = MutableStateFlow(false)
    private val _isDeleted = MutableStateFlow(false)

    // 公开的不可变状态流
    val eventName: StateFlow<String> = _eventName.asStateFlow()
    val eventDate: StateFlow<Date> = _eventDate.asStateFlow()
    val selectedColor: StateFlow<Int> = _selectedColor.asStateFlow()
    val eventNotes: StateFlow<String> = _eventNotes.asStateFlow()
    val selectedRepeatOption: StateFlow<Int> = _selectedRepeatOption.asStateFlow()
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    val error: StateFlow<String?> = _error.asStateFlow()
    val isSaved: StateFlow<Boolean> = _isSaved.asStateFlow()
    val isDeleted: StateFlow<Boolean> = _isDeleted.asStateFlow()

    // 编辑模式下加载事件数据
    init {
        if (isEditMode) {
            // Loading is asynchronous, so the fields show defaults until the repository returns,
            // and any edits made before then are overwritten.
            loadEvent()
        }
    }

    /**
     * 加载事件数据
     */
    private fun loadEvent() {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                val event = repository.getEventById(eventId)
                // A missing event leaves the defaults in place and sets no error.
                if (event != null) {
                    _eventName.value = event.title
                    _eventDate.value = event.targetDate
                    _selectedColor.value = event.color
                    _eventNotes.value = event.description
                    _selectedRepeatOption.value = event.repeatInterval
                }
            } catch (e: Exception) {
                _error.value = "加载事件失败: ${e.message}"
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * 更新事件名称
     */
    fun updateEventName(name: String) {
        _eventName.value = name
    }

    /**
     * 更新事件日期
     */
    fun updateEventDate(date: Date) {
        _eventDate.value = date
    }

    /**
     * 更新选中的颜色
     */
    fun updateSelectedColor(color: Int) {
        _selectedColor.value = color
    }

    /**
     * 更新事件备注
     */
    fun updateEventNotes(notes: String) {
        _eventNotes.value = notes
    }

    /**
     * 更新重复选项
     */
    fun updateRepeatOption(option: Int) {
        _selectedRepeatOption.value = option
    }

    /**
     * 保存事件（新增或更新）
     */
    fun saveEvent() {
        // Input that is only whitespace, such as "  ", trims to empty, so the method sets an error
        // and starts no coroutine.
        if (eventName.value.trim().isEmpty()) {
            _error.value = "请输入事件名称"
            return
        }

        viewModelScope.launch {
            _isLoading.value = true
            try {
                // A new event gets id 0, while an existing event keeps its id so the update
                // targets the same row. A repeat option of 2 gives isRepeating true and
                // repeatInterval 2, and 0 gives false.
                val event = CountdownEvent(
                    id = if (eventId != -1L) eventId else 0,
                    title = eventName.value.trim(),
                    description = eventNotes.value.trim(),
                    targetDate = eventDate.value,
                    color = selectedColor.value,
                    isRepeating = selectedRepeatOption.value > 0,
                    repeatInterval = selectedRepeatOption.value
                )

                if (eventId == -1L) {
                    // 新增事件
                    repository.insertEvent(event)
                } else {
                    // 更新事件
                    repository.updateEvent(event)
                }

                // This is set only after insert or update returns without throwing, and it stays
                // true until resetSavedState is called.
                _isSaved.value = true
            } catch (e: Exception) {
                _error.value = "保存事件失败: ${e.message}"
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * 删除事件
     */
    fun deleteEvent() {
        // For an unsaved event this returns without setting isDeleted or an error.
        if (eventId == -1L) return // 新事件不需要删除

        viewModelScope.launch {
            _isLoading.value = true
            try {
                repository.deleteEventById(eventId)
                _isDeleted.value = true
            } catch (e: Exception) {
                _error.value = "删除事件失败: ${e.message}"
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * 清除错误状态
     */
    fun clearError() {
        // An error message stays until this is called or a later failure replaces it.
        _error.value = null
    }

    /**
     * 重置保存状态
     */
    fun resetSavedState() {
        _isSaved.value = false
    }

    /**
     * 重置删除状态
     */
    fun resetDeletedState() {
        _isDeleted.value = false
    }
}
