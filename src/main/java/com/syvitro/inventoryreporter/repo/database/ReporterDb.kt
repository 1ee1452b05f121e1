/*
 * Defines the Room database that stores menu rows, plus one lazily built instance shared across
 * the process.
 */
package com.syvitro.inventoryreporter.repo.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.syvitro.inventoryreporter.repo.database.dao.MenuDao
import com.syvitro.inventoryreporter.repo.model.MenuModel

/**
 * The local store of the menus the server gave at login.
 */
@Database(entities = [MenuModel::class], version = 1, exportSchema = false)
abstract class ReporterDb : RoomDatabase() {

    abstract fun menuDao(): MenuDao

    companion object {
        @Volatile
        private var instance: ReporterDb? = null

        fun getInstance(context: Context): ReporterDb =
            instance ?: synchronized(this) {
                // This second check runs under the lock, so two threads that both pass the first
                // check still build only one database. The application context keeps an Activity
                // from being held.
                instance ?: Room.databaseBuilder(context.applicationContext, ReporterDb::class.java, "reporter.db")
                    .build().also { instance = it }
            }
    }
}
