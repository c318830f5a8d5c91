/*
 * Wraps the event detail view model's refresh as a suspending callable that can serve as a
 * coroutine body.
 */
package com.quarelix.sjnlhx.presentation.screens

import com.quarelix.sjnlhx.presentation.viewmodels.EventDetailViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * [EventDetailScreen] 中启动的协程体：刷新当前事件。
 * @see [EventDetailViewModel.refreshEvent]
 */
internal class EventDetailRefresh(
    private val viewModel: EventDetailViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until refreshEvent returns; what it reloads is decided there.
        viewModel.refreshEvent()
    }
}
