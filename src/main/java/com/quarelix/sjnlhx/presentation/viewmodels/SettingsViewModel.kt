/*
 * Deletes every stored event through the repository and exposes progress and outcome as two
 * read-only flows. resetAllData raises the busy flag, records a success or failure message, then
 * lowers the flag; the screen calls clearResetMessage once it has shown the message.
 */
package com.quarelix.sjnlhx.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarelix.sjnlhx.data.repository.CountdownRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 设置 ViewModel - 管理应用设置
 */
class SettingsViewModel @Inject constructor(
    private val repository: CountdownRepository
) : ViewModel() {

    private val _isResetting = MutableStateFlow(false)
    val isResetting: StateFlow<Boolean> = _isResetting.asStateFlow()

    private val _resetMessage = MutableStateFlow<String?>(null)
    val resetMessage: StateFlow<String?> = _resetMessage.asStateFlow()

    /**
     * 重置所有数据
     */
    fun resetAllData() {
        viewModelScope.launch {
            _isResetting.value = true
            try {
                // 删除所有事件
                repository.deleteAllEvents()

                _resetMessage.value = "数据重置成功"
            } catch (e: Exception) {
                _resetMessage.value = "数据重置失败: ${e.message}"
            } finally {
                // Placed in finally, so the busy flag also drops after a failed delete.
                _isResetting.value = false
            }
        }
    }

    /**
     * 清除重置消息
     */
    fun clearResetMessage() {
        // Clearing lets an identical later message emit again, since a StateFlow skips a value
        // equal to its current one.
        _resetMessage.value = null
    }
}
