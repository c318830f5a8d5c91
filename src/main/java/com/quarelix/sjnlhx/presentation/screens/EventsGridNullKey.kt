package com.quarelix.sjnlhx.presentation.screens

/** [LazyGridScope.items] 的默认参数 lambda，对任意条目返回 null。 */
object EventsGridNullKey : (Any?) -> Void? {
    /**
     * A null key for every item makes the grid key items by position.
     */
    override fun invoke(item: Any?): Void? = null
}
