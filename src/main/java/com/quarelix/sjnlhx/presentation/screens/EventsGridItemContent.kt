/*
 * Renders one grid cell from an index: the event at that index becomes an EventCard whose click
 * passes that event's id to the navigation callback.
 */
package com.quarelix.sjnlhx.presentation.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.quarelix.sjnlhx.domain.model.CountdownEvent

/** [LazyGridScope.items] 的 itemContent：为每个事件绘制 [EventCard]，点击时跳转到事件详情。 */
class EventsGridItemContent(
    private val items: List<CountdownEvent>,
    private val onNavigateToEventDetail: (Long) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // An out-of-range index throws here.
        val event = items[index]
        // The click lambda captures this event, so the id sent is the one drawn in this cell.
        EventCard(
            event = event,
            onClick = { onNavigateToEventDetail(event.id) }
        )
    }
}
