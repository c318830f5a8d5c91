/*
 * Adapts an item-based span function to the grid's index-based span callback, passing the span
 * scope through unchanged.
 */
package com.quarelix.sjnlhx.presentation.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** [LazyGridScope.items] 的 itemSpan 查表：按索引取条目并计算跨度。 */
class EventsGridSpanLookup(
    private val span: (LazyGridItemSpanScope, Any) -> GridItemSpan,
    private val items: List<Any>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The item is fetched by index on each call, so the span reflects whatever the list holds
     * there.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, items[index])
}
