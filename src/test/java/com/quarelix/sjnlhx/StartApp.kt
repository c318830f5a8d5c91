package com.quarelix.sjnlhx

import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.core.view.drawToBitmap
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: a first-time user starts the app from its launcher activity and
 * agrees to the privacy dialog. Prints each activity reached and the text on the final screen,
 * and saves a screenshot to target/start-screen.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = AppFlow.tearDown()

    @Test
    fun start() {
        val reached = mutableListOf<String>()
        val main = AppFlow.startApp(compose, reached)
        reached.forEach { println("reached: $it") }
        AppFlow.waitFor(compose) { compose.onAllNodesWithText("跨年派对").fetchSemanticsNodes().isNotEmpty() }
        val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
        println("screen text: " + texts.joinToString(" | "))
        main.onActivity { activity ->
            File("target/start-screen.png").outputStream().use {
                activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
        println("screenshot: target/start-screen.png")
    }
}
