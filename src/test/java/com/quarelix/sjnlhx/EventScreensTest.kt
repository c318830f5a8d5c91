/*
 * Drives the add, detail, edit and delete screens through Compose and checks each result twice: on
 * screen, and in the database through AppFlow.events(). Each test starts from the launcher with
 * the ten seeded events via AppFlow.startWithSampleEvents. The h1600dp qualifier gives every test
 * a tall screen. AppFlow.tearDown runs after each test, closing the launched scenarios and
 * clearing AppDatabase's static instance so the next test opens the database again.
 */
package com.quarelix.sjnlhx

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h1600dp")
class EventScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = AppFlow.tearDown()

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun addedEventIsStoredAndListed() {
        AppFlow.startWithSampleEvents(compose)
        compose.onNodeWithContentDescription("添加事件").performClick()
        compose.onNodeWithText("事件名称").performTextInput("读书会")
        compose.onNodeWithText("备注").performTextInput("第一章")
        // Picking "每周" must store isRepeating as true and repeatInterval as 7, which the asserts
        // below check.
        compose.onNodeWithText("每周").performClick()
        compose.onNodeWithText("保存事件").performClick()
        // Saving finishes off the main thread, so the test waits for the new card before it reads
        // the database; otherwise the read could run before the insert.
        AppFlow.waitFor(compose) { "读书会" in AppFlow.cardTitles(compose) }
        val added = AppFlow.events().single { it.title == "读书会" }
        assertEquals("第一章", added.description)
        assertTrue(added.isRepeating)
        assertEquals(7, added.repeatInterval)
    }

    @Test
    fun blankNameIsRefusedAndNothingStored() {
        AppFlow.startWithSampleEvents(compose)
        compose.onNodeWithContentDescription("添加事件").performClick()
        // A name made only of spaces counts as blank: the error text must show, and the row count
        // stays at the seeded 10.
        compose.onNodeWithText("事件名称").performTextInput("   ")
        compose.onNodeWithText("保存事件").performClick()
        compose.onNodeWithText("请输入事件名称").assertIsDisplayed()
        assertEquals(10, AppFlow.events().size)
    }

    @Test
    fun detailShowsTheEventThenEditAndDeleteChangeIt() {
        AppFlow.startWithSampleEvents(compose)
        val event = AppFlow.events().single { it.title == "春节" }
        compose.onNodeWithText("春节").performClick()
        compose.onNodeWithText("事件详情").assertIsDisplayed()
        // The expected text comes from the stored event's own getFormattedRemainingTime, so the
        // test does not depend on today's date.
        assertTrue(shows(event.getFormattedRemainingTime()))
        compose.onNodeWithText("重复：每年").assertIsDisplayed()

        compose.onNodeWithText("编辑事件").performClick()
        AppFlow.waitFor(compose) { shows("春节") }
        // The name field is found by its current text, "春节"; once it is cleared, its label "事件名称"
        // is what identifies it for typing.
        compose.onNodeWithText("春节").performTextClearance()
        compose.onNodeWithText("事件名称").performTextInput("元宵节")
        compose.onNodeWithText("保存修改").performClick()
        AppFlow.waitFor(compose) { shows("事件详情") && shows("元宵节") }
        // The id stays the same, so saving an edit must update the row in place rather than insert
        // a new one.
        assertEquals("元宵节", AppFlow.events().single { it.id == event.id }.title)

        compose.onNodeWithContentDescription("返回").performClick()
        AppFlow.waitFor(compose) { "元宵节" in AppFlow.cardTitles(compose) }

        compose.onNodeWithText("元宵节").performClick()
        compose.onNodeWithText("编辑事件").performClick()
        AppFlow.waitFor(compose) { shows("元宵节") }
        compose.onNodeWithText("删除事件").performClick()
        // Deleting from the edit screen returns to the list: 10 seeded cards minus this one leaves
        // 9.
        AppFlow.waitFor(compose) { AppFlow.cardTitles(compose).size == 9 }
        assertFalse(AppFlow.events().any { it.id == event.id })
    }
}
