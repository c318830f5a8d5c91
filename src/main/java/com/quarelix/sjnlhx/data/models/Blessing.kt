package com.quarelix.sjnlhx.data.models

/**
 * Pairs the text content with the occasion it suits, given by type.
 */
data class Blessing(
    val id: String,
    val type: BlessingType,
    val content: String
)
