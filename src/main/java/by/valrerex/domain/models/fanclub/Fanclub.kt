package by.valrerex.domain.models.fanclub

/** A fan club (a stocks league) as a popup names it. */
data class Fanclub(
    val id: Int,
    val name: String,
    val img: String,
)
