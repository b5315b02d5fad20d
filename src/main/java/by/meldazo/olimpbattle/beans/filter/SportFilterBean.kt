package by.meldazo.olimpbattle.beans.filter

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import by.meldazo.olimpbattle.enumes.Sport

/** One sport of the sport filter: whether it is picked and shown, and its place in the list. */
@Entity(tableName = "SportFilter")
data class SportFilterBean(
    @PrimaryKey
    @ColumnInfo(name = "sport")
    val sport: Sport,
    @ColumnInfo(name = "is_selected")
    var isSelected: Boolean,
    @ColumnInfo(name = "is_visible")
    var isVisible: Boolean,
    @ColumnInfo(name = "order")
    var order: Int
)
