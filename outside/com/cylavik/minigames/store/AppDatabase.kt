/*
 * Declares the abstract Room database, with one accessor for each of its two DAOs.
 */
package com.cylavik.minigames.store

import androidx.room.RoomDatabase
import dao.GameResultDao
import dao.LeaderboardDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun getGameResultDao(): GameResultDao

    abstract fun getLeaderboardDao(): LeaderboardDao
}
