package by.meldazo.olimpbattle.beans.fastbet

import by.meldazo.olimpbattle.beans.filter.Filter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A league of a competition, one choice of the competition's league filter. Two leagues are the
 * same league when their id and name are; the choice state is left out of that.
 */
data class LeagueBean(
    @SerializedName("id")
    @Expose
    val leagueId: Int,
    @SerializedName("name")
    @Expose
    override val name: String?,
) : Filter {
    override val nameId: Int
        get() = 0
    override var isVisible: Boolean = true
    override var isSelected: Boolean = false
    override var order: Int = 0
}
