/*
 * Plain data holders with no logic beyond two getter aliases. LadderCornerRequest is the shared
 * corner vocabulary: a corner pick and a ticket prediction both carry it, and so does the penalty
 * game's prediction answer. LadderEventSchema is nested in three places: an attempt's optional
 * predicted event, each played level and each offered outcome. GetAttemptByIdResponseSchema
 * doubles as the element type of the completed-attempts list. The leaderboard filter supplies
 * leaderboard ids and names, and a leaderboard answer gives a total, its rows and an optional own
 * row.
 */
package com.ixdezo.api.v2.responses.ladder

import com.squareup.moshi.Json
import java.util.Date

/*
 * The ladder's v2 answers and bodies (LadderService). No file of the first commit gives their JSON;
 * the names follow the mappers' and models' fields in the neighbours' snake_case style.
 */

/** A corner of the gates, as a ladder ticket's or a penalty's prediction sends it. */
enum class LadderCornerRequest {
    @Json(name = "left_top") LEFT_TOP,
    @Json(name = "center_top") CENTER_TOP,
    @Json(name = "right_top") RIGHT_TOP,
    @Json(name = "left_bottom") LEFT_BOTTOM,
    @Json(name = "center_bottom") CENTER_BOTTOM,
    @Json(name = "right_bottom") RIGHT_BOTTOM,
}

/**
 * A corner pick with an optional coin amount.
 */
data class LadderCornerRequestBody(
    @Json(name = "corner") val ladderCornerRequest: LadderCornerRequest,
    @Json(name = "coins") val coins: Long?,
)

/** The success flag of the calls that change an attempt. */
data class LadderSuccessResponse(
    @Json(name = "success") val success: Boolean,
) {
    /**
     * Alias returning the success property unchanged.
     */
    fun isSuccess() = success
}

data class GetLadderRulesResponse(
    @Json(name = "rules") val ladderRules: String,
) {
    /**
     * Returns the rules text unchanged, under a shorter name than the property's getter.
     */
    fun getRules() = ladderRules
}

/**
 * A created ticket's id and its attempt counters; nextAttemptDate may be null.
 */
data class PostLadderTicketResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "attempts_count") val attemptsCount: Int,
    @Json(name = "spent_attempts") val spentAttempts: Int,
    @Json(name = "next_attempt_date") val nextAttemptDate: Date?,
)

/**
 * The free-ticket count and, when given, the next free ticket's date.
 */
data class GetLadderTicketsStatusResponse(
    @Json(name = "free_tickets_count") val freeTicketsCount: Int,
    @Json(name = "next_free_ticket_date") val nextFreeTicketDate: Date?,
)

/**
 * A prediction on a ticket: a corner, named as in LadderCornerRequestBody, and whether it is a
 * goal.
 */
data class RequestLadderTicketPredictBodyValidator(
    @Json(name = "ticket_id") val ticketId: Long,
    @Json(name = "corner") val corner: LadderCornerRequest,
    @Json(name = "is_goal") val isGoal: Boolean,
)

/**
 * Returns ladder_user_attempt_id, the key TransactionsResponse.AdditionalInfo also reads (as Long?
 * there, Int here).
 */
data class PostPublishLadderTicketResponse(
    @Json(name = "ladder_user_attempt_id") val ladderUserAttemptId: Int,
)

/** A match a coupon's level or outcome is about. */
data class LadderEventSchema(
    @Json(name = "id") val id: Int,
    @Json(name = "sport_id") val sportId: Int,
    @Json(name = "date") val date: Date,
    @Json(name = "club1_name") val club1Name: String,
    @Json(name = "club2_name") val club2Name: String,
    @Json(name = "img1") val img1: String?,
    @Json(name = "img2") val img2: String?,
    @Json(name = "league_name") val leagueName: String?,
    @Json(name = "status") val status: Int,
    @Json(name = "score") val score: String?,
    @Json(name = "score_details") val scoreDetails: String?,
    @Json(name = "is_live") val isLive: Boolean,
    @Json(name = "live_stream_url") val liveStreamUrl: String?,
    @Json(name = "is_show_live_time") val isShowLiveTime: Boolean,
    @Json(name = "live_time") val liveTime: String?,
)

/** A coupon of the user's (an attempt on the ladder) with its state. */
data class GetAttemptByIdResponseSchema(
    @Json(name = "id") val id: Int,
    @Json(name = "number") val number: Int,
    @Json(name = "status") val status: String,
    @Json(name = "current_level") val currentLevel: Int,
    @Json(name = "current_coins") val currentCoins: Int,
    @Json(name = "current_multiplier") val currentMultiplier: Float,
    @Json(name = "created_at") val createdAt: Date,
    @Json(name = "ticket_total_loot") val ticketTotalLoot: Int,
    @Json(name = "is_available_to_withdraw") val isAvailableToWithdraw: Boolean,
    @Json(name = "level_to_withdrawal") val levelToWithdrawal: Int,
    @Json(name = "is_predicted") val isPredicted: Boolean,
    @Json(name = "expiration_date") val expirationDate: Date?,
    @Json(name = "predicted_event") val predictedEvent: LadderEventSchema?,
)

/**
 * A list of attempts, each with the same fields as GetAttemptByIdResponseSchema, including its
 * optional predicted event.
 */
data class GetCompletedUsersAttemptsResponseSchema(
    @Json(name = "attempts") val attempts: List<GetAttemptByIdResponseSchema>,
)

/** A level a coupon has played: the match predicted and its outcome. */
data class GetAllLadderAttemptLevelsResponseSchema(
    @Json(name = "id") val id: Int,
    @Json(name = "level") val level: Int,
    @Json(name = "date") val date: Date?,
    @Json(name = "outcome_status") val outcomeStatus: String,
    @Json(name = "outcome") val outcome: String?,
    @Json(name = "input_coins") val inputCoins: Int?,
    @Json(name = "ticket_multiplier") val ticketMultiplier: Float?,
    @Json(name = "event") val event: LadderEventSchema,
)

/** An outcome a level offers to predict. */
data class GetAllOutcomesByLadderAttemptLevelResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "outcome") val outcome: String?,
    @Json(name = "multiplier") val multiplier: Float?,
    @Json(name = "outcome_status") val outcomeStatus: String,
    @Json(name = "is_selected") val isSelected: Boolean?,
    @Json(name = "event") val event: LadderEventSchema,
)

/**
 * One leaderboard: a total count, the listed users, and the user's own row, which may be null.
 */
data class GetLadderLeaderboardByIdResponse(
    @Json(name = "total") val total: Int,
    @Json(name = "users") val users: List<User>,
    @Json(name = "me") val me: User?,
) {
    // A leaderboard row, keyed by user_id rather than id.
    data class User(
        @Json(name = "user_id") val userId: Int,
        @Json(name = "profile_name") val profileName: String,
        @Json(name = "photo") val photo: String?,
        @Json(name = "level") val level: Int,
        @Json(name = "coins") val coins: Int,
    )
}

/**
 * The leaderboards to choose from; each id is a Long, unlike the Int ids of the other ladder
 * schemas.
 */
data class GetLadderLeaderboardFilterResponse(
    @Json(name = "leaderboards") val leaderboards: List<Leaderboard>,
) {
    data class Leaderboard(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
    )
}
