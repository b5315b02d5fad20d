/*
 * Maps the ladder game's v2 replies into ladder domain models: tickets, active and completed
 * coupons, level history, outcomes, predictions, publishing, leaderboards and their filters. The
 * private toEvent, couponStatus and outcomeStatus helpers are shared, so every mapper reads events
 * and statuses the same way. toEvent widens the event id to Long and turns a sport id that no
 * Sport entry has into Sport.All. Every class except the leaderboard mapper implements Mapper and
 * is used through invoke. The leaderboard mapper instead takes the page offset as a second
 * argument, and the corner mapper can also map back to the request enum.
 */
package by.valrerex.remote.mapper.ladder

import by.valrerex.domain.models.common.Sport
import by.valrerex.domain.models.ladder.Corner
import by.valrerex.domain.models.ladder.LadderActiveCoupon
import by.valrerex.domain.models.ladder.LadderCompletedCoupon
import by.valrerex.domain.models.ladder.LadderCouponHistory
import by.valrerex.domain.models.ladder.LadderCouponOutcome
import by.valrerex.domain.models.ladder.LadderCouponStatus
import by.valrerex.domain.models.ladder.LadderEvent
import by.valrerex.domain.models.ladder.LadderLeaderboard
import by.valrerex.domain.models.ladder.LadderLeaderboardFilters
import by.valrerex.domain.models.ladder.LadderTicket
import by.valrerex.domain.models.ladder.LadderTicketPrediction
import by.valrerex.domain.models.ladder.LadderTicketPublish
import by.valrerex.domain.models.ladder.LadderTicketStatus
import by.valrerex.domain.models.ladder.OutcomeStatus
import com.ixdezo.api.v2.responses.ladder.GetAllLadderAttemptLevelsResponseSchema
import com.ixdezo.api.v2.responses.ladder.GetAllOutcomesByLadderAttemptLevelResponse
import com.ixdezo.api.v2.responses.ladder.GetAttemptByIdResponseSchema
import com.ixdezo.api.v2.responses.ladder.GetCompletedUsersAttemptsResponseSchema
import com.ixdezo.api.v2.responses.ladder.GetLadderLeaderboardByIdResponse
import com.ixdezo.api.v2.responses.ladder.GetLadderLeaderboardFilterResponse
import com.ixdezo.api.v2.responses.ladder.GetLadderTicketsStatusResponse
import com.ixdezo.api.v2.responses.ladder.LadderCornerRequest
import com.ixdezo.api.v2.responses.ladder.LadderEventSchema
import com.ixdezo.api.v2.responses.ladder.PostLadderTicketResponse
import com.ixdezo.api.v2.responses.ladder.PostPublishLadderTicketResponse
import com.ixdezo.api.v2.responses.ladder.RequestLadderTicketPredictBodyValidator
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

/*
 * The ladder's response mappers, as LadderDataSourceImpl calls them (written from its calls; one
 * file, as they share the event and status mapping).
 */

private fun LadderEventSchema.toEvent() = LadderEvent(
    id = id.toLong(),
    sport = Sport.entries.firstOrNull { it.id == sportId } ?: Sport.All,
    date = date,
    club1Name = club1Name,
    club2Name = club2Name,
    img1 = img1,
    img2 = img2,
    leagueName = leagueName,
    status = status,
    score = score,
    scoreDetails = scoreDetails,
    isLive = isLive,
    liveStreamUrl = liveStreamUrl,
    isShowLiveTime = isShowLiveTime,
    liveTime = liveTime,
)

/**
 * Matches the status against LadderCouponStatus names while ignoring case, so "active" and
 * "ACTIVE" both give ACTIVE. A status that matches no name also gives ACTIVE instead of throwing.
 */
private fun couponStatus(status: String) =
    LadderCouponStatus.entries.firstOrNull { it.name.equals(status, ignoreCase = true) } ?: LadderCouponStatus.ACTIVE

/**
 * Uses the same case-insensitive name match for outcomes; an unmatched status becomes NOT_PLAYED.
 */
private fun outcomeStatus(status: String) =
    OutcomeStatus.entries.firstOrNull { it.name.equals(status, ignoreCase = true) } ?: OutcomeStatus.NOT_PLAYED

class PostLadderTicketResponseToLadderTicketMapper @Inject constructor() : Mapper<PostLadderTicketResponse, LadderTicket> {
    /**
     * The ticket's id, both attempt counts and the next attempt date are copied in that order.
     */
    override fun invoke(from: PostLadderTicketResponse) =
        LadderTicket(from.id, from.attemptsCount, from.spentAttempts, from.nextAttemptDate)
}

class GetLadderTicketsStatusResponseToLadderTicketStatusMapper @Inject constructor() :
    Mapper<GetLadderTicketsStatusResponse, LadderTicketStatus> {
    /**
     * Copies the free ticket count and the date the next free ticket arrives.
     */
    override fun invoke(from: GetLadderTicketsStatusResponse) = LadderTicketStatus(from.freeTicketsCount, from.nextFreeTicketDate)
}

class GetAttemptByIdResponseSchemaToLadderActiveCouponMapper @Inject constructor() :
    Mapper<GetAttemptByIdResponseSchema, LadderActiveCoupon> {
    /**
     * The reply's expirationDate becomes timerToCancel, and predictedEvent is mapped only when it
     * is present.
     */
    override fun invoke(from: GetAttemptByIdResponseSchema) = LadderActiveCoupon(
        id = from.id,
        number = from.number,
        status = couponStatus(from.status),
        currentLevel = from.currentLevel,
        currentCoins = from.currentCoins,
        currentMultiplier = from.currentMultiplier,
        createdAt = from.createdAt,
        ticketTotalLoot = from.ticketTotalLoot,
        isAvailableToWithdraw = from.isAvailableToWithdraw,
        levelToWithdrawal = from.levelToWithdrawal,
        isPredicted = from.isPredicted,
        timerToCancel = from.expirationDate,
        predictedEvent = from.predictedEvent?.toEvent(),
    )
}

/** The corner's request form both ways: invoke reads the server's, mapTo writes it. */
class LadderCornerRequestToCornerMapper @Inject constructor() : Mapper<LadderCornerRequest, Corner> {
    /**
     * Enum valueOf matches names exactly, so a server corner whose name Corner lacks throws
     * IllegalArgumentException. That exception also fails the prediction and penalty mappers that
     * use this one.
     */
    override fun invoke(from: LadderCornerRequest): Corner = Corner.valueOf(from.name)

    /**
     * Performs the reverse lookup by name, and throws the same way for a Corner with no request
     * counterpart.
     */
    fun mapTo(corner: Corner): LadderCornerRequest = LadderCornerRequest.valueOf(corner.name)
}

class RequestLadderTicketPredictBodyValidatorToLadderTicketPredictionMapper @Inject constructor(
    private val cornerMapper: LadderCornerRequestToCornerMapper,
) : Mapper<RequestLadderTicketPredictBodyValidator, LadderTicketPrediction> {
    /**
     * The corner goes through the injected corner mapper; ticketId and isGoal are copied.
     */
    override fun invoke(from: RequestLadderTicketPredictBodyValidator) =
        LadderTicketPrediction(from.ticketId, cornerMapper(from.corner), from.isGoal)
}

class PostPublishLadderTicketResponseToLadderTicketPublishMapper @Inject constructor() :
    Mapper<PostPublishLadderTicketResponse, LadderTicketPublish> {
    /**
     * Only the user's attempt id is kept.
     */
    override fun invoke(from: PostPublishLadderTicketResponse) = LadderTicketPublish(from.ladderUserAttemptId)
}

class GetAllLadderAttemptLevelsResponseSchemaToLadderCouponHistoryMapper @Inject constructor() :
    Mapper<GetAllLadderAttemptLevelsResponseSchema, LadderCouponHistory> {
    /**
     * Flattens the level's event into the history's own event fields rather than nesting a
     * LadderEvent.
     */
    override fun invoke(from: GetAllLadderAttemptLevelsResponseSchema): LadderCouponHistory {
        // The event is mapped once up front, so the sport lookup and the field copies below share
        // one LadderEvent.
        val event = from.event.toEvent()
        // devInfo is always null from this mapper.
        return LadderCouponHistory(
            id = from.id,
            level = from.level,
            date = from.date,
            outcomeStatus = outcomeStatus(from.outcomeStatus),
            outcome = from.outcome,
            inputCoins = from.inputCoins,
            ticketMultiplier = from.ticketMultiplier,
            eventId = from.event.id,
            eventSport = event.sport,
            eventDate = event.date,
            eventClub1Name = event.club1Name,
            eventClub2Name = event.club2Name,
            eventImg1 = event.img1,
            eventImg2 = event.img2,
            eventLeagueName = event.leagueName,
            eventStatus = event.status,
            eventScore = event.score,
            eventScoreDetails = event.scoreDetails,
            eventIsLive = event.isLive,
            eventLiveStreamUrl = event.liveStreamUrl,
            isShowLiveTime = event.isShowLiveTime,
            eventLiveTime = event.liveTime,
            devInfo = null,
        )
    }
}

class GetAllOutcomesByLadderAttemptLevelResponseToLadderCouponOutcomeMapper @Inject constructor() :
    Mapper<GetAllOutcomesByLadderAttemptLevelResponse, LadderCouponOutcome> {
    /**
     * Unlike the history mapper, this one keeps the outcome's event nested as a LadderEvent.
     */
    override fun invoke(from: GetAllOutcomesByLadderAttemptLevelResponse) = LadderCouponOutcome(
        id = from.id,
        outcome = from.outcome,
        multiplier = from.multiplier,
        outcomeStatus = outcomeStatus(from.outcomeStatus),
        isSelected = from.isSelected,
        event = from.event.toEvent(),
    )
}

class GetCompletedUsersAttemptsResponseSchemaToLadderCompletedCouponMapper @Inject constructor() :
    Mapper<GetCompletedUsersAttemptsResponseSchema, List<LadderCompletedCoupon>> {
    /**
     * Produces one LadderCompletedCoupon per attempt, in the reply's order; an empty attempts list
     * gives an empty list.
     */
    override fun invoke(from: GetCompletedUsersAttemptsResponseSchema) = from.attempts.map {
        LadderCompletedCoupon(it.id, it.number, couponStatus(it.status), it.currentLevel, it.currentCoins)
    }
}

/** The users of a page that starts at [offset]; each one's position follows from it. */
class GetLadderLeaderboardByIdResponseToLadderLeaderboardMapper @Inject constructor() {
    /**
     * Positions are one-based and continue across pages: with offset 20, the first user gets 21
     * and the third gets 23. The caller's own entry, me, always gets position 0 and is null when
     * the reply has none.
     */
    operator fun invoke(response: GetLadderLeaderboardByIdResponse, offset: Int) = LadderLeaderboard(
        total = response.total,
        users = response.users.mapIndexed { index, user -> user.toUser(offset + index + 1) },
        me = response.me?.toUser(0),
    )

    /**
     * The position goes ahead of the fields copied from the reply, as User's first value.
     */
    private fun GetLadderLeaderboardByIdResponse.User.toUser(position: Int) =
        LadderLeaderboard.User(position, userId, profileName, photo, level, coins)
}

class GetLadderLeaderboardFilterResponseToLadderLeaderboardFiltersMapper @Inject constructor() :
    Mapper<GetLadderLeaderboardFilterResponse, LadderLeaderboardFilters> {
    /**
     * Each leaderboard becomes a filter entry of id and name, in the reply's order.
     */
    override fun invoke(from: GetLadderLeaderboardFilterResponse) =
        LadderLeaderboardFilters(from.leaderboards.map { LadderLeaderboardFilters.Leaderboard(it.id, it.name) })
}
