/*
 * Wraps a Retrofit REST interface for tournaments, predictions, ratings, standings, comments and
 * fan clubs, and exposes it through static helpers in the companion object. Each helper calls
 * createService to get a proxy and turns its arguments into path segments, query parameters or a
 * Gson JsonObject body. It then wraps the resulting Single or Completable with callRequest or
 * callRequestInDefaultThread. The annotated abstract methods below only fix the HTTP verb, the
 * versioned path and how each argument is encoded, and no state is kept between calls. Several
 * helpers also add defaults, path words or body keys that the raw interface methods do not.
 */
package by.meldazo.olimpbattle.network.services

import by.meldazo.olimpbattle.beans.comments.CommentsBean
import by.meldazo.olimpbattle.beans.common.SuccessBean
import by.meldazo.olimpbattle.beans.predictions.AutoPredictMode
import by.meldazo.olimpbattle.beans.predictions.ExpressMatchBean
import by.meldazo.olimpbattle.beans.predictions.MakePenaltyPredictionBean
import by.meldazo.olimpbattle.beans.predictions.MakePredictionBean
import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.beans.predictions.PredictionsListBean
import by.meldazo.olimpbattle.beans.rating.RatingsBean
import by.meldazo.olimpbattle.beans.rating.RatingsDoubleTennisBean
import by.meldazo.olimpbattle.beans.teams.TeamBean
import by.meldazo.olimpbattle.beans.tournament.AvatarBean
import by.meldazo.olimpbattle.beans.tournament.Bracket
import by.meldazo.olimpbattle.beans.tournament.ExpressPredictionBean
import by.meldazo.olimpbattle.beans.tournament.LeagueStandingsBean
import by.meldazo.olimpbattle.beans.tournament.LeagueStandingsGroupBeanLegend
import by.meldazo.olimpbattle.beans.tournament.LeagueStandingsGroupByPairsBean
import by.meldazo.olimpbattle.beans.tournament.LeagueStandingsPlayoffBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubDetailsBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubLeaderboardBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubLeaderboardLegendBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubPlayerStatisticBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubPossibleEvents
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubTeamStatBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubTopBean
import by.meldazo.olimpbattle.beans.tournament.fan.MilestonesBean
import by.meldazo.olimpbattle.beans.tournament.fan.SalariesBean
import by.meldazo.olimpbattle.beans.tournament.fan.SalaryBean
import by.meldazo.olimpbattle.beans.tournament.transfers.TransferLeaguesBean
import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.enumes.tournament.RulesType
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.enumes.tournament.TournamentType
import by.meldazo.olimpbattle.enumes.tournament.TournamentVisibility
import by.meldazo.olimpbattle.network.callRequest
import by.meldazo.olimpbattle.network.callRequestInDefaultThread
import by.meldazo.olimpbattle.network.createService
import by.meldazo.olimpbattle.network.toJson
import by.meldazo.olimpbattle.network.models.standings.StandingsNetworkModel

import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TournamentService {
    /**
     * The companion holds the entry points. Each helper calls createService on every invocation
     * and then passes the result to one of two request wrappers. Which wrapper a helper uses is
     * fixed inside that helper, so swapping callRequest and callRequestInDefaultThread changes the
     * call for every caller of it.
     */
    companion object {
        private const val SERVICE_VERSION = "v1"
        /**
         * Second prefix, used by exactly five endpoints: player invitations, posting a comment,
         * the two fan-club rating lists and the fan-club round top. Moving an endpoint between
         * prefixes changes its URL. For example, comments are read from
         * "v1/tournaments/5/comments" but posted to "v2/tournaments/5/comments".
         */
        private const val SERVICE_VERSION_2 = "v2"

        /**
         * Lists active tournaments page by page. The nullable filters searchString, typeId, mode
         * and creator are dropped from the query when null, while offset, limit and sportId are
         * always sent. The creator argument travels under the query name friendsRelation.
         */
        fun getActiveTournaments(
            offset: Int,
            limit: Int,
            searchString: String?,
            sportId: Int,
            typeId: Int?,
            mode: Int?,
            creator: Int?
        ): Single<List<TournamentBean>> {
            // Arguments are passed by position in the interface's order. Since offset and limit
            // are both Int, swapping them on either side would still compile but send each value
            // under the other name.
            return TournamentService::class.java.createService().getActiveTournaments(offset, limit, searchString, sportId, typeId, mode, creator).callRequestInDefaultThread()
        }

        /**
         * Same filters and paging as the active list, sent to the completed path instead. For
         * example, offset 20, limit 10 and sport 1 with every other filter null yields
         * "v1/tournaments/completed?offset=20&limit=10&sport=1".
         */
        fun getCompletedTournaments(
            offset: Int,
            limit: Int,
            searchString: String?,
            sportId: Int,
            typeId: Int?,
            mode: Int?,
            creator: Int?
        ): Single<List<TournamentBean>> {
            return TournamentService::class.java.createService().getCompletedTournaments(offset, limit, searchString, sportId, typeId, mode, creator).callRequestInDefaultThread()
        }

        /**
         * Same query shape as the active and completed lists, aimed at the joined path. The three
         * list helpers differ only in that path segment.
         */
        fun getJoinedTournaments(
            offset: Int,
            limit: Int,
            searchString: String?,
            sportId: Int,
            typeId: Int?,
            mode: Int?,
            creator: Int?
        ): Single<List<TournamentBean>> {
            return TournamentService::class.java.createService().getJoinedTournaments(offset, limit, searchString, sportId, typeId, mode, creator).callRequestInDefaultThread()
        }

        /**
         * Fetches one tournament. The id is nullable in the signature but fills the {id} path
         * segment, so a null id fails when Retrofit builds the request and never reaches the
         * server.
         */
        fun getTournamentById(tournamentId: Long?): Single<TournamentBean> {
            return TournamentService::class.java.createService().getTournamentById(tournamentId).callRequest()
        }

        /**
         * Joins by POSTing to the tournament's join path with no body. The Completable signals
         * only success or error, with no payload.
         */
        fun joinTournament(tournamentId: Long?): Completable {
            return TournamentService::class.java.createService().joinTournament(tournamentId).callRequest()
        }

        /**
         * Declining an invitation posts to the invitations/decline sub-path of the tournament,
         * again with no body.
         */
        fun declineTournament(tournamentId: Long): Completable {
            return TournamentService::class.java.createService().declineTournament(tournamentId).callRequest()
        }

        /**
         * Paged list of a tournament's active events. The search term is added as "search" only
         * when it is non-null.
         */
        fun getActiveTournamentEvents(id: Long?, offset: Int, limit: Int, searchString: String?): Single<List<PredictedMatchBean>> {
            return TournamentService::class.java.createService().getActiveTournamentEvents(id, offset, limit, searchString).callRequestInDefaultThread()
        }

        /**
         * Completed events filtered by team and phase. The trailing null argument is the bracket
         * query, so this overload never sends a bracket.
         */
        fun getCompleteTournamentEvents(id: Long?, offset: Int?, limit: Int?, searchString: String?, teamId: Long?, phase: Int?): Single<List<PredictedMatchBean>> {
            return TournamentService::class.java.createService().getCompleteTournamentEvents(id, offset, limit, searchString, teamId, phase, null).callRequestInDefaultThread()
        }

        /**
         * Completed events filtered by bracket instead of team and phase. teamId and phase are
         * passed as null and so omitted, and the value of bracket.bracket is sent only when a
         * Bracket is given. For example, a null Bracket with offset 0 and limit 30 yields only
         * offset, limit and any search.
         */
        fun getCompleteTournamentEvents(id: Long?, offset: Int?, limit: Int?, searchString: String?, bracket: Bracket?): Single<List<PredictedMatchBean>> {
            return TournamentService::class.java.createService().getCompleteTournamentEvents(id, offset, limit, searchString, null, null, bracket?.bracket).callRequestInDefaultThread()
        }

        /**
         * Paged list of all events, optionally for one team. offset and limit are nullable here
         * and each is skipped when null.
         */
        fun getAllTournamentEvents(id: Long?, offset: Int?, limit: Int?, searchString: String?, teamId: Long?): Single<List<PredictedMatchBean>> {
            return TournamentService::class.java.createService().getAllTournamentEvents(id, offset, limit, searchString, teamId).callRequestInDefaultThread()
        }

        /**
         * Unpaged variant. It passes null offset and limit so neither query is sent, and unlike
         * the paged overload it uses callRequest rather than callRequestInDefaultThread.
         */
        fun getAllTournamentEvents(id: Long?, searchString: String?, teamId: Long?): Single<List<PredictedMatchBean>> {
            return TournamentService::class.java.createService().getAllTournamentEvents(id, null, null, searchString, teamId).callRequest()
        }

        /**
         * The boolean forTeam picks the {type} path word: true gives "teams", false gives
         * "players". For id 7, event 3 and forTeam true, the path is
         * "v1/tournaments/7/rating/teams/events/3". The filter argument travels as the "sort"
         * query, and stage is omitted when null.
         */
        fun getTournamentsRating(
            id: Long?, eventId: Long, stage: Int?, forTeam: Boolean, offset: Int, limit: Int, searchString: String?, filter: String?
        ): Single<RatingsBean> {
            // The interface expects id, type, eventId, offset, limit, search, stage, sort. This
            // differs from the helper's own parameter order, where stage comes before forTeam, so
            // the arguments are listed here in the interface's sequence.
            return TournamentService::class.java.createService()
                .getTournamentsRating(
                    id,
                    if (forTeam) "teams" else "players",
                    eventId,
                    offset,
                    limit,
                    searchString,
                    stage,
                    filter
                )
                .callRequestInDefaultThread()
        }

        /**
         * Rating without an event segment. The same forTeam switch chooses "teams" or "players",
         * and the path keeps its trailing slash, for example "v1/tournaments/7/rating/players/".
         */
        fun getTournamentsRatingNoEvent(
            id: Long?, stage: Int?, forTeam: Boolean, offset: Int, limit: Int, searchString: String?, filter: String?
        ): Single<RatingsBean> {
            return TournamentService::class.java.createService()
                .getTournamentsRatingNoEvent(
                    id,
                    if (forTeam) "teams" else "players",
                    offset,
                    limit,
                    searchString,
                    stage,
                    filter
                )
                .callRequestInDefaultThread()
        }

        /**
         * Doubles-tennis rating fetched without a limit argument. The interface declares
         * Int.MAX_VALUE as the default, so every request from this helper carries limit=2147483647
         * alongside the given offset.
         */
        fun getTournamentsRatingDoubleTennisNoEvent(
            id: Long?,
            stage: Int?,
            searchString: String?,
            filter: String?,
            offset: Int
        ): Single<RatingsDoubleTennisBean> {
            // Only five arguments are passed. Kotlin fills the omitted limit from the interface
            // default before the Retrofit proxy receives the call.
            return TournamentService::class.java.createService()
                .getTournamentsRatingDoubleTennisNoEvent(id, searchString, stage, filter, offset)
                .callRequestInDefaultThread()
        }

        /**
         * Per-team player rating, sent as a POST with a JSON body rather than query parameters.
         * The body starts from createJson and adds eventId and stage only when present. For
         * example, offset 0, limit 20, null search, eventId 5 and null stage give
         * {"offset":0,"limit":20,"eventId":5}.
         */
        fun getTournamentsTeamUserRating(
            id: Long?, teamId: Long, offset: Int, limit: Int, searchString: String?, eventId: Long?, stage: Int?
        ): Single<RatingsBean> {
            return TournamentService::class.java.createService()
                .getTournamentsTeamUserRating(
                    id,
                    teamId,
                    createJson(offset, limit, searchString).apply {
                        // The let guard keeps the key out of the body entirely when eventId is
                        // null, rather than writing a null member.
                        eventId?.let { addProperty("eventId", it) }
                        // Stage is guarded the same way, so the server only sees a stage key when
                        // the caller picked one.
                        stage?.let { addProperty("stage", it) }
                    }
                )
                .callRequestInDefaultThread()
        }

        /**
         * Overload for phase-and-round views with no paging. search and stage are added only when
         * non-null, whereas phase and round are always written.
         */
        fun getTournamentsTeamUserRating(
            id: Long?,
            teamId: Long,
            searchString: String?,
            phase: Int?,
            round: Int?,
            stage: Int?
        ): Single<RatingsBean> {
            // Posts to the same team rating endpoint as the paged overload but goes through
            // callRequest, and its body has no offset or limit keys.
            return TournamentService::class.java.createService()
                .getTournamentsTeamUserRating(
                    id,
                    teamId,
                    JsonObject().apply {
                        // The key here is "search", the same name createJson uses, so both
                        // overloads filter by name identically.
                        searchString?.let { addProperty("search", searchString) }
                        // There is no null check here. Gson's addProperty stores a null Number as
                        // JsonNull, so phase null with round 2 builds the tree
                        // {"phase":null,"round":2} before serialisation.
                        addProperty("phase", phase)
                        // Round is written unguarded like phase. Any null round therefore becomes
                        // a JsonNull member rather than an absent key.
                        addProperty("round", round)
                        // Unlike phase and round, stage is left out when null.
                        stage?.let { addProperty("stage", stage) }
                    }
                )
                .callRequest()
        }

        /**
         * Elimination variant of the team rating. Every key, round included, is added only when
         * its value is non-null. With all filters null the body is the empty object {}.
         */
        fun getEliminationTournamentTeamUserRating(
            id: Long?,
            teamId: Long,
            searchString: String?,
            stage: Int?,
            round: Int?
        ): Single<RatingsBean> {
            // Posts to the same team rating endpoint as the two overloads above. Only the body
            // contents and the lack of paging distinguish these requests.
            return TournamentService::class.java.createService()
                .getTournamentsTeamUserRating(
                    id,
                    teamId,
                    JsonObject().apply {
                        searchString?.let { addProperty("search", searchString) }
                        stage?.let { addProperty("stage", stage) }
                        round?.let { addProperty("round", round) }
                    }
                )
                .callRequest()
        }

        /**
         * Active predictions of one player in a tournament. Both ids fill path segments, paging is
         * always sent and search only when set.
         */
        fun getActivePredictions(tournamentId: Long?, playerId: Long?, offset: Int, limit: Int, searchString: String?): Single<List<PredictedMatchBean>> {
            return TournamentService::class.java.createService().getActivePredictions(tournamentId, playerId, offset, limit, searchString).callRequest()
        }

        /**
         * Paged completed predictions. With five arguments, Kotlin resolves this to the interface
         * overload that sends offset, limit and search.
         */
        fun getCompletedPredictions(tournamentId: Long?, playerId: Long?, offset: Int, limit: Int, searchString: String?): Single<List<PredictedMatchBean>> {
            return TournamentService::class.java.createService().getCompletedPredictions(tournamentId, playerId, offset, limit, searchString).callRequest()
        }

        /**
         * Unpaged completed predictions. The two-argument interface overload targets the same path
         * with no query parameters at all.
         */
        fun getCompletedPredictions(tournamentId: Long?, playerId: Long?): Single<List<PredictedMatchBean>> {
            return TournamentService::class.java.createService().getCompletedPredictions(tournamentId, playerId).callRequest()
        }

        /**
         * With four arguments, only the interface overload taking Int? phase and String? search
         * matches. The two nulls mean neither query is sent, so this returns every prediction of
         * the player.
         */
        fun getAllPredictions(tournamentId: Long?, playerId: Long?): Single<List<PredictedMatchBean>> {
            return TournamentService::class.java.createService().getAllPredictions(tournamentId, playerId, null, null).callRequest()
        }

        /**
         * Filters all predictions by phase and search, and each is omitted when null.
         */
        fun getAllPredictions(tournamentId: Long?, playerId: Long?, phase: Int?, searchString: String?): Single<List<PredictedMatchBean>> {
            return TournamentService::class.java.createService().getAllPredictions(tournamentId, playerId, phase, searchString).callRequest()
        }

        /**
         * Five arguments select the paged interface overload, which always sends offset and limit.
         */
        fun getAllPredictions(tournamentId: Long?, playerId: Long?, offset: Int, limit: Int, searchString: String?): Single<List<PredictedMatchBean>> {
            return TournamentService::class.java.createService().getAllPredictions(tournamentId, playerId, offset, limit, searchString).callRequest()
        }

        /**
         * Reads one event's prediction for a player. The three ids fill path segments in the order
         * tournament, event, player.
         */
        fun getPredictionsByTournament(tournamentId: Long?, eventId: Long?, playerId: Long?): Single<PredictedMatchBean> {
            return TournamentService::class.java.createService().getPredictionsByTournament(tournamentId, eventId, playerId).callRequest()
        }

        /**
         * Coefficients for an event. userId is sent as "targetUserId" and currency as "buff", each
         * only when non-null.
         */
        fun getCoefficientsByTournament(tournamentId: Long?, eventId: Long?, userId: Int?, currency: String?): Single<PredictionsListBean> {
            return TournamentService::class.java.createService().getCoefficientsByTournament(tournamentId, eventId, userId, currency).callRequest()
        }

        /**
         * Builds the prediction body from whichever parts are given: predictions under
         * "predictions", penalty predictions under "penalties" and the auto-predict mode under
         * "autopredict_mode". Each part is converted with the project's toJson helper. A null part
         * leaves its key out, so with everything null the POST body is {}.
         */
        fun setPredictionByTournament(
            tournamentId: Long?,
            eventId: Long?,
            predictions: List<MakePredictionBean>?,
            penaltyPredictions: List<MakePenaltyPredictionBean>?,
            mode: AutoPredictMode? = null
        ): Single<SuccessBean> {
            return TournamentService::class.java.createService().setPredictionByTournament(
                tournamentId, eventId,
                JsonObject().apply {
                    // The let block uses the captured parameter rather than it. Because the
                    // parameter is a val, it is smart-cast to non-null inside the block.
                    predictions?.let { add("predictions", predictions.toJson()) }
                    penaltyPredictions?.let { add("penalties", penaltyPredictions.toJson()) }
                    mode?.let { add("autopredict_mode", mode.toJson()) }
                }
            ).callRequest()
        }

        /**
         * Same body layout as setPredictionByTournament, sent with PUT to the same predictions
         * path. The HTTP verb is what separates this request from the create call.
         */
        fun editPredictionsByTournament(
            tournamentId: Long?,
            eventId: Long?,
            predictions: List<MakePredictionBean>?,
            penaltyPredictions: List<MakePenaltyPredictionBean>?,
            mode: AutoPredictMode? = null
        ): Single<SuccessBean> {
            // The body is built by the same three guarded adds as in setPredictionByTournament.
            // Changing a key in only one of them would make the POST and PUT bodies differ.
            return TournamentService::class.java.createService().editPredcitionsByTournament(
                tournamentId, eventId,
                JsonObject().apply {
                    predictions?.let { add("predictions", predictions.toJson()) }
                    penaltyPredictions?.let { add("penalties", penaltyPredictions.toJson()) }
                    mode?.let { add("autopredict_mode", mode.toJson()) }
                }
            ).callRequest()
        }

        /**
         * The team top for an event is a POST whose body comes from createJson. offset and limit
         * are always in the body, and search only when non-null.
         */
        fun getTeamsTopByEvent(tournamentId: Long?, teamId: Long?, eventId: Long?, offset: Int, limit: Int, searchString: String?): Single<RatingsBean> {
            return TournamentService::class.java.createService().getTeamsTopByEvent(
                tournamentId, teamId, eventId,
                createJson(offset, limit, searchString)
            ).callRequestInDefaultThread()
        }

        /**
         * Assembles the whole creation body from flat arguments. Enum-like arguments contribute
         * their value field. Null scalars and lists become JsonNull members through addProperty
         * and add, so every top-level key is present even when empty.
         */
        fun createTournament(
            name: String?,
            imgUrl: String?,
            cost: Int?,
            type: TournamentType?,
            mode: TournamentMode?,
            royalty: Int?,
            lambda: Float?,
            visibility: TournamentVisibility?,
            events: List<Long>?,
            eventsCodes: Map<Int, List<Int>>,
            rulesText: String?,
            rulesType: RulesType?,
            places: List<Int>?,
            players: List<Long>? = null
        ): Completable {
            // The tournament definition goes only in the body, since the create path has no path
            // or query parameters.
            return TournamentService::class.java.createService().createTournament(
                JsonObject().apply {
                    addProperty("name", name)
                    addProperty("img", imgUrl)
                    addProperty("type", type?.value)
                    addProperty("mode", mode?.value)
                    addProperty("royalty", royalty)
                    // A missing lambda falls back to 0.5, so the "l" key always holds a number:
                    // null gives 0.5, while 0.8 stays 0.8.
                    addProperty("l", lambda ?: 0.5f)
                    addProperty("cost", cost)
                    addProperty("visibility", visibility?.value)
                    // JsonObject.add with a null element stores JsonNull. A null events list
                    // therefore yields an "events" key holding null rather than an absent key.
                    add("events", events?.toJson())
                    // eventsCodes is non-null in the signature, so "events_codes" is always the
                    // converted map, even when the map is empty.
                    add("events_codes", eventsCodes.toJson())
                    // The rules type is sent as the converted value field of the RulesType, and a
                    // null rulesType gives JsonNull.
                    add("rules_type", rulesType?.value?.toJson())
                    // Rules travel as a nested object holding the free text and the places list,
                    // such as {"text":...,"places":...}. Both inner keys are written even when
                    // their values are null.
                    add("rules", JsonObject().apply {
                        addProperty("text", rulesText)
                        add("places", places?.toJson())
                    })
                    // Unlike events and places, a null players list is not stored as JsonNull. An
                    // empty list is converted instead, so the key always holds a converted list.
                    add("players", (players ?: emptyList()).toJson())
                }
            ).callRequest()
        }

        /**
         * Invites players by id through the v2 invite endpoint. The body holds only {"players":
         * <converted ids>}.
         */
        fun invitePlayersToTournament(tournamentId: Long, ids: List<Long>): Completable {
            return TournamentService::class.java.createService().invitePlayersToTournament(
                tournamentId,
                JsonObject().apply { add("players", ids.toJson()) }
            ).callRequest()
        }

        /**
         * Users who can be invited. Here the tournament id is a query parameter named
         * tournament_id, not a path segment, so a null id is simply omitted rather than rejected.
         */
        fun getUsersToTournament(tournamentId: Long?, offset: Int, limit: Int, searchString: String?): Single<List<UserBean>> {
            return TournamentService::class.java.createService().getUsersToTournament(tournamentId, offset, limit, searchString).callRequest()
        }

        /**
         * Same query shape as the user list, returning teams from the invitations/teams path.
         */
        fun getTeamsToTournament(tournamentId: Long?, offset: Int, limit: Int, searchString: String?): Single<List<TeamBean>> {
            return TournamentService::class.java.createService().getTeamsToTournament(tournamentId, offset, limit, searchString).callRequest()
        }

        /**
         * Reads the events offered for a tournament's express bet, with the id as a path segment.
         */
        fun getExpressEvents(tournamentId: Long?): Single<List<ExpressMatchBean>> = TournamentService::class.java.createService().getExpressEvents(tournamentId).callRequest()

        /**
         * The return type is inferred from callRequestInDefaultThread applied to the interface's
         * Single<ExpressPredictionBean>. offset and limit are always sent.
         */
        fun getExpressPredictions(tournamentId: Long, offset: Int, limit: Int) = TournamentService::class.java.createService().getExpressPredictions(tournamentId, offset, limit).callRequestInDefaultThread()

        /**
         * Turns a map from event id to chosen strings into the array the express join endpoint
         * takes. For a map with keys 11 and 12, the body becomes
         * {"predictions":[{"event_id":11,"choice":...},{"event_id":12,"choice":...}]}. Entries
         * follow the map's iteration order.
         */
        fun setExpressPredictions(tournamentId: Long?, expressBets: Map<Long, List<String>>): Completable {
            return TournamentService::class.java.createService().setExpressPredictions(
                tournamentId,
                JsonObject().apply {
                    add("predictions",
                        mutableListOf<JsonObject>().apply {
                            // Each map entry becomes one JsonObject. An empty map still sends a
                            // "predictions" key holding the converted empty list.
                            expressBets.forEach { (eventId, choices) ->
                                add(JsonObject().apply { addProperty("event_id", eventId); add("choice", choices.toJson()) })
                            }
                        }.toJson()
                    )
                }
            ).callRequest()
        }

        /**
         * Paged comments for a tournament, read from the v1 path.
         */
        fun getTournamentsComments(tournamentId: Long, offset: Int, limit: Int): Single<List<CommentsBean>> {
            return TournamentService::class.java.createService().getTournamentsComments(tournamentId, offset, limit).callRequestInDefaultThread()
        }

        /**
         * Posts a comment to the v2 path. The flag is inverted before sending, so isPersonal true
         * sends bofp_comment false and isPersonal false sends true.
         */
        fun postTournamentsComment(tournamentId: Long, text: String, isPersonal: Boolean): Completable {
            return TournamentService::class.java.createService().postTournamentsComment(
                tournamentId,
                JsonObject().apply {
                    add("text", text.toJson())
                    // Removing the negation would flip the bofp_comment value on every posted
                    // comment.
                    add("bofp_comment", (!isPersonal).toJson())
                }
            ).callRequest()
        }

        /**
         * Deletes one comment with HTTP DELETE and no body. Both ids are path segments.
         */
        fun deleteTournamentsComment(tournamentId: Long, commentId: Long): Completable {
            return TournamentService::class.java.createService().deleteTournamentsComment(tournamentId, commentId).callRequest()
        }

        /**
         * Edits a comment with PUT. The body carries only the new text, so no other comment field
         * is sent.
         */
        fun editTournamentsComment(tournamentId: Long, commentId: Long, text: String): Completable {
            return TournamentService::class.java.createService().editTournamentsComment(
                tournamentId, commentId,
                JsonObject().apply {
                    add("text", text.toJson())
                }
            ).callRequest()
        }

        /**
         * Overall standings. type is an optional query filter dropped when null.
         */
        fun getTournamentStandings(tournamentId: Long, type: String?): Single<StandingsNetworkModel> {
            return TournamentService::class.java.createService().getTournamentStandings(tournamentId, type).callRequest()
        }

        /**
         * Qualification standings for a round, always paged by offset and limit.
         */
        fun getLeagueQualificationStandingsByPhase(tournamentId: Long, round: Int, offset: Int, limit: Int): Single<LeagueStandingsBean> {
            return TournamentService::class.java.createService().getLeagueQualificationStandingsByPhase(tournamentId, round, offset, limit).callRequest()
        }

        /**
         * Group-stage standings for a round come back as a list of pair beans rather than a single
         * object.
         */
        fun getLeagueGroupStageStandingsByPhase(tournamentId: Long, round: Int): Single<List<LeagueStandingsGroupByPairsBean>> {
            return TournamentService::class.java.createService().getLeagueGroupStageStandingsByPhase(tournamentId, round).callRequest()
        }

        /**
         * Group-stage standings with a legend. phase and type are path segments, and the URL is
         * the same one the qualification-stage helper uses, decoded here into a different bean.
         */
        fun getTournamentGroupStageStandings(tournamentId: Long, phase: Int, type: String): Single<LeagueStandingsGroupBeanLegend> {
            return TournamentService::class.java.createService().getTournamentGroupStageStandings(tournamentId, phase, type).callRequest()
        }

        /**
         * Playoff standings need only the tournament id.
         */
        fun getLeaguePlayoffStandings(tournamentId: Long): Single<LeagueStandingsPlayoffBean> {
            return TournamentService::class.java.createService().getLeaguePlayoffStandings(tournamentId).callRequest()
        }

        /**
         * Avatars are keyed by sport id in the path and do not depend on any tournament.
         */
        fun getTournamentAvatars(sportId: Int): Single<List<AvatarBean>> {
            return TournamentService::class.java.createService().getTournamentAvatars(sportId).callRequest()
        }

        /**
         * Uses the same events/all path as getAllTournamentEvents. The interface takes teamId
         * second, so the arguments are reordered from (offset, limit, search, teamId) to (teamId,
         * offset, limit, search).
         */
        fun getTournamentStatistics(tournamentId: Long?, offset: Int, limit: Int, searchString: String?, teamId: Long?): Single<List<PredictedMatchBean>> {
            return TournamentService::class.java.createService().getTournamentStatistics(tournamentId, teamId, offset, limit, searchString).callRequest()
        }

        /**
         * League statistics on the same events/all path, filtered by team, phase and search with
         * no paging. Each null filter is omitted.
         */
        fun getLeagueTournamentStatistics(tournamentId: Long?, searchString: String?, teamId: Long?, phase: Int?): Single<List<PredictedMatchBean>> {
            return TournamentService::class.java.createService().getLeagueTournamentStatistics(tournamentId, teamId, phase, searchString).callRequest()
        }

        /**
         * Fan-club leaderboard of a given type. The optional period, season, league, search and
         * paging filters all default to null, so callers name only the ones they need, and null
         * filters stay out of the query.
         */
        fun getFanLeaderboardTable(
            tournamentId: Long,
            type: String,
            year: Int? = null,
            month: Int? = null,
            seasons: List<Int>? = null,
            leagueNumbers: List<Int>? = null,
            searchString: String? = null,
            limit: Int? = null,
            offset: Int? = null
        ): Single<FanClubLeaderboardBean> {
            // Retrofit repeats a list query once per element, so seasons [1, 2] becomes
            // "seasons[]=1&seasons[]=2". encoded = true keeps the brackets in the name from being
            // percent-encoded. A null list sends nothing.
            return TournamentService::class.java.createService()
                .getFanLeaderboardTable(tournamentId, type, year, month, seasons, leagueNumbers, searchString, limit, offset)
                .callRequest()
        }

        /**
         * Legend for the same leaderboard. It takes the table's filters minus limit and offset and
         * reads the path with "/legend" appended.
         */
        fun getFanLeaderboardTableLegend(
            tournamentId: Long,
            type: String,
            year: Int? = null,
            month: Int? = null,
            seasons: List<Int>? = null,
            leagueNumbers: List<Int>? = null,
            searchString: String? = null
        ): Single<FanClubLeaderboardLegendBean> {
            return TournamentService::class.java.createService()
                .getFanLeaderboardTableLegend(tournamentId, type, year, month, seasons, leagueNumbers, searchString)
                .callRequest()
        }

        /**
         * Phase standings per type, with optional paging that is omitted when null. The URL is
         * shared with getTournamentGroupStageStandings but decoded here as a leaderboard bean.
         */
        fun getTournamentQualificationStageStandings(
            tournamentId: Long,
            phase: Int,
            type: String,
            limit: Int? = null,
            offset: Int? = null
        ): Single<FanClubLeaderboardBean> {
            return TournamentService::class.java.createService().getTournamentQualificationStageStandings(tournamentId, phase, type, limit, offset).callRequest()
        }

        /**
         * Legend for the phase standings, read from the same path with "/legend" appended.
         */
        fun getTournamentQualificationStageStandingsLegend(tournamentId: Long, phase: Int, type: String): Single<FanClubLeaderboardLegendBean> {
            return TournamentService::class.java.createService().getTournamentQualificationStageStandingsLegend(tournamentId, phase, type).callRequest()
        }

        /**
         * Player statistics of one fan club from the v2 rating path. filter is sent as "sort_type"
         * and extendedInfo as "extended_info", each only when non-null.
         */
        fun getFanClubPlayersStat(fanClubId: Long, offset: Int, limit: Int, searchString: String?, filter: String?, extendedInfo: Boolean?): Single<FanClubPlayerStatisticBean> {
            return TournamentService::class.java.createService().getFanClubPlayersStat(fanClubId, offset, limit, searchString, filter, extendedInfo).callRequestInDefaultThread()
        }

        /**
         * Tournament-wide counterpart of the fan-club player statistics, also on v2, without the
         * extended_info flag.
         */
        fun getFanClubPlayersStatForTournament(tournamentId: Long, offset: Int, limit: Int, searchString: String?, filter: String?): Single<FanClubPlayerStatisticBean> {
            return TournamentService::class.java.createService().getFanClubPlayersStatForTournament(tournamentId, offset, limit, searchString, filter).callRequestInDefaultThread()
        }

        /**
         * Paged calendar of one fan club.
         */
        fun getFanClubCalendarStat(fanClubId: Long, offset: Int, limit: Int): Single<List<FanClubMatchStatisticBean>> {
            return TournamentService::class.java.createService().getFanClubCalendarStat(fanClubId, offset, limit).callRequestInDefaultThread()
        }

        /**
         * Paged per-event statistics of one fan club, read from events/stats.
         */
        fun getFanClubEventStat(fanClubId: Long, offset: Int, limit: Int): Single<List<FanClubMatchStatisticBean>> {
            return TournamentService::class.java.createService().getFanClubEventStat(fanClubId, offset, limit).callRequestInDefaultThread()
        }

        /**
         * Fan-club calendar across a tournament, optionally narrowed to one event through the
         * eventId query.
         */
        fun getFanClubCalendarByTournamentId(tournamentId: Long, eventId: Long?): Single<List<FanClubMatchStatisticBean>> {
            return TournamentService::class.java.createService().getFanClubCalendarByTournamentId(tournamentId, eventId).callRequest()
        }

        /**
         * Unpaged calendar of a single fan club. The id goes into the interface parameter named
         * tournamentId, which fills the {fanclubId} segment.
         */
        fun getFanClubCalendarByFanclubId(fanclubId: Long): Single<List<FanClubMatchStatisticBean>> {
            return TournamentService::class.java.createService().getFanClubCalendarByFanclubId(fanclubId).callRequest()
        }

        /**
         * Head-to-head entries for a calendar entry. The id goes into the calendar_id query, not
         * the path.
         */
        fun getFanClubH2HByCalendarId(calendarId: Int): Single<List<FanClubMatchStatisticBean>> {
            return TournamentService::class.java.createService().getFanClubH2HByCalendarId(calendarId).callRequest()
        }

        /**
         * One calendar entry by its id.
         */
        fun getFanClubCalendarById(calendarId: Long): Single<FanClubMatchStatisticBean> {
            return TournamentService::class.java.createService().getFanClubCalendarById(calendarId).callRequest()
        }

        /**
         * Details of one fan club from its details sub-path.
         */
        fun getFanClubDetails(fanClubId: Long): Single<FanClubDetailsBean> {
            return TournamentService::class.java.createService().getFanclubDetails(fanClubId).callRequest()
        }

        /**
         * Salaries of one fan club. The query name here is "extendedInfo" in camel case, unlike
         * "extended_info" on the rating endpoint.
         */
        fun getSalaries(fanClubId: Long, searchString: String?, extendedInfo: Boolean?): Single<List<SalaryBean>> {
            return TournamentService::class.java.createService().getSalaries(fanClubId, searchString, extendedInfo).callRequest()
        }

        /**
         * Paged salaries across a tournament, returned in a SalariesBean rather than a bare list.
         */
        fun getSalariesForTournament(tournamentId: Long, offset: Int, limit: Int, searchString: String?): Single<SalariesBean> {
            return TournamentService::class.java.createService().getSalariesForTournament(tournamentId, offset, limit, searchString).callRequestInDefaultThread()
        }

        /**
         * Milestones of a tournament's fan clubs.
         */
        fun getFanclubMilestones(tournamentId: Long): Single<MilestonesBean> {
            return TournamentService::class.java.createService().getFanclubMilestones(tournamentId).callRequest()
        }

        /**
         * Top entries of a fan club for a round from the v2 path. round is a path segment, phase
         * and stage are optional queries, and paging is always sent.
         */
        fun getFanClubTop15(fanClubId: Long, round: Int, phase: Int?, stage: Int?, offset: Int, limit: Int): Single<FanClubTopBean> {
            return TournamentService::class.java.createService().getFanClubTop15(fanClubId, round, phase, stage, offset, limit).callRequest()
        }

        /**
         * Reads the possible_events list for a calendar entry. changeEvent takes the same calendar
         * id plus one event id.
         */
        fun getPossibleEvents(calendarId: Int): Single<FanClubPossibleEvents> {
            return TournamentService::class.java.createService().getPossibleEvents(calendarId).callRequest()
        }

        /**
         * Posts with both ids in the path and no body.
         */
        fun changeEvent(calendarId: Int, eventId: Int): Completable {
            return TournamentService::class.java.createService().changeEvent(calendarId, eventId).callRequest()
        }

        /**
         * Team statistics for one fan club within one calendar entry. Both ids are path segments.
         */
        fun getFanClubTeamStats(fanclubId: Long, calendarId: Long): Single<FanClubTeamStatBean> {
            return TournamentService::class.java.createService().getFanClubTeamStats(fanclubId, calendarId).callRequest()
        }

        /**
         * Paged competition rating of users in a tournament.
         */
        fun getUserCompetitionRating(tournamentId: Long, offset: Int, limit: Int): Single<RatingsBean> {
            return TournamentService::class.java.createService().getUserCompetitionRating(tournamentId, offset, limit).callRequest()
        }

        /**
         * Transfer costs from a fan club, read from the transfer/from path.
         */
        fun getFanclubTransferCosts(fanclubId: Long): Single<TransferLeaguesBean> {
            return TournamentService::class.java.createService().getFanclubTransferCosts(fanclubId).callRequest()
        }

        /**
         * Loan costs use the loan/from path and the same response type as transfer costs.
         */
        fun getFanclubTransferCostsForLoan(fanclubId: Long): Single<TransferLeaguesBean> {
            return TournamentService::class.java.createService().getFanclubTransferCostsForLoan(fanclubId).callRequest()
        }

        /**
         * Transfer posts both fan-club ids as path segments with no body.
         */
        fun makeFanclubTransfer(fromFanclubId: Long, toFanclubId: Long): Completable {
            return TournamentService::class.java.createService().makeFanclubTransfer(fromFanclubId, toFanclubId).callRequest()
        }

        /**
         * The loan body holds the single key "toFanclubId", posted to a fixed loan path that has
         * no path parameters.
         */
        fun makeFanclubLoan(fromFanclubId: Long, toFanclubId: Long): Completable {
            return TournamentService::class.java.createService().makeFanclubLoan(JsonObject().apply { addProperty("toFanclubId", toFanclubId) }).callRequest()
        }

        /**
         * One fan club by id.
         */
        fun getFanClubById(fanClubId: Long): Single<FanClubBean> {
            return TournamentService::class.java.createService().getFanClubById(fanClubId).callRequest()
        }

        /**
         * Takes no arguments, so the POST carries neither path ids nor a body.
         */
        fun unLoan(): Completable {
            return TournamentService::class.java.createService().unLoan().callRequest()
        }

        /**
         * Approves a calendar entry by posting to its approve sub-path.
         */
        fun approveMatch(calendarId: Long): Completable {
            return TournamentService::class.java.createService().approveMatch(calendarId).callRequest()
        }

        /**
         * Freezes one event of a calendar entry. Both ids are path segments and there is no body.
         */
        fun freezeMatch(calendarId: Long, eventId: Long): Completable {
            return TournamentService::class.java.createService().freezeMatch(calendarId, eventId).callRequest()
        }

        /**
         * Shared body builder for the POST endpoints that take paging in JSON. offset and limit
         * are always written, and search only when non-null. For example, (40, 20, "abc") gives
         * {"offset":40,"limit":20,"search":"abc"}, while (0, 20, null) gives
         * {"offset":0,"limit":20}.
         */
        private fun createJson(offset: Int, limit: Int, searchString: String?): JsonObject {
            return JsonObject().apply {
                addProperty("offset", offset)
                addProperty("limit", limit)
                searchString?.let { addProperty("search", it) }
            }
        }
    }

    /**
     * Paging and filters all go in the query string. sport is a non-null Int, so it is always
     * present.
     */
    @GET(SERVICE_VERSION + "/tournaments/active")
    fun getActiveTournaments(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") searchString: String?,
        @Query("sport") sportId: Int,
        @Query("type") typeId: Int?,
        @Query("mode") mode: Int?,
        @Query("friendsRelation") creator: Int?
    ): Single<List<TournamentBean>>

    @GET(SERVICE_VERSION + "/tournaments/completed")
    fun getCompletedTournaments(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") searchString: String?,
        @Query("sport") sportId: Int,
        @Query("type") typeId: Int?,
        @Query("mode") mode: Int?,
        @Query("friendsRelation") creator: Int?
    ): Single<List<TournamentBean>>

    @GET(SERVICE_VERSION + "/tournaments/joined")
    fun getJoinedTournaments(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") searchString: String?,
        @Query("sport") sportId: Int,
        @Query("type") typeId: Int?,
        @Query("mode") mode: Int?,
        @Query("friendsRelation") creator: Int?
    ): Single<List<TournamentBean>>

    @GET(SERVICE_VERSION + "/tournaments/{id}")
    fun getTournamentById(
        @Path(value = "id") tournamentId: Long?
    ): Single<TournamentBean>

    @POST(SERVICE_VERSION + "/tournaments/{id}/join")
    fun joinTournament(
        @Path(value = "id") tournamentId: Long?
    ): Completable

    @POST(SERVICE_VERSION + "/tournaments/{id}/invitations/decline")
    fun declineTournament(
        @Path(value = "id") tournamentId: Long?
    ): Completable

    @GET(SERVICE_VERSION + "/tournaments/{id}/events/active")
    fun getActiveTournamentEvents(
        @Path(value = "id") tournamentId: Long?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") searchString: String?
    ): Single<List<PredictedMatchBean>>

    /**
     * The three optional filters teamId, phase and bracket are split between the two companion
     * overloads, each of which leaves the other filters null.
     */
    @GET(SERVICE_VERSION + "/tournaments/{id}/events/completed")
    fun getCompleteTournamentEvents(
        @Path(value = "id") tournamentId: Long?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("search") searchString: String?,
        @Query("teamId") teamId: Long?,
        @Query("phase") phase: Int?,
        @Query("bracket") bracket: Int?
    ): Single<List<PredictedMatchBean>>

    /**
     * getTournamentStatistics and getLeagueTournamentStatistics also map to this events/all path,
     * each with its own set of queries.
     */
    @GET(SERVICE_VERSION + "/tournaments/{id}/events/all")
    fun getAllTournamentEvents(
        @Path(value = "id") tournamentId: Long?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("search") searchString: String?,
        @Query("teamId") teamId: Long?
    ): Single<List<PredictedMatchBean>>

    /**
     * Two path segments, type and eventId, plus stage and sort as optional queries.
     */
    @GET(SERVICE_VERSION + "/tournaments/{id}/rating/{type}/events/{eventId}")
    fun getTournamentsRating(
        @Path(value = "id") tournamentId: Long?,
        @Path(value = "type") type: String?,
        @Path(value = "eventId") eventId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") searchString: String?,
        @Query("stage") stage: Int?,
        @Query("sort") filter: String?
    ): Single<RatingsBean>

    @GET(SERVICE_VERSION + "/tournaments/{id}/rating/{type}/")
    fun getTournamentsRatingNoEvent(
        @Path(value = "id") tournamentId: Long?,
        @Path(value = "type") type: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") searchString: String?,
        @Query("stage") stage: Int?,
        @Query("sort") filter: String?
    ): Single<RatingsBean>

    /**
     * Kotlin applies the default on this abstract method at call sites that omit limit. The
     * Retrofit proxy only ever receives the resolved value.
     */
    @GET(SERVICE_VERSION + "/tournaments/{id}/rating/doubles-tennis/")
    fun getTournamentsRatingDoubleTennisNoEvent(
        @Path(value = "id") tournamentId: Long?,
        @Query("search") searchString: String?,
        @Query("stage") stage: Int?,
        @Query("sort") filter: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int = Int.MAX_VALUE
    ): Single<RatingsDoubleTennisBean>

    /**
     * A POST used to read a rating. The JsonObject body is written by whatever converter the
     * service was built with.
     */
    @POST(SERVICE_VERSION + "/tournaments/{id}/rating/teams/{teamId}/all")
    fun getTournamentsTeamUserRating(
        @Path(value = "id") tournamentId: Long?,
        @Path(value = "teamId") teamId: Long,
        @Body params: JsonObject
    ): Single<RatingsBean>

    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/predictions/players/{playerId}/active")
    fun getActivePredictions(
        @Path("tournamentId") tournamentId: Long?,
        @Path("playerId") playerId: Long?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") searchString: String?
    ): Single<List<PredictedMatchBean>>

    /**
     * Two methods share this path. The overloads differ only in whether paging and search are
     * sent.
     */
    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/predictions/players/{playerId}/completed")
    fun getCompletedPredictions(
        @Path("tournamentId") tournamentId: Long?,
        @Path("playerId") playerId: Long?
    ): Single<List<PredictedMatchBean>>

    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/predictions/players/{playerId}/completed")
    fun getCompletedPredictions(
        @Path("tournamentId") tournamentId: Long?,
        @Path("playerId") playerId: Long?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") searchString: String?
    ): Single<List<PredictedMatchBean>>

    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/predictions/players/{playerId}/all")
    fun getAllPredictions(
        @Path("tournamentId") tournamentId: Long?,
        @Path("playerId") playerId: Long?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") searchString: String?
    ): Single<List<PredictedMatchBean>>

    /**
     * Shares its path with the paged overload above. Only the arity of a call decides which query
     * set is used.
     */
    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/predictions/players/{playerId}/all")
    fun getAllPredictions(
        @Path("tournamentId") tournamentId: Long?,
        @Path("playerId") playerId: Long?,
        @Query("phase") phase: Int?,
        @Query("search") searchString: String?
    ): Single<List<PredictedMatchBean>>

    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/events/{eventId}/predictions/players/{playerId}")
    fun getPredictionsByTournament(
        @Path("tournamentId") tournamentId: Long?,
        @Path("eventId") eventId: Long?,
        @Path("playerId") playerId: Long?
    ): Single<PredictedMatchBean>

    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/events/{eventId}/coefficients")
    fun getCoefficientsByTournament(
        @Path("tournamentId") tournamentId: Long?,
        @Path("eventId") eventId: Long?,
        @Query("targetUserId") userId: Int?,
        @Query("buff") currency: String?
    ): Single<PredictionsListBean>

    /**
     * The POST here and the PUT below share the same path and body shape.
     */
    @POST(SERVICE_VERSION + "/tournaments/{tournamentId}/events/{eventId}/predictions")
    fun setPredictionByTournament(
        @Path("tournamentId") tournamentId: Long?,
        @Path("eventId") eventId: Long?,
        @Body requestParams: JsonObject
    ): Single<SuccessBean>

    @PUT(SERVICE_VERSION + "/tournaments/{tournamentId}/events/{eventId}/predictions")
    fun editPredcitionsByTournament(
        @Path("tournamentId") tournamentId: Long?,
        @Path("eventId") eventId: Long?,
        @Body requestParams: JsonObject
    ): Single<SuccessBean>

    @POST(SERVICE_VERSION + "/tournaments/{tournamentId}/teams/{teamId}/events/{eventId}/top")
    fun getTeamsTopByEvent(
        @Path("tournamentId") tournamentId: Long?,
        @Path("teamId") teamId: Long?,
        @Path("eventId") eventId: Long?,
        @Body params: JsonObject
    ): Single<RatingsBean>

    @POST(SERVICE_VERSION + "/tournaments/create")
    fun createTournament(@Body requestParams: JsonObject): Completable

    @POST(SERVICE_VERSION_2 + "/tournaments/{tournamentId}/players/invite")
    fun invitePlayersToTournament(
        @Path(value = "tournamentId") tournamentId: Long?,
        @Body requestParams: JsonObject
    ): Completable

    @GET(SERVICE_VERSION + "/tournaments/invitations/players")
    fun getUsersToTournament(
        @Query("tournament_id") tournamentId: Long?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") searchString: String?
    ): Single<List<UserBean>>

    @GET(SERVICE_VERSION + "/tournaments/invitations/teams")
    fun getTeamsToTournament(
        @Query("tournament_id") tournamentId: Long?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") searchString: String?
    ): Single<List<TeamBean>>

    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/express/events")
    fun getExpressEvents(
        @Path("tournamentId") id: Long?
    ): Single<List<ExpressMatchBean>>

    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/express/predictions")
    fun getExpressPredictions(
        @Path("tournamentId") id: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<ExpressPredictionBean>

    /**
     * Express predictions are submitted through the join path, with the choices in the body.
     */
    @POST(SERVICE_VERSION + "/tournaments/{tournamentId}/express/join")
    fun setExpressPredictions(
        @Path("tournamentId") id: Long?,
        @Body params: JsonObject
    ): Completable

    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/comments")
    fun getTournamentsComments(
        @Path("tournamentId") tournamentId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<List<CommentsBean>>

    @POST(SERVICE_VERSION_2 + "/tournaments/{tournamentId}/comments")
    fun postTournamentsComment(
        @Path("tournamentId") tournamentId: Long?,
        @Body params: JsonObject
    ): Completable

    @DELETE(SERVICE_VERSION + "/tournaments/{tournamentId}/comments/{commentId}")
    fun deleteTournamentsComment(
        @Path("tournamentId") tournamentId: Long?,
        @Path("commentId") commentId: Long
    ): Completable

    @PUT(SERVICE_VERSION + "/tournaments/{tournamentId}/comments/{commentId}")
    fun editTournamentsComment(
        @Path("tournamentId") tournamentId: Long?,
        @Path("commentId") commentId: Long,
        @Body params: JsonObject
    ): Completable

    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/standings")
    fun getTournamentStandings(
        @Path(value = "tournamentId") tournamentId: Long,
        @Query("type") type: String?
    ): Single<StandingsNetworkModel>

    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/phase/qualification")
    fun getLeagueQualificationStandingsByPhase(
        @Path(value = "tournamentId") tournamentId: Long,
        @Query("round") round: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<LeagueStandingsBean>

    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/phase/group_stage")
    fun getLeagueGroupStageStandingsByPhase(
        @Path(value = "tournamentId") tournamentId: Long,
        @Query("round") round: Int
    ): Single<List<LeagueStandingsGroupByPairsBean>>

    /**
     * Same path as getTournamentQualificationStageStandings, without the paging queries.
     */
    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/fanclubs/standings/phase/{phase}/type/{type}")
    fun getTournamentGroupStageStandings(
        @Path(value = "tournamentId") tournamentId: Long,
        @Path(value = "phase") phase: Int,
        @Path(value = "type") type: String
    ): Single<LeagueStandingsGroupBeanLegend>

    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/phase/playoff")
    fun getLeaguePlayoffStandings(
        @Path(value = "tournamentId") tournamentId: Long
    ): Single<LeagueStandingsPlayoffBean>

    @GET(SERVICE_VERSION + "/tournaments/avatars/{sportId}")
    fun getTournamentAvatars(
        @Path(value = "sportId") sportId: Int
    ): Single<List<AvatarBean>>

    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/events/all")
    fun getTournamentStatistics(
        @Path(value = "tournamentId") tournamentId: Long?,
        @Query("teamId") teamId: Long?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") searchString: String?
    ): Single<List<PredictedMatchBean>>

    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/events/all")
    fun getLeagueTournamentStatistics(
        @Path(value = "tournamentId") tournamentId: Long?,
        @Query("teamId") teamId: Long?,
        @Query("phase") phase: Int?,
        @Query("search") searchString: String?
    ): Single<List<PredictedMatchBean>>

    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/fanclubs/table/{type}")
    fun getFanLeaderboardTable(
        @Path(value = "tournamentId") tournamentId: Long,
        @Path(value = "type") type: String,
        @Query("year") year: Int?,
        @Query("month") month: Int?,
        @Query("seasons[]", encoded = true) seasons: List<Int>?,
        @Query("league_numbers[]", encoded = true) leagueNumbers: List<Int>?,
        @Query("search") searchString: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Single<FanClubLeaderboardBean>

    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/fanclubs/table/{type}/legend")
    fun getFanLeaderboardTableLegend(
        @Path(value = "tournamentId") tournamentId: Long,
        @Path(value = "type") type: String,
        @Query("year") year: Int?,
        @Query("month") month: Int?,
        @Query("seasons[]", encoded = true) seasons: List<Int>?,
        @Query("league_numbers[]", encoded = true) leagueNumbers: List<Int>?,
        @Query("search") searchString: String?
    ): Single<FanClubLeaderboardLegendBean>

    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/fanclubs/standings/phase/{phase}/type/{type}")
    fun getTournamentQualificationStageStandings(
        @Path(value = "tournamentId") tournamentId: Long,
        @Path(value = "phase") phase: Int,
        @Path(value = "type") type: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Single<FanClubLeaderboardBean>

    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/fanclubs/standings/phase/{phase}/type/{type}/legend")
    fun getTournamentQualificationStageStandingsLegend(
        @Path(value = "tournamentId") tournamentId: Long,
        @Path(value = "phase") phase: Int,
        @Path(value = "type") type: String
    ): Single<FanClubLeaderboardLegendBean>

    @GET(SERVICE_VERSION_2 + "/tournaments/fanclubs/{fanClubId}/rating")
    fun getFanClubPlayersStat(
        @Path(value = "fanClubId") fanClubId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") searchString: String?,
        @Query("sort_type") filter: String?,
        @Query("extended_info") extendedInfo: Boolean?
    ): Single<FanClubPlayerStatisticBean>

    @GET(SERVICE_VERSION_2 + "/tournaments/{tournamentId}/fanclubs/rating")
    fun getFanClubPlayersStatForTournament(
        @Path(value = "tournamentId") tournamentId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") searchString: String?,
        @Query("sort_type") filter: String?
    ): Single<FanClubPlayerStatisticBean>

    @GET(SERVICE_VERSION + "/tournaments/fanclubs/{fanClubId}/calendar")
    fun getFanClubCalendarStat(
        @Path(value = "fanClubId") fanClubId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<List<FanClubMatchStatisticBean>>

    @GET(SERVICE_VERSION + "/tournaments/fanclubs/{fanClubId}/events/stats")
    fun getFanClubEventStat(
        @Path(value = "fanClubId") fanClubId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<List<FanClubMatchStatisticBean>>

    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/fanclubs/calendar")
    fun getFanClubCalendarByTournamentId(
        @Path(value = "tournamentId") tournamentId: Long,
        @Query("eventId") eventId: Long?
    ): Single<List<FanClubMatchStatisticBean>>

    @GET(SERVICE_VERSION + "/tournaments/fanclubs/{fanclubId}/calendar")
    fun getFanClubCalendarByFanclubId(
        @Path(value = "fanclubId") tournamentId: Long
    ): Single<List<FanClubMatchStatisticBean>>

    @GET(SERVICE_VERSION + "/tournaments/fanclubs/calendar/h2h")
    fun getFanClubH2HByCalendarId(
        @Query("calendar_id") calendarId: Int
    ): Single<List<FanClubMatchStatisticBean>>

    @GET(SERVICE_VERSION + "/tournaments/fanclubs/calendar/{calendarId}")
    fun getFanClubCalendarById(
        @Path(value = "calendarId") calendarId: Long
    ): Single<FanClubMatchStatisticBean>

    @GET(SERVICE_VERSION + "/tournaments/fanclubs/{fanclubId}/details")
    fun getFanclubDetails(
        @Path(value = "fanclubId") fanClubId: Long
    ): Single<FanClubDetailsBean>

    @GET(SERVICE_VERSION + "/tournaments/fanclubs/{fanclubId}/salaries")
    fun getSalaries(
        @Path(value = "fanclubId") fanClubId: Long,
        @Query("search") searchString: String?,
        @Query("extendedInfo") extendedInfo: Boolean?
    ): Single<List<SalaryBean>>

    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/fanclubs/salaries")
    fun getSalariesForTournament(
        @Path(value = "tournamentId") tournamentId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") searchString: String?
    ): Single<SalariesBean>

    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/fanclubs/milestones")
    fun getFanclubMilestones(
        @Path(value = "tournamentId") tournamentId: Long
    ): Single<MilestonesBean>

    @GET(SERVICE_VERSION_2 + "/tournaments/fanclubs/{fanClubId}/round/{round}/top")
    fun getFanClubTop15(
        @Path(value = "fanClubId") fanClubId: Long,
        @Path(value = "round") round: Int,
        @Query("phase") phase: Int?,
        @Query("stage") stage: Int?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<FanClubTopBean>

    @GET(SERVICE_VERSION + "/tournaments/fanclubs/calendar/{calendarId}/possible_events")
    fun getPossibleEvents(
        @Path("calendarId") calendarId: Int
    ): Single<FanClubPossibleEvents>

    @POST(SERVICE_VERSION + "/tournaments/fanclubs/calendar/{calendarId}/event/{eventId}")
    fun changeEvent(
        @Path("calendarId") calendarId: Int,
        @Path("eventId") eventId: Int
    ): Completable

    @GET(SERVICE_VERSION + "/tournaments/fanclubs/{fanclubId}/calendar/{calendarId}/stats")
    fun getFanClubTeamStats(
        @Path("fanclubId") fanclubId: Long?,
        @Path("calendarId") calendarId: Long?
    ): Single<FanClubTeamStatBean>

    @GET(SERVICE_VERSION + "/tournaments/{tournamentId}/users/competitions/rating")
    fun getUserCompetitionRating(
        @Path(value = "tournamentId") tournamentId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<RatingsBean>

    @GET(SERVICE_VERSION + "/tournaments/fanclubs/transfer/from/{fanclubId}/costs")
    fun getFanclubTransferCosts(
        @Path(value = "fanclubId") fanClubId: Long
    ): Single<TransferLeaguesBean>

    @GET(SERVICE_VERSION + "/tournaments/fanclubs/loan/from/{fanclubId}/costs")
    fun getFanclubTransferCostsForLoan(
        @Path(value = "fanclubId") fanClubId: Long
    ): Single<TransferLeaguesBean>

    @POST(SERVICE_VERSION + "/tournaments/fanclubs/transfer/from/{fromFanclubId}/to/{toFanclubId}")
    fun makeFanclubTransfer(
        @Path(value = "fromFanclubId") fromFanclubId: Long,
        @Path("toFanclubId") toFanclubId: Long
    ): Completable

    /**
     * The path keeps its trailing slash, and the target fan club comes only from the body.
     */
    @POST(SERVICE_VERSION + "/tournaments/fanclubs/loan/")
    fun makeFanclubLoan(
        @Body params: JsonObject
    ): Completable

    @GET(SERVICE_VERSION + "/tournaments/fanclubs/{fanClubId}")
    fun getFanClubById(
        @Path(value = "fanClubId") fanClubId: Long
    ): Single<FanClubBean>

    @POST(SERVICE_VERSION + "/tournaments/fanclubs/unloan")
    fun unLoan(): Completable

    @POST(SERVICE_VERSION + "/tournaments/fanclubs/calendar/{calendarId}/approve")
    fun approveMatch(
        @Path(value = "calendarId") calendarId: Long
    ): Completable

    @POST(SERVICE_VERSION + "/tournaments/fanclubs/calendar/{calendarId}/event/{eventId}/freeze")
    fun freezeMatch(
        @Path(value = "calendarId") calendarId: Long,
        @Path(value = "eventId") eventId: Long
    ): Completable
}
