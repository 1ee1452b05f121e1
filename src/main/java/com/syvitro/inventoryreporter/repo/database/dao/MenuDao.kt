/*
 * Room queries on the menu table: a bulk upsert, a blocking read, an observed row count and a
 * delete-all.
 */
package com.syvitro.inventoryreporter.repo.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvitro.inventoryreporter.repo.model.MenuModel

@Dao
interface MenuDao {

    /**
     * A row whose webUrl key already exists is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(menus: List<MenuModel>)

    /**
     * This query blocks, and the builder allows no main-thread queries.
     */
    @Query("SELECT * FROM menu")
    fun getAllSync(): List<MenuModel>?

    @Query("SELECT COUNT(*) FROM menu")
    fun count(): LiveData<Int>

    @Query("DELETE FROM menu")
    fun deleteAll()
}
