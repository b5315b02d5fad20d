package com.ixdezo.chats.ui.viewstate

/** A result of the chats search: a user or a team ([type] says which view state is set). */
data class SearchItemViewState(
    val userViewState: ChatUserViewState?,
    val teamViewState: ChatTeamViewState?,
    val type: Type,
) {
    enum class Type { USER, TEAM }
}

/** A user found by the chats search; [isFollowed] puts the user among the friends. */
data class ChatUserViewState(
    val uid: String,
    val profileName: String,
    val teamID: String?,
    val teamName: String?,
    val photo: String?,
    val isFollowed: Boolean? = null,
)

/** A team found by the chats search. */
data class ChatTeamViewState(
    val name: String,
    val img: String?,
    val membersCount: Int,
)
