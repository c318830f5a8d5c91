/*
 * Checks the main event list: date order and name order, search over title and description with
 * its empty message, the bottom bar's three tabs, and how the app handles a banner that fails and
 * a watch-ad press with no ad ready. Each test starts from the launcher with the seeded events,
 * and titles() reads the card titles in grid order.
 */
package com.quarelix.sjnlhx

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.anythink.banner.api.ATBannerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h1600dp")
class EventsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = AppFlow.tearDown()

    private fun titles() = AppFlow.cardTitles(compose)

    @Test
    fun listsSampleEventsByDateAndSearchesTitleAndDescription() {
        AppFlow.startWithSampleEvents(compose)
        // The default order must match the stored events sorted by targetDate, ascending.
        assertEquals(AppFlow.events().sortedBy { it.targetDate }.map { it.title }, titles())

        compose.onNodeWithText("搜索事件").performTextInput("团聚")
        // Only these two seeded events contain the word, and they stay in date order.
        AppFlow.waitFor(compose) { titles() == listOf("春节", "年度家庭聚会") }

        // The search field now holds "团聚", so it is found by that text to clear it.
        compose.onNodeWithText("团聚").performTextClearance()
        compose.onNodeWithText("搜索事件").performTextInput("没有这个")
        AppFlow.waitFor(compose) { titles().isEmpty() }
        compose.onNodeWithText("没有找到匹配的事件").assertIsDisplayed()
    }

    @Test
    fun sortMenuOrdersByNameThenBackByDate() {
        AppFlow.startWithSampleEvents(compose)
        val byDate = titles()
        // The sort button is the Button-role node with no content description; if another such
        // button were added, onNode would match more than one node and fail.
        val sortButton = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)
        compose.onNode(sortButton).performClick()
        compose.onNodeWithText("按名称排序").performClick()
        // Name order must equal Kotlin's default String sort of the same titles, which compares
        // UTF-16 code units.
        AppFlow.waitFor(compose) { titles() == byDate.sorted() }
        compose.onNode(sortButton).performClick()
        compose.onNodeWithText("按日期排序").performClick()
        AppFlow.waitFor(compose) { titles() == byDate }
    }

    @Test
    fun bottomBarSwitchesTabs() {
        AppFlow.startWithSampleEvents(compose)
        compose.onNodeWithText("祝福").performClick()
        compose.onNodeWithText("祝福语生成").assertIsDisplayed()
        compose.onNodeWithText("设置").performClick()
        compose.onNodeWithText("重置数据").assertIsDisplayed()
        compose.onNodeWithText("事件").performClick()
        compose.onNodeWithText("即将到来").assertIsDisplayed()
    }

    @Test
    fun failedBannerHidesItsSlotAndWatchAdKeepsTheAppRunning() {
        val main = AppFlow.startWithSampleEvents(compose)
        main.onActivity { activity ->
            val banner = findBanner(activity.window.decorView)!!
            // ATBannerView.loadAd posts onBannerFailed to the main looper, and in response the app
            // sets the banner's parent container to GONE.
            assertEquals(View.GONE, (banner.parent as View).visibility)
        }
        compose.onNodeWithText("观看广告").performClick()
        compose.waitForIdle()
        // ATInterstitial.isAdReady always returns false, so the press must keep MainActivity
        // resumed and the events tab showing exactly one "即将到来".
        assertEquals(Lifecycle.State.RESUMED, main.state)
        assertEquals(1, compose.onAllNodesWithText("即将到来").fetchSemanticsNodes().size)
    }

    /**
     * Depth-first search of the view tree; it returns the first ATBannerView in child order, or
     * null if there is none.
     */
    private fun findBanner(view: View): ATBannerView? = when (view) {
        is ATBannerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findBanner(view.getChildAt(it)) }
        else -> null
    }
}
