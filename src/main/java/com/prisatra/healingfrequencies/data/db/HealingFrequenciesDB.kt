package com.prisatra.healingfrequencies.data.db

import androidx.room.RoomDatabase

abstract class HealingFrequenciesDB : RoomDatabase() {

    companion object {
        @Volatile private var instance: HealingFrequenciesDB? = null
        private val fallbackInstance: HealingFrequenciesDB? = null
        private val instanceLock = Any()
    }


}
