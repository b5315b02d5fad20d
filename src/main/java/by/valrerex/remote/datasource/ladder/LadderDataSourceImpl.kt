/*
 * Fetches and sends ladder data over the network and turns each raw response into a domain model.
 * Every call goes through one LadderService built on first use. It hands the raw response to one
 * of the injected mappers and returns the mapped value, and most list responses are mapped one
 * element at a time with the same mapper. Most calls switch to ioDispatcher for both the request
 * and the mapping, while the leaderboard-filter, leaderboard and rules calls stay on the caller's
 * coroutine context. Two write calls throw BofpException when the service reports no success, so
 * callers see that outcome as an exception rather than as a return value.
 */
package by.valrerex.remote.datasource.ladder

import by.valrerex.data.datasource.LadderDataSource
import by.valrerex.domain.models.ladder.Corner
import by.valrerex.domain.models.ladder.LadderActiveCoupon
import by.valrerex.domain.models.ladder.LadderCompletedCoupon
import by.valrerex.domain.models.ladder.LadderCouponHistory
import by.valrerex.domain.models.ladder.LadderCouponOutcome
import by.valrerex.domain.models.ladder.LadderLeaderboard
import by.valrerex.domain.models.ladder.LadderLeaderboardFilters
import by.valrerex.domain.models.ladder.LadderTicket
import by.valrerex.domain.models.ladder.LadderTicketPrediction
import by.valrerex.domain.models.ladder.LadderTicketPublish
import by.valrerex.domain.models.ladder.LadderTicketStatus
import by.valrerex.remote.mapper.ladder.GetAllLadderAttemptLevelsResponseSchemaToLadderCouponHistoryMapper
import by.valrerex.remote.mapper.ladder.GetAllOutcomesByLadderAttemptLevelResponseToLadderCouponOutcomeMapper
import by.valrerex.remote.mapper.ladder.GetAttemptByIdResponseSchemaToLadderActiveCouponMapper
import by.valrerex.remote.mapper.ladder.GetCompletedUsersAttemptsResponseSchemaToLadderCompletedCouponMapper
import by.valrerex.remote.mapper.ladder.GetLadderLeaderboardByIdResponseToLadderLeaderboardMapper
import by.valrerex.remote.mapper.ladder.GetLadderLeaderboardFilterResponseToLadderLeaderboardFiltersMapper
import by.valrerex.remote.mapper.ladder.GetLadderTicketsStatusResponseToLadderTicketStatusMapper
import by.valrerex.remote.mapper.ladder.LadderCornerRequestToCornerMapper
import by.valrerex.remote.mapper.ladder.PostLadderTicketResponseToLadderTicketMapper
import by.valrerex.remote.mapper.ladder.PostPublishLadderTicketResponseToLadderTicketPublishMapper
import by.valrerex.remote.mapper.ladder.RequestLadderTicketPredictBodyValidatorToLadderTicketPredictionMapper
import com.ixdezo.api.v2.responses.ladder.LadderCornerRequestBody
import com.ixdezo.api.v2.services.LadderService
import com.ixdezo.common.errors.exception.BofpException
import com.ixdezo.network.ServiceCreator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each mapper serves the methods named after its response type. The two outcome methods share one
 * outcome mapper, and the attempt-by-id and active-coupon calls share the active coupon mapper.
 * ioDispatcher defaults to Dispatchers.IO when no value is passed.
 */
class LadderDataSourceImpl @Inject constructor(
    serviceCreator: ServiceCreator,

    private val postLadderTicketResponseToLadderTicketMapper: PostLadderTicketResponseToLadderTicketMapper,
    private val getLadderTicketsStatusResponseToLadderTicketStatusMapper: GetLadderTicketsStatusResponseToLadderTicketStatusMapper,
    private val getAttemptByIdResponseSchemaToLadderActiveCouponMapper: GetAttemptByIdResponseSchemaToLadderActiveCouponMapper,
    private val requestLadderTicketPredictBodyValidatorToLadderTicketPredictionMapper: RequestLadderTicketPredictBodyValidatorToLadderTicketPredictionMapper,
    private val postPublishLadderTicketResponseToLadderTicketPublishMapper: PostPublishLadderTicketResponseToLadderTicketPublishMapper,
    private val ladderCornerRequestToCornerMapper: LadderCornerRequestToCornerMapper,
    private val getAllLadderAttemptLevelsResponseSchemaToLadderCouponHistoryMapper: GetAllLadderAttemptLevelsResponseSchemaToLadderCouponHistoryMapper,
    private val getAllOutcomesByLadderAttemptLevelResponseToLadderCouponOutcomeMapper: GetAllOutcomesByLadderAttemptLevelResponseToLadderCouponOutcomeMapper,
    private val getCompletedUsersAttemptsResponseSchemaToLadderCompletedCouponMapper: GetCompletedUsersAttemptsResponseSchemaToLadderCompletedCouponMapper,
    private val getLadderLeaderboardByIdResponseToLadderLeaderboardMapper: GetLadderLeaderboardByIdResponseToLadderLeaderboardMapper,
    private val getLadderLeaderboardFilterResponseToLadderLeaderboardFiltersMapper: GetLadderLeaderboardFilterResponseToLadderLeaderboardFiltersMapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : LadderDataSource {

    // Built lazily, so serviceCreator.create runs only on the first call that needs the service.
    // Kotlin's default lazy is synchronized, so concurrent first calls still share one instance.
    private val service: LadderService by lazy { serviceCreator.create(LadderService::class) }

    // Both the request and the mapping run on ioDispatcher, so a caller suspending from the main
    // thread is not blocked while waiting.
    override suspend fun createOrGetLadderTicket(): LadderTicket {
        return withContext(ioDispatcher) {
            postLadderTicketResponseToLadderTicketMapper.invoke(service.createOrGetLadderTicket())
        }

    }

    override suspend fun createLadderTicketPrediction(
        ticketId: Long,
        corner: Corner
    ): LadderTicketPrediction {
        // The domain corner is converted to its request form first and wrapped with null as the
        // body's second argument, and the service's reply is then mapped to a prediction.
        return withContext(ioDispatcher) {
            requestLadderTicketPredictBodyValidatorToLadderTicketPredictionMapper.invoke(
                service.createLadderTicketPrediction(
                    ticketId = ticketId, body = LadderCornerRequestBody(
                        ladderCornerRequestToCornerMapper.mapTo(
                            corner
                        ),
                        null
                    )
                )
            )
        }
    }

    // Sends only the ticket id, and the publish response is mapped to LadderTicketPublish with no
    // success check of its own.
    override suspend fun publishTicketToLadder(ticketId: Long): LadderTicketPublish {
        return withContext(ioDispatcher) {
            postPublishLadderTicketResponseToLadderTicketPublishMapper.invoke(
                service.publishTicketToLadder(
                    ticketId
                )
            )
        }

    }

    // Takes no ticket id, so the service call alone decides which status comes back.
    override suspend fun getLadderTicketStatus(): LadderTicketStatus {
        return withContext(ioDispatcher) {
            getLadderTicketsStatusResponseToLadderTicketStatusMapper.invoke(
                service.getLadderTicketStatus()
            )
        }

    }

    // Uses the same mapper as getActiveCoupons, so a single attempt and each list entry come back
    // in the same LadderActiveCoupon shape.
    override suspend fun getLadderActiveCouponById(ladderUserAttemptId: Int): LadderActiveCoupon {
        return withContext(ioDispatcher){
            getAttemptByIdResponseSchemaToLadderActiveCouponMapper.invoke(service.getUserAttemptsById(ladderUserAttemptId))
        }

    }

    override suspend fun getActiveCoupons(ladderId: Long): List<LadderActiveCoupon>? {
        return withContext(ioDispatcher){
            // The safe call keeps a null service result as null rather than an empty list. Callers
            // therefore have to tell a missing response apart from an empty one.
            service.getActiveCoupons(ladderId)?.map{
                getAttemptByIdResponseSchemaToLadderActiveCouponMapper.invoke(it)
            }
        }
    }

    override suspend fun getCompletedCoupons(
        limit: Int,
        offset: Int,
        ladderId: Long
    ): List<LadderCompletedCoupon> {
        return withContext(ioDispatcher) {
            // limit and offset go straight to the service. The mapper receives the whole response
            // and builds the list itself, unlike the per-item mapping in the other list calls.
            getCompletedUsersAttemptsResponseSchemaToLadderCompletedCouponMapper.invoke(
                service.getCompletedCoupons(
                    ladderId = ladderId,
                    limit = limit,
                    offset = offset
                )
            )
        }
    }

    override suspend fun getLadderCouponHistory(ladderUserAttemptId: Int): List<LadderCouponHistory> {
        return withContext(ioDispatcher){
            // Each level in the response becomes one history entry in the same order, and an empty
            // response gives an empty list.
            service.getUserAttemptsLevels(ladderUserAttemptId).map {
                getAllLadderAttemptLevelsResponseSchemaToLadderCouponHistoryMapper.invoke(it)
            }
        }

    }

    override suspend fun completeUserAttempt(ladderUserAttemptId: Int) {
        withContext(ioDispatcher){
            service.completeUserAttempt(ladderUserAttemptId).apply {
                // apply returns the response, but that result is discarded. The block exists only
                // for the isSuccess check, which turns a false flag into BofpException so the
                // suspend call fails instead of returning silently.
                if (!isSuccess()) throw BofpException("Success is false")
            }
        }
    }

    // Shares its mapper with getUserAttemptsLevelsOutcomes, so both endpoints yield
    // LadderCouponOutcome items and only the service method differs.
    override suspend fun getUserAttemptsOutcomes(ladderUserAttemptId: Int): List<LadderCouponOutcome> {
        return withContext(ioDispatcher){
            service.getUserAttemptsOutcomes(ladderUserAttemptId).map {
                getAllOutcomesByLadderAttemptLevelResponseToLadderCouponOutcomeMapper.invoke(it)
            }
        }
    }

    override suspend fun getUserAttemptsLevelsOutcomes(ladderUserAttemptId: Int): List<LadderCouponOutcome> {
        return withContext(ioDispatcher){
            service.getUserAttemptsLevelsOutcomes(ladderUserAttemptId).map {
                getAllOutcomesByLadderAttemptLevelResponseToLadderCouponOutcomeMapper.invoke(it)
            }
        }
    }

    // Passes the attempt id and the level outcome id to the service in that order.
    override suspend fun userAttemptOutcomes(
        ladderUserAttemptId: Int,
        ladderLevelOutcomeId: Int
    ) {
        withContext(ioDispatcher){
            service.userAttemptOutcomes(ladderUserAttemptId, ladderLevelOutcomeId).apply {
                // Uses the same check as completeUserAttempt, so a false success flag throws
                // BofpException with the same message.
                if (!isSuccess()) throw BofpException("Success is false")
            }
        }
    }

    // Has no withContext, so the request and the mapping run in the caller's coroutine context.
    override suspend fun getLeaderboardFilter(): LadderLeaderboardFilters {
        return getLadderLeaderboardFilterResponseToLadderLeaderboardFiltersMapper.invoke(service.getLeaderboardFilter())
    }

    override suspend fun getLeaderboard(
        leaderboardId: Long,
        limit: Int,
        offset: Int
    ): LadderLeaderboard {
        // The offset is handed to the mapper as well as to the service, so the mapped leaderboard
        // is built with the same page start that the request used.
        return getLadderLeaderboardByIdResponseToLadderLeaderboardMapper.invoke(
            response = service.getLeaderboard(
                leaderboardId = leaderboardId,
                limit = limit,
                offset = offset
            ),
            offset = offset,
        )
    }

    override suspend fun getLadderRules(ladderId: Long, theme: String?): String {
        // The theme argument is sent as the service's tz parameter, and only the rules text from
        // the response is returned. Like the leaderboard calls, it runs without switching
        // dispatchers.
        return service.getLadderRules(ladderId = ladderId, tz = theme).getRules()
    }
}
