/*
 * Room database for app details, songs, categories, frequencies, the category-song link entity and
 * four timing entities. SongListConverter is registered so list-typed columns can be stored. The
 * companion's invoke builds one shared instance lazily under a lock, and callers reach the data
 * through healingPlaylistDao(). It is at version 2 and exports no schema.
 */
package com.prisatra.healingfrequencies.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.data.dao.LocalDataSource
import app.model.AppDetails
import app.model.AppDetailsTime
import app.model.CategoriesTime
import app.model.Category
import app.model.CategorySongs
import app.model.FrequenciesTime
import app.model.Frequency
import app.model.Song
import app.model.SongsTime
import app.util.SongListConverter

@Database(
    entities = [AppDetails::class, Song::class, Category::class, CategorySongs::class, Frequency::class,
        AppDetailsTime::class, CategoriesTime::class, SongsTime::class, FrequenciesTime::class],
    version = 2, exportSchema = false
)
@TypeConverters(SongListConverter::class)
abstract class HealingFrequenciesDB : RoomDatabase() {

    /**
     * Room generates the implementation of this accessor.
     */
    abstract fun healingPlaylistDao(): LocalDataSource

    companion object {
        @Volatile private var instance: HealingFrequenciesDB? = null
        private val fallbackInstance: HealingFrequenciesDB? = null
        private val instanceLock = Any()

        // Callers query on the main thread too, so Room is told to allow it.
        operator fun invoke(context: Context) = instance ?: synchronized(instanceLock) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a database. Using the application context keeps the singleton from holding
            // an Activity.
            instance ?: Room.databaseBuilder(context.applicationContext, HealingFrequenciesDB::class.java, "healing_frequencies.db")
                .allowMainThreadQueries().build().also { instance = it }
        }
    }


}
