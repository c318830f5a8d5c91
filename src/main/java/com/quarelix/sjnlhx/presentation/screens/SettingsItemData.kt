/*
 * Holds what one settings row shows and the action run when it is clicked.
 */
package com.quarelix.sjnlhx.presentation.screens

import androidx.compose.ui.graphics.vector.ImageVector

data class SettingsItemData(
    val icon: ImageVector,
    val title: String,
    val subtitle: String,
    val onClick: () -> Unit
)
