package by.meldazo.olimpbattle.domain.entity.news

import java.util.Date

/**
 * A news entry as the news list's items (BaseNewsItem and its kinds) show it: its text with the
 * spans that style and link parts of it, its picture, the label icon, what a tap on it opens, and
 * the action it asks for (follow, a team invitation or request, a tournament to join or predict)
 * with how far the player has answered it.
 */
data class News(
    val id: Long,
    val text: String,
    val createdAt: Date,
    val img: Img,
    val spans: List<Spans>,
    val iconType: IconType,
    val content: Content,
    val actionType: Action,
) {

    /** The picture: whose it is ([type], [id]) and where it loads from. */
    data class Img(val id: Long?, val imgUrl: String?, val type: ReplacementType)

    /**
     * A styled part of the text, [start] until [end]; a clickable one opens what [type] and [id]
     * (or [url]) name, a celebrity's ends in the celebrity mark.
     */
    data class Spans(
        val start: Int,
        val end: Int,
        val isBold: Boolean,
        val color: Color,
        val isClickable: Boolean,
        val isCelebrity: Boolean,
        val type: ReplacementType,
        val id: Long?,
        val url: String?,
        val fanclubId: Long?,
    ) {
        enum class Color { BLACK, RED, GREEN, DARK_RED, YELLOW, BLUE }
    }

    /** What a text's placeholder stands for, and so what tapping it opens. */
    enum class ReplacementType {
        PARAM_VALUE,
        USER,
        TEAM,
        TOURNAMENT,
        TOURNAMENT_TABLE,
        TOURNAMENT_TABLE_CONFERENCE,
        TOURNAMENT_TABLE_DIVISION,
        TOURNAMENT_STANDING,
        FANCLUB,
        CALENDAR,
        URL,
    }

    /** The table filter a conference or division link opens the table with. */
    enum class TournamentTableType(val value: Int) { CONFERENCE(1), DIVISION(2) }

    enum class IconType { USER, TEAM, CUP, TICKET, TRANSFER, FACEBOOK, NO_LABEL }

    /** What tapping the entry outside its links opens; NO_ACTION leaves it untappable. */
    data class Content(val id: Long?, val type: Type) {
        enum class Type {
            USER,
            TEAM,
            TOURNAMENT,
            TOURNAMENT_LEADERBOARD,
            TOURNAMENT_STANDING,
            TOURNAMENT_TEAM_CALENDAR,
            EXPRESS_PREDICTIONS,
            CALENDAR_MATCH,
            TOURNAMENT_TABLE,
            NO_ACTION,
        }
    }

    /** The action the entry asks of the player, and its [status]; [None] for a plain entry. */
    sealed class Action(val status: Status) {
        class None : Action(Status.NotInteracted)
        class FollowUnFollow(val userId: Long, status: Status) : Action(status)
        class JoinInTeamRequest(val userId: Long, val teamId: Long, status: Status) : Action(status)
        class InvitationInTeam(val teamId: Long, val teamName: String?, status: Status) : Action(status)
        class InviteInTournament(val tournamentId: Long, val startDate: Date?, status: Status) : Action(status)
        class PredictTournament(val tournamentId: Long, val startDate: Date?, status: Status) : Action(status)

        enum class Status { NotInteracted, Accepted, Declined, Interacted, Expired }
    }
}
