/*
 * Converts Date to and from fixed-width, zero-padded text for Room at whole-second precision in
 * the JVM default time zone, so milliseconds are dropped on each save.
 */
package com.quarelix.sjnlhx.data.local

import androidx.room.TypeConverter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Converters {
    private val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    @TypeConverter
    fun fromDate(value: Date?): String? {
        return value?.let { formatter.format(it) }
    }

    @TypeConverter
    fun toDate(value: String?): Date? {
        return value?.let {
            try {
                // Text that cannot be parsed reads back as null instead of failing the query.
                formatter.parse(it)
            } catch (e: Exception) {
                null
            }
        }
    }
}
