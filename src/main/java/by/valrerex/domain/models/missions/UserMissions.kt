package by.valrerex.domain.models.missions

/** One mission of a cup as the player plays it: what to do, and how far the player has got. */
data class UserMissions(
    val id: Long,
    val title: String,
    val description: String,
    val status: MissionsCup.CupStatus,
    val progress: Int,
    val target: Int,
)
