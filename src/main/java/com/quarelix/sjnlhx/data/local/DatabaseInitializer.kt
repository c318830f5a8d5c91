/*
 * Seeds an empty countdown_events table with ten sample events dated relative to today.
 * initializeDatabase reads the table once, and only if that snapshot is empty does it build the
 * samples with createSampleEvents and insert them through the DAO. addDaysToDate computes each
 * target date. The check looks only at emptiness, so after a user deletes every event the samples
 * return on the next call.
 */
package com.quarelix.sjnlhx.data.local

import com.quarelix.sjnlhx.domain.model.CountdownEvent
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class DatabaseInitializer @Inject constructor(
    private val countdownEventDao: CountdownEventDao
) {

    suspend fun initializeDatabase() {
        // first() takes only the current table contents from the Flow and then stops collecting,
        // so this call returns instead of watching for changes.
        val existingEvents = countdownEventDao.getAllEvents().first()

        if (existingEvents.isEmpty()) {
            val sampleEvents = createSampleEvents()
            // Each insert is a separate write, done in list order rather than date order.
            sampleEvents.forEach { event ->
                countdownEventDao.insertEvent(event)
            }
        }
    }

    private fun createSampleEvents(): List<CountdownEvent> {
        // All offsets start from this moment in the default time zone, so each sample keeps the
        // current time of day.
        val calendar = Calendar.getInstance()
        calendar.time = Date()

        // The 0xFF… colour literals exceed Int.MAX_VALUE, so Kotlin types them as Long. toInt()
        // keeps the low 32 bits, which gives a negative Int.
        return listOf(
            CountdownEvent(
                title = "盛大婚礼庆典",
                description = "期待已久的盛大婚礼庆典，与亲朋好友共同见证这美好时刻",
                targetDate = addDaysToDate(calendar.time, 278),
                isRepeating = false,
                color = 0xFFE91E63.toInt()
            ),
            CountdownEvent(
                title = "Alpha项目发布",
                description = "重要项目Alpha的正式发布，标志着团队努力的成果",
                targetDate = addDaysToDate(calendar.time, 395),
                isRepeating = false,
                color = 0xFF2196F3.toInt()
            ),
            CountdownEvent(
                title = "年度家庭聚会",
                description = "一年一度的家庭聚会，与远方的亲人团聚",
                targetDate = addDaysToDate(calendar.time, 594),
                isRepeating = true,
                repeatInterval = 365,
                color = 0xFF4CAF50.toInt()
            ),
            CountdownEvent(
                title = "徒步冒险之旅",
                description = "期待已久的徒步冒险之旅，探索大自然的美丽",
                targetDate = addDaysToDate(calendar.time, 253),
                isRepeating = false,
                color = 0xFFFF9800.toInt()
            ),
            CountdownEvent(
                title = "Sarah生日派对",
                description = "Sarah的生日派对，准备特别的惊喜和礼物",
                targetDate = addDaysToDate(calendar.time, 357),
                isRepeating = true,
                repeatInterval = 365,
                color = 0xFF9C27B0.toInt()
            ),
            CountdownEvent(
                title = "社区清洁日",
                description = "社区清洁日，为我们的社区贡献一份力量",
                targetDate = addDaysToDate(calendar.time, 329),
                isRepeating = true,
                repeatInterval = 365,
                color = 0xFF607D8B.toInt()
            ),
            CountdownEvent(
                title = "2024技术大会",
                description = "2024年技术大会，了解最新的技术趋势和创新",
                targetDate = addDaysToDate(calendar.time, 180),
                isRepeating = false,
                color = 0xFF795548.toInt()
            ),
            CountdownEvent(
                title = "跨年派对",
                description = "跨年派对，与朋友一起迎接新的一年",
                targetDate = addDaysToDate(calendar.time, 15),
                isRepeating = true,
                repeatInterval = 365,
                color = 0xFFF44336.toInt()
            ),
            CountdownEvent(
                title = "春节",
                description = "春节，与家人团聚，享受传统节日的温馨",
                targetDate = addDaysToDate(calendar.time, 45),
                isRepeating = true,
                repeatInterval = 365,
                color = 0xFFFF5722.toInt()
            ),
            CountdownEvent(
                title = "毕业典礼",
                description = "毕业典礼，人生的重要里程碑",
                targetDate = addDaysToDate(calendar.time, 120),
                isRepeating = false,
                color = 0xFF3F51B5.toInt()
            )
        )
    }

    /**
     * Works on a fresh Calendar, so the caller's calendar is left untouched. Adding to DATE rolls
     * over month and year ends: day 20 of a 31-day month plus 15 gives day 4 of the next month.
     */
    private fun addDaysToDate(date: Date, days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DATE, days)
        return calendar.time
    }
}
