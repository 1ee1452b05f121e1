package com.syvitro.inventoryreporter.repo.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A menu the server allows the user, saved locally at login. webUrl holds the menu type.
 */
@Entity(tableName = "menu")
data class MenuModel(
    @PrimaryKey
    @SerializedName("WebUrl")
    var webUrl: String = "",
    @SerializedName("MenuName")
    var menuName: String? = null
)
