/*
 * Hosts the app's Compose navigation and turns screen callbacks into route changes on
 * navController. Event ids travel as path segments, and EventDetailViewModel reads its id back as
 * the string argument eventId. The privacy and agreement callbacks pass straight through to
 * MainScreen, and the caller's banner container is placed below the routes.
 */
package com.quarelix.sjnlhx.presentation.navigation

import android.widget.FrameLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.quarelix.sjnlhx.presentation.screens.EventDetailScreen
import com.quarelix.sjnlhx.presentation.screens.EventEditScreen
import com.quarelix.sjnlhx.presentation.screens.MainScreen

/**
 * Routes: "main" (the tabs), "add", "detail/{eventId}" and "edit/{eventId}". The banner container
 * sits under them and takes no room once hidden.
 */
@Composable
fun NavGraph(
    frameLayout: FrameLayout,
    navController: NavHostController,
    onNavigateToPrivacyPolicy: () -> Unit,
    onNavigateToUserAgreement: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the NavHost whatever height the banner below leaves.
        NavHost(
            navController = navController,
            startDestination = "main",
            modifier = Modifier.weight(1f)
        ) {
            composable("main") {
                MainScreen(
                    onNavigateToEventDetail = { id -> navController.navigate("detail/$id") },
                    onNavigateToAddEvent = { navController.navigate("add") },
                    onNavigateToEditEvent = { id -> navController.navigate("edit/$id") },
                    onNavigateToPrivacyPolicy = onNavigateToPrivacyPolicy,
                    onNavigateToUserAgreement = onNavigateToUserAgreement
                )
            }
            composable("add") {
                EventEditScreen(isEditMode = false, onNavigateBack = { navController.popBackStack() })
            }
            // Navigating to detail/42 fills eventId with the string 42, which EventDetailViewModel
            // parses to a Long.
            composable("detail/{eventId}") {
                EventDetailScreen(
                    onNavigateBack = { navController.popBackStack() },
                    onNavigateToEditEvent = { id -> navController.navigate("edit/$id") }
                )
            }
            // Deleting pops back to main but keeps it, so the edit entry and any detail entry for
            // the deleted event are both dropped.
            composable("edit/{eventId}") {
                EventEditScreen(
                    isEditMode = true,
                    onNavigateBack = { navController.popBackStack() },
                    onEventDeleted = { navController.popBackStack("main", inclusive = false) }
                )
            }
        }
        // The factory hands over the caller's existing FrameLayout instead of creating one. An
        // Android view can have only one parent, so it must not be attached to another container
        // when this composes.
        AndroidView(factory = { frameLayout }, modifier = Modifier.fillMaxWidth())
    }
}
