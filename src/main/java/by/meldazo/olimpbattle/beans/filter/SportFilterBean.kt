package by.meldazo.olimpbattle.beans.filter

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import by.meldazo.olimpbattle.enumes.Sport
import com.ixdezo.legacy.strings.R

/** One sport of the sport filter: whether it is picked and shown, and its place in the list. */
@Entity(tableName = "SportFilter")
data class SportFilterBean(
    @PrimaryKey
    @ColumnInfo(name = "sport")
    val sport: Sport,
    @ColumnInfo(name = "is_selected")
    override var isSelected: Boolean,
    @ColumnInfo(name = "is_visible")
    override var isVisible: Boolean,
    @ColumnInfo(name = "order")
    override var order: Int
) : Filter {

    override val name: String?
        get() = null

    /** The sport's name, as the tournaments' sport filter names it. */
    override val nameId: Int
        get() = when (sport) {
            Sport.All -> R.string.common_filter_button_select_all
            Sport.FOOTBALL -> R.string.sports_1
            Sport.HOCKEY -> R.string.sports_2
            Sport.TENNIS -> R.string.sports_3
            Sport.BASKETBALL -> R.string.sports_5
            Sport.SPECIAL -> R.string.sports_7
        }
}
