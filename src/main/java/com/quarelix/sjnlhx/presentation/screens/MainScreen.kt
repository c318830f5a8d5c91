/*
 * Shows the app's three top-level tabs inside a Scaffold whose bottom bar switches between them.
 * The selected tab is a route string held in local remembered state and seeded from
 * startDestination. BottomNavigationBar reports taps through onNavigate, which overwrites that
 * state and recomposes the body. Each tab draws a full-size background image beneath its screen
 * content. Moves to the detail, add, edit and policy pages are not handled here but passed up
 * through the callbacks.
 */
package com.quarelix.sjnlhx.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.quarelix.sjnlhx.R
import com.quarelix.sjnlhx.presentation.navigation.BottomNavigationBar

/**
 * The event callbacks receive a Long from EventsScreen and pass it on unchanged; the caller owns
 * the navigation itself.
 */
@Composable
fun MainScreen(
    startDestination: String = "events",
    onNavigateToEventDetail: (Long) -> Unit,
    onNavigateToAddEvent: () -> Unit,
    onNavigateToEditEvent: (Long) -> Unit,
    onNavigateToPrivacyPolicy: () -> Unit,
    onNavigateToUserAgreement: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember has no key, so startDestination only sets the first tab; passing a different value
    // on a later recomposition does not switch tabs.
    var currentRoute by remember { mutableStateOf(startDestination) }
    
    // The paddingValues from Scaffold are applied to the inner Box so tab content is not drawn
    // beneath the bottom bar.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        bottomBar = {
            BottomNavigationBar(
                currentRoute = currentRoute,
                onNavigate = { route -> currentRoute = route }
            )
        }
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // Any route other than these three strings matches no branch; for example, a
            // startDestination of "profile" leaves the body empty while the bar still shows.
            when (currentRoute) {
                "events" -> {
                    // Box draws its children in order, so the image comes first to sit behind the
                    // screen; a null contentDescription marks it as decorative.
                    Box(modifier = Modifier.fillMaxSize()) {
                        // 背景图片
                        Image(
                            painter = painterResource(R.drawable.event),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize()
                        )
                        // 页面内容
                        EventsScreen(
                            onNavigateToAddEvent = onNavigateToAddEvent,
                            onNavigateToEventDetail = onNavigateToEventDetail,
                            onNavigateToEditEvent = onNavigateToEditEvent
                        )
                    }
                }
                "wishes" -> {
                    // The wishes tab forwards no callbacks.
                    Box(modifier = Modifier.fillMaxSize()) {
                        // 背景图片
                        Image(
                            painter = painterResource(R.drawable.bless),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize()
                        )
                        // 页面内容
                        WishesScreen()
                    }
                }
                "settings" -> {
                    // Only the two policy callbacks reach the settings tab.
                    Box(modifier = Modifier.fillMaxSize()) {
                        // 背景图片
                        Image(
                            painter = painterResource(R.drawable.setting),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize()
                        )
                        // 页面内容
                        SettingsScreen(
                            onNavigateToPrivacyPolicy = onNavigateToPrivacyPolicy,
                            onNavigateToUserAgreement = onNavigateToUserAgreement
                        )
                    }
                }
            }
        }
    }
}
