/*
 * Draws a three-tab Material bottom bar and reports taps as route strings through onNavigate,
 * while the caller owns and passes in the current route.
 */
package com.quarelix.sjnlhx.presentation.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quarelix.sjnlhx.R

/**
 * List order is tab order. Each route here must equal the string the caller passes as currentRoute
 * for its tab to show as selected.
 */
private val bottomNavigationItems = listOf(
    BottomNavigationItem("events", R.string.nav_events, Icons.Default.Event),
    BottomNavigationItem("wishes", R.string.nav_wishes, Icons.Default.CardGiftcard),
    BottomNavigationItem("settings", R.string.nav_settings, Icons.Default.Settings)
)

/**
 * 底部导航栏：事件、祝福、设置，当前路由对应的一项被选中
 */
@Composable
fun BottomNavigationBar(
    currentRoute: String,
    onNavigate: (String) -> Unit
) {
    NavigationBar {
        // If currentRoute matches none of the routes, no tab is selected, and tapping the selected
        // tab still calls onNavigate. The icon has no description because the label text names the
        // tab.
        bottomNavigationItems.forEach { item ->
            NavigationBarItem(
                selected = currentRoute == item.route,
                onClick = { onNavigate(item.route) },
                icon = { Icon(item.icon, contentDescription = null) },
                label = { Text(stringResource(item.titleResId)) }
            )
        }
    }
}
