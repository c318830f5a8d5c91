package com.quarelix.sjnlhx

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.quarelix.sjnlhx.data.local.AppDatabase
import com.quarelix.sjnlhx.domain.model.CountdownEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Test helper: drives the app the way a user starts it, and reads what it stored. */
object AppFlow {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Starts the manifest's launcher activity and launches each activity the app starts in turn,
     * pressing "同意" on the privacy dialog when it shows (if [agree]), until MainActivity is up.
     */
    fun startApp(
        compose: ComposeTestRule,
        reached: MutableList<String> = mutableListOf(),
        agree: Boolean = true
    ): ActivityScenario<MainActivity> {
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        while (true) {
            reached += intent.component!!.className.substringAfterLast('.')
            val scenario = launch<Activity>(intent)
            if (reached.last() == "MainActivity") {
                @Suppress("UNCHECKED_CAST")
                return scenario as ActivityScenario<MainActivity>
            }
            waitFor(compose) {
                shadowOf(app).peekNextStartedActivity() != null ||
                    agree && compose.onAllNodesWithText("同意").fetchSemanticsNodes().isNotEmpty()
            }
            if (shadowOf(app).peekNextStartedActivity() == null) {
                compose.onNodeWithText("同意").performClick()
                waitFor(compose) { shadowOf(app).peekNextStartedActivity() != null }
            }
            intent = startedActivity()!!
        }
    }

    /** Waits for work that the app's background threads hand back to the main looper. */
    fun waitFor(compose: ComposeTestRule, condition: () -> Boolean) =
        compose.waitUntil(10_000) {
            compose.waitForIdle()
            condition()
        }

    /** Titles of the event cards on screen, in grid order (each card's first text). */
    fun cardTitles(compose: ComposeTestRule): List<String> =
        compose.onAllNodes(hasClickAction() and (hasText("天后") or hasText("天（已过期）")))
            .fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].first().text }

    /** Starts the app as a user does and waits for the seeded events to be listed. */
    fun startWithSampleEvents(compose: ComposeTestRule): ActivityScenario<MainActivity> =
        startApp(compose).also { waitFor(compose) { cardTitles(compose).size == 10 } }

    fun events(): List<CountdownEvent> =
        runBlocking { AppDatabase.getDatabase(app).countdownEventDao().getAllEvents().first() }

    private val scenarios = mutableListOf<ActivityScenario<*>>()

    fun <A : Activity> launch(intent: Intent): ActivityScenario<A> =
        ActivityScenario.launch<A>(intent).also { scenarios += it }

    fun <A : Activity> launch(activity: Class<A>): ActivityScenario<A> = launch(Intent(app, activity))

    /**
     * Closes what the test launched, and the database, whose instance AppDatabase keeps in a
     * static field that outlives one test's application.
     */
    fun tearDown() {
        scenarios.forEach { runCatching { it.close() } }
        scenarios.clear()
        val field = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
    }

    fun startedActivity(): Intent? = shadowOf(app).nextStartedActivity
}
