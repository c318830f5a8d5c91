package com.quarelix.sjnlhx.presentation.viewmodels

/**
 * 排序选项
 */
enum class SortOption {
    /** 按日期排序 */
    DATE,
    /** 按名称排序 */
    NAME,
    /** 按优先级排序 */
    PRIORITY
}
