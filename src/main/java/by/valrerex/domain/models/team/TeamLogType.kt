package by.valrerex.domain.models.team

/**
 * What a team's change log entry records (the team log's rows and filters); [value] is the type
 * the server's changelog carries and filters by.
 */
enum class TeamLogType(val value: String) {
    TEAM_CREATION("team_creation"),
    TEAM_NAME_CHANGE("team_name_change"),
    TEAM_PHOTO_CHANGE("team_photo_change"),
    TEAM_USER_JOIN("team_user_join"),
    TEAM_USER_LEFT("team_user_left"),
    TEAM_USER_ROLE_CHANGE("team_user_role_change");

    companion object {
        fun of(value: String): TeamLogType? = entries.firstOrNull { it.value == value }
    }
}
