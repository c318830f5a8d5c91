/*
 * Hilt module that builds the storage chain once per application: the context yields the
 * AppDatabase, the database yields the DAO, and the DAO is passed to DatabaseInitializer. Because
 * each provider is @Singleton, every injection shares these single instances.
 */
package com.quarelix.sjnlhx.di

import android.content.Context
import com.quarelix.sjnlhx.data.local.AppDatabase
import com.quarelix.sjnlhx.data.local.CountdownEventDao
import com.quarelix.sjnlhx.data.local.DatabaseInitializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        // Takes the application context so the database is not tied to the lifetime of one screen.
        return AppDatabase.getDatabase(context)
    }
    
    @Provides
    @Singleton
    fun provideCountdownEventDao(database: AppDatabase): CountdownEventDao {
        return database.countdownEventDao()
    }
    
    @Provides
    @Singleton
    fun provideDatabaseInitializer(countdownEventDao: CountdownEventDao): DatabaseInitializer {
        return DatabaseInitializer(countdownEventDao)
    }
}
