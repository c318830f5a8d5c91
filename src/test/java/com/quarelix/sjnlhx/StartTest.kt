/*
 * Covers the start path and the small pieces around it: the splash chain with the privacy
 * agreement, the splash's quit button, WebViewActivity's page loading, and the budget values in
 * Preferences. Screens are driven through AppFlow, and tearDown closes what a test launched.
 */
package com.quarelix.sjnlhx

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class StartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = AppFlow.tearDown()

    @Test
    fun firstStartAgreesThenSecondStartPassesStraightOn() {
        val reached = mutableListOf<String>()
        AppFlow.startApp(compose, reached)
        // The launcher activity is SplashActivity2, which hands on to SplashActivity, which then
        // starts MainActivity.
        assertEquals(listOf("SplashActivity2", "SplashActivity", "MainActivity"), reached)
        assertTrue(Preferences.checkPrivacyAgreement(AppFlow.app))
        AppFlow.waitFor(compose) { AppFlow.events().size == 10 }

        reached.clear()
        // With agree set to false, startApp never presses "同意", so this run passes only if the
        // stored agreement skips the dialog.
        AppFlow.startApp(compose, reached, agree = false)
        assertEquals(listOf("SplashActivity2", "SplashActivity", "MainActivity"), reached)
        // A second start must not seed the events again.
        assertEquals(10, AppFlow.events().size)
    }

    @Test
    fun quitClosesTheSplash() {
        val scenario = AppFlow.launch(SplashActivity::class.java)
        compose.onNodeWithText("退出").performClick()
        scenario.onActivity { assertTrue(it.isFinishing) }
        // Quitting finishes the splash without recording any agreement.
        assertTrue(!Preferences.checkPrivacyAgreement(AppFlow.app))
    }

    @Test
    fun webViewLoadsTheNamedPageAndClosesWithoutOne() {
        val intent = Intent(AppFlow.app, WebViewActivity::class.java).putExtra("htmlFileName", "user.html")
        AppFlow.launch<WebViewActivity>(intent).onActivity {
            assertEquals("file:///android_asset/user.html", shadowOf(it.binding.webview).lastLoadedUrl)
            val page = it.assets.open("user.html").bufferedReader().use { r -> r.readText() }
            assertTrue(page.contains("<title>用户协议</title>"))
        }
        // Without the htmlFileName extra, the activity finishes at once, so the scenario is
        // already DESTROYED.
        assertEquals(Lifecycle.State.DESTROYED, AppFlow.launch(WebViewActivity::class.java).state)
    }

    @Test
    fun budgetRoundTripsPerFileAndKeyWithZeroDefault() {
        // A missing key reads as 0, and values are kept per file name, so "other" still reads 0
        // after "budget" was written.
        assertEquals(0, Preferences.getBudget(AppFlow.app, "budget", "food"))
        Preferences.saveBudget(AppFlow.app, "budget", "food", 42)
        assertEquals(42, Preferences.getBudget(AppFlow.app, "budget", "food"))
        assertEquals(0, Preferences.getBudget(AppFlow.app, "other", "food"))
    }
}
