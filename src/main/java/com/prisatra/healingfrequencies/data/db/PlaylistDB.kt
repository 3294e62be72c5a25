/*
 * Separate Room database file, "playlist.db", holding playlists and their songs, reached through
 * FavoritesDao. Because it is apart from the catalogue database, it has its own version. It uses
 * the same lazily built, lock-guarded singleton as HealingFrequenciesDB.
 */
package com.prisatra.healingfrequencies.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.dao.FavoritesDao
import app.model.Playlist
import app.model.PlaylistSong

@Database(entities = [Playlist::class, PlaylistSong::class], version = 2, exportSchema = false)
abstract class PlaylistDB : RoomDatabase() {

    abstract fun playlistDao(): FavoritesDao

    companion object {
        @Volatile
        private var instance: PlaylistDB? = null
        private var instanceLock = Any()
        private val fallbackInstance: PlaylistDB? = null

        operator fun invoke(context: Context) = instance ?: synchronized(instanceLock) {
            // The re-check under the lock ensures only one database is built, and the application
            // context keeps Activities out of the singleton.
            instance ?: Room.databaseBuilder(context.applicationContext, PlaylistDB::class.java, "playlist.db")
                .allowMainThreadQueries().build().also { instance = it }
        }
    }


}
