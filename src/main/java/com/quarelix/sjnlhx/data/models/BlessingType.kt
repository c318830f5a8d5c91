package com.quarelix.sjnlhx.data.models

/**
 * The occasions a blessing can belong to. Each constant's ordinal follows the declaration order.
 */
enum class BlessingType {
    BIRTHDAY,     // 生日祝福
    LOVE,         // 爱情祝福
    GRADUATION,   // 升学祝福
    TRAVEL,       // 旅行祝福
    ACHIEVEMENT,  // 成就祝福
    WISH          // 期望祝福
}
