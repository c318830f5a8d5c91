/*
 * Covers the wishes tab and the settings tab. On the wishes tab, a blessing of the chosen type
 * shows and can be copied to the clipboard. On the settings tab, reset first asks for confirmation
 * and then deletes every event, and the policy rows open WebViewActivity with the right page.
 * shownBlessing finds the blessing on screen by matching all visible texts against the catalogue
 * from getBlessingsByType.
 */
package com.quarelix.sjnlhx

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.quarelix.sjnlhx.data.models.BlessingType
import com.quarelix.sjnlhx.data.models.getBlessingsByType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h1600dp")
class WishesAndSettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = AppFlow.tearDown()

    /** The blessing on screen: the one text that is a catalogue entry of the given type. */
    private fun shownBlessing(type: BlessingType): String? {
        // singleOrNull returns null both when no visible text matches and when more than one does,
        // so the waits below need exactly one entry of that type on screen.
        val entries = getBlessingsByType(type).map { it.content }
        return compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
            .singleOrNull { it in entries }
    }

    @Test
    fun wishesShowTheChosenTypeAndCopyToTheClipboard() {
        AppFlow.startWithSampleEvents(compose)
        compose.onNodeWithText("祝福").performClick()
        // The tab opens on birthday blessings.
        AppFlow.waitFor(compose) { shownBlessing(BlessingType.BIRTHDAY) != null }

        compose.onNodeWithText("旅行祝福").performClick()
        AppFlow.waitFor(compose) { shownBlessing(BlessingType.TRAVEL) != null }
        // "换一条" may draw the same entry again, so the test checks only that the text is still a
        // travel entry, then reads it for the copy check.
        compose.onNodeWithText("换一条").performClick()
        val shown = shownBlessing(BlessingType.TRAVEL)!!

        compose.onNodeWithText("复制").performClick()
        val clipboard = AppFlow.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy puts the shown text into the first clip item and shows a toast.
        assertEquals(shown, clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("祝福语已复制到剪贴板", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun resetAsksFirstThenDeletesEveryEvent() {
        AppFlow.startWithSampleEvents(compose)
        compose.onNodeWithText("设置").performClick()
        compose.onNodeWithText("重置数据").performClick()
        compose.onNodeWithText("取消").performClick()
        compose.waitForIdle()
        // Cancel closes the dialog without deleting anything: all 10 events remain.
        assertEquals(10, AppFlow.events().size)

        compose.onNodeWithText("重置数据").performClick()
        compose.onNodeWithText("确认重置").performClick()
        // The reset finishes in the background; its success toast marks when the database can be
        // read.
        AppFlow.waitFor(compose) { ShadowToast.getTextOfLatestToast() == "数据重置成功" }
        assertTrue(AppFlow.events().isEmpty())
        compose.onNodeWithText("事件").performClick()
        compose.onNodeWithText("即将到来").assertIsDisplayed()
        assertTrue(AppFlow.cardTitles(compose).isEmpty())
    }

    @Test
    fun policyRowsOpenTheirPages() {
        AppFlow.startWithSampleEvents(compose)
        compose.onNodeWithText("设置").performClick()
        compose.onNodeWithText("隐私政策").performClick()
        // startedActivity pops the next started intent from the queue, so each click's intent is
        // checked in turn.
        assertEquals("privacy_policy.html", AppFlow.startedActivity()!!.getStringExtra("htmlFileName"))
        compose.onNodeWithText("用户协议").performClick()
        val intent = AppFlow.startedActivity()!!
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        assertEquals("user.html", intent.getStringExtra("htmlFileName"))
    }
}
