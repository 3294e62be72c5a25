package com.prisatra.healingfrequencies.data.db

import androidx.room.RoomDatabase

abstract class PlaylistDB : RoomDatabase() {


    companion object {
        @Volatile
        private var instance: PlaylistDB? = null
        private var instanceLock = Any()
        private val fallbackInstance: PlaylistDB? = null

    }


}
