/*
 * Adapts an item-based content type function to the grid's index-based lookup over a fixed list.
 */
package com.quarelix.sjnlhx.presentation.screens

/** [LazyGridScope.items] 的 contentType 查表。 */
class EventsGridContentTypeLookup(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * An index outside the list throws rather than yielding null.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
