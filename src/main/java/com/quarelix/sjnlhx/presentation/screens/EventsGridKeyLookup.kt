/*
 * Adapts an item-based key function to the grid's index-based key lookup over a fixed list.
 */
package com.quarelix.sjnlhx.presentation.screens

/** [LazyGridScope.items] 的 key 查表：按索引取条目并计算 key。 */
class EventsGridKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    /**
     * The key is recomputed on every call; nothing is cached.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
