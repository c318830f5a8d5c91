/*
 * Holds one bottom navigation entry's route, title resource id and icon as plain value data.
 */
package com.quarelix.sjnlhx.presentation.navigation

import androidx.compose.ui.graphics.vector.ImageVector

data class BottomNavigationItem(
    val route: String,
    val titleResId: Int,
    val icon: ImageVector
)
