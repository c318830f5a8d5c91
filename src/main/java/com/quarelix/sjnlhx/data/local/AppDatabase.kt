/*
 * Defines the Room database for the CountdownEvent table, using Converters for its Date fields,
 * and hands out one shared instance through getDatabase.
 */
package com.quarelix.sjnlhx.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.quarelix.sjnlhx.domain.model.CountdownEvent

@Database(
    entities = [CountdownEvent::class],
    version = 2,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun countdownEventDao(): CountdownEventDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * The first call builds the database from the application context, so no Activity is held,
         * and later calls return the cached INSTANCE. Because of the destructive fallback, a
         * schema version change without a migration drops and recreates the tables, and stored
         * events are lost.
         */
        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "smart_countdown_database"
                )
                .fallbackToDestructiveMigration()
                .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
