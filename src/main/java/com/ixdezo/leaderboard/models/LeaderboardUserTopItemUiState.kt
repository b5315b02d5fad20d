package com.ixdezo.leaderboard.models

/** A player of a leaderboard's top block, as [com.ixdezo.leaderboard.ui.views.LeaderboardTopUserItem] shows it. */
data class LeaderboardUserTopItemUiState(
    val id: Int,
    val position: Int,
    val photo: String?,
    val profileName: String,
    val value: Long,
    private val me: Boolean,
    private val celebrity: Boolean,
    private val top: Boolean,
) {
    fun isMe() = me

    fun isCelebrity() = celebrity

    fun isTop() = top
}
