/*
 * Room entity for a countdown event, with helpers that measure the time left from the current
 * clock. When a repeating event's target has passed, the days, hour-of-day and minute-of-hour
 * helpers move the target forward by whole intervals to the next occurrence, but getRemainingHours
 * and getRemainingMinutes do not. Each helper reads Date() on its own, so the parts combined in
 * getFormattedRemainingTime come from slightly different instants.
 */
package com.quarelix.sjnlhx.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "countdown_events")
data class CountdownEvent(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val title: String,
    val description: String = "",
    @ColumnInfo(name = "date")
    val targetDate: Date,
    val isCompleted: Boolean = false,
    val createdAt: Date = Date(),
    val updatedAt: Date = Date(),
    val color: Int = 0xFF6200EE.toInt(), // 默认紫色
    val isRepeating: Boolean = false, // 是否每N天重复
    val repeatInterval: Int = 0 // 重复间隔（天数），0表示不重复
) {
    fun getRemainingDays(): Long {
        val now = Date()
        val diff = targetDate.time - now.time
        
        if (isRepeating && repeatInterval > 0 && diff < 0) {
            // 如果是重复事件且当前日期已经超过目标日期，计算下一个重复日期
            val daysSinceTarget = -diff / (repeatInterval * 24L * 60 * 60 * 1000)
            // daysSinceTarget counts whole intervals already elapsed. For a 7-day event 10 days
            // past its target it is 1, so the next target falls 2 intervals (14 days) after the
            // original and 4 days remain.
            val nextTargetTime = targetDate.time + ((daysSinceTarget + 1) * repeatInterval * 24 * 60 * 60 * 1000)
            val nextTargetDate = Date(nextTargetTime)
            val nextDiff = nextTargetDate.time - now.time
            return nextDiff / (24 * 60 * 60 * 1000)
        }
        
        // Integer division truncates toward zero, so less than one day either ahead or overdue
        // gives 0, and a non-repeating event 36 hours overdue gives -1.
        return diff / (24 * 60 * 60 * 1000)
    }
    
    fun getRemainingHours(): Long {
        val now = Date()
        val diff = targetDate.time - now.time
        return diff / (60 * 60 * 1000)
    }
    
    fun getRemainingMinutes(): Long {
        val now = Date()
        val diff = targetDate.time - now.time
        return diff / (60 * 1000)
    }
    
    fun getRemainingHoursOfDay(): Long {
        val now = Date()
        var diff = targetDate.time - now.time
        
        if (isRepeating && repeatInterval > 0 && diff < 0) {
            val daysSinceTarget = -diff / (repeatInterval * 24L * 60 * 60 * 1000)
            val nextTargetTime = targetDate.time + ((daysSinceTarget + 1) * repeatInterval * 24 * 60 * 60 * 1000)
            val nextTargetDate = Date(nextTargetTime)
            diff = nextTargetDate.time - now.time
        }
        
        // The remainder keeps the sign of diff, so an overdue non-repeating event gives zero or a
        // negative hour.
        return (diff / (60 * 60 * 1000)) % 24
    }
    
    fun getRemainingMinutesOfHour(): Long {
        val now = Date()
        var diff = targetDate.time - now.time
        
        if (isRepeating && repeatInterval > 0 && diff < 0) {
            val daysSinceTarget = -diff / (repeatInterval * 24L * 60 * 60 * 1000)
            val nextTargetTime = targetDate.time + ((daysSinceTarget + 1) * repeatInterval * 24 * 60 * 60 * 1000)
            val nextTargetDate = Date(nextTargetTime)
            diff = nextTargetDate.time - now.time
        }
        
        return (diff / (60 * 1000)) % 60
    }
    
    fun isOverdue(): Boolean {
        if (isRepeating && repeatInterval > 0) {
            // 重复事件不会过期
            return false
        }
        return Date().after(targetDate)
    }
    
    fun getFormattedRemainingTime(): String {
        val days = getRemainingDays()
        val hours = getRemainingHoursOfDay()
        val minutes = getRemainingMinutesOfHour()
        
        // The branches show the largest positive unit and everything below it. For example, 1 day
        // 3 h 5 min shows all three parts. An overdue non-repeating event has no positive part and
        // falls through to the expired text.
        return when {
            days > 0 -> "${days}天${hours}小时${minutes}分钟"
            hours > 0 -> "${hours}小时${minutes}分钟"
            minutes > 0 -> "${minutes}分钟"
            else -> "已到期"
        }
    }
}
