/*
 * Stand-in for the game's backend, for the tests only (the real one can't be had): a MockWebServer
 * on a loopback port whose Dispatcher answers the app's requests from in-memory state that the
 * requests change (accounts, issued tokens, profiles). Tests point the app's selected server
 * (ServerManager) at url(). Paths and bodies follow the app's Retrofit services and schemas.
 */
package com.ixdezo.standin

import java.net.URLDecoder
import java.util.UUID
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * A part's own paths (one file per part beside this one): the answer to a signed-in account's
 * request, or null when the path isn't the part's.
 */
internal typealias PartRoutes = StandInServer.(method: String, path: String, body: String, account: StandInServer.Account) -> MockResponse?

class StandInServer : Dispatcher() {

    /** The parts' routes, asked in turn after the paths above. */
    private val partRoutes: List<PartRoutes> = listOf(
        settingsRoutes, gameRoutes, tournamentsRoutes, screensRoutes,
        valrerexRoutes, valrerexDataRoutes, olimpRoutes, olimpDataRoutes, teamProfileRoutes, servicesRoutes, leftoversRoutes, buffsRoutes, careerRoutes,
    )

    class Account(
        val id: Int,
        val email: String,
        var password: String,
        var profileName: String,
        var confirmed: Boolean = true,
        var coins: Long = 1500,
        var completedOrdersNotifications: Int = 0,
        var achievedLevels: Int = 0,
        /** The missions cups in play: name to (completed, total) missions. */
        val missionCups: MutableMap<String, Pair<Int, Int>> = linkedMapOf("Daily cup" to (1 to 3)),
    )

    private val server = MockWebServer()

    /** The request being answered, for the part routes that page or filter by its query. */
    internal var requestUrl: okhttp3.HttpUrl? = null
        private set
    private val accounts = mutableMapOf<String, Account>()
    private val accessTokens = mutableMapOf<String, Account>()
    private val refreshTokens = mutableMapOf<String, Account>()

    /** Password-reset mails "sent", by address. */
    val resetRequests = mutableListOf<String>()

    /** Every request path served, in order; tests read it while the server adds to it. */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    fun start(): StandInServer = apply {
        server.dispatcher = this
        server.start(java.net.InetAddress.getLoopbackAddress(), 0)
    }

    fun stop() = server.shutdown()

    /** Base URL of the stand-in, for ServerManager's selected server. */
    fun url(): String = server.url("/").toString()

    fun addAccount(email: String, password: String, profileName: String, confirmed: Boolean = true): Account =
        Account(accounts.size + 1, email, password, profileName, confirmed).also { accounts[email] = it }

    internal fun accountById(id: Int): Account? = accounts.values.firstOrNull { it.id == id }

    /** Tokens as a sign-in of [email] would issue them: access to refresh. */
    @Synchronized
    fun issueTokensFor(email: String): Pair<String, String> {
        val account = accounts.getValue(email)
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = account
        refreshTokens[refresh] = account
        return access to refresh
    }

    /** Invalidates the access tokens issued so far, so the next request needs a token refresh. */
    @Synchronized
    fun expireAccessTokens() = accessTokens.clear()

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: ""
        requestUrl = request.requestUrl
        requests += "${request.method} $path"
        val body = request.body.readUtf8()
        // only the sign-in forms are read as forms: a multipart upload (the feedback's files) is no form
        val form by lazy { parseForm(body) }
        return when {
            request.method == "POST" && path == "/v2/auth/email/sign-in" -> signIn(form)
            request.method == "POST" && path == "/profile/api/v1/refresh-token/refresh/" -> refresh(form)
            request.method == "GET" && path == "/v2/users-login/password-reset-request" -> resetPassword(request)
            request.method == "GET" && path == "/v1/status" -> serverStatus()
            else -> {
                val account = accessTokens[request.getHeader("Authorization")?.removePrefix("Bearer ")]
                    ?: return error(401, "Unauthorized")
                when {
                    request.method == "GET" && path == "/v2/profile" -> json(profile(account))
                    request.method == "GET" && path == "/v1/profile/badge" -> json(badge(account))
                    request.method == "GET" && path == "/v2/banners" -> json(bannersJson(account))
                    request.method == "GET" && path == "/v2/missions/cups" -> json(missionCups(account))
                    request.method == "GET" && path == "/v2/ladder/status" -> json(
                        """{"ladder_id": 1, "waiting_coupons_count": ${account.waitingLadderCoupons()},
                           "playing_coupons_count": ${account.ladderCoupons().count { it.status == "active" && it.predictedMatch != null }},
                           "next_free_ticket_date": null, "free_ticket_ready_percentage": 0.5}"""
                    )
                    // the quiz the account plays until it completes it; then the next, once this one ends
                    request.method == "GET" && path == "/v2/quiz/active" -> json(
                        if (quizStates[account]?.completed == true) """{"id": null, "start_date": "2030-01-06T20:00:00Z"}"""
                        else """{"id": $STAND_IN_QUIZ_ID, "start_date": null}"""
                    )
                    request.method == "GET" && path == "/v2/challenges/me/achieved-levels" ->
                        json("""{"achieved_levels_count": ${account.achievedLevels}}""")
                    request.method == "POST" && path == "/profile/api/v1/logout/" -> logout(account)
                    // no challenge or reward notifications are kept for the stand-in's accounts
                    request.method == "GET" && path == "/v2/notifications" -> json("""{"rewards": [], "challenges": []}""")
                    else -> partRoutes.firstNotNullOfOrNull { it(this, request.method ?: "", path, body, account) }
                        ?: error(404, "Not found: ${request.method} $path")
                }
            }
        }
    }

    private fun signIn(form: Map<String, String>): MockResponse {
        val account = accounts[form["email"]]
        if (account == null || account.password != form["password"]) {
            return error(400, "Wrong e-mail or password", "WRONG_CREDENTIALS")
        }
        if (!account.confirmed) return error(403, "Confirm your e-mail first", "EMAIL_NOT_CONFIRMED")
        return json(issueTokens(account))
    }

    private fun refresh(form: Map<String, String>): MockResponse {
        val account = refreshTokens.remove(form["refresh_token"]) ?: return error(401, "Unauthorized")
        return json(issueTokens(account))
    }

    private fun resetPassword(request: RecordedRequest): MockResponse {
        val email = request.requestUrl?.queryParameter("email") ?: return error(400, "No e-mail", "EMAIL_REQUIRED")
        if (email !in accounts) return error(400, "No user with this e-mail", "USER_NOT_FOUND")
        resetRequests += email
        return json("\"We have sent a link to reset your password to ${escaped(email)}\"")
    }

    private fun logout(account: Account): MockResponse {
        accessTokens.values.removeAll { it === account }
        refreshTokens.values.removeAll { it === account }
        return json("""{"message": "ok"}""")
    }

    private fun issueTokens(account: Account): String {
        val (access, refresh) = issueTokensFor(account.email)
        return """{"access_token": "$access", "refresh_token": "$refresh"}"""
    }

    internal fun profile(a: Account) = """
        {"user_agreement_accepted": true, "locale": "en", "theme": "${profileTheme(a)}",
         "personal_buffs_status": ${personalBuffsStatus(a)},
         "user": {"id": ${a.id}, "photo": "", "created_at": "2024-01-01T00:00:00Z",
                  "is_temporarily_blocked": false, "is_looking_team": false,
                  "profile_name": "${escaped(a.profileName)}", "groups": [], "description": null},
         "balances": [{"name": "coins", "balance": ${a.coins}, "reserved_balance": 0,
                       "currency": {"type": "COIN", "group": "COINS"}}${buffDustBalanceJson(a)}],
         "fanclubs": ${profileFanclubsJson(a)}, "team": ${profileTeamJson(a)}, "country": ${profileCountryJson(a)},
         "community": ${communityJson(a)},
         "leaderboard_ratings": ${leaderboardRatingsJson(a)}, "tennis_info": ${a.tennisInfoJson()}, "buffs_count": ${buffsCount(a)},
         "stocks_balance": ${stocksBalanceJson(a)}}
    """.trimIndent()

    private fun badge(a: Account) = """
        {"unreadNews": {"my": 0, "friends": 0, "bofp": 0},
         "completedOrdersNotifications": ${a.completedOrdersNotifications},
         "unreadChatsMessages": {"personal": ${a.unreadChatMessages()}, "supportActive": ${a.unreadChatMessages(support = true)}, "supportCompleted": 0},
         "unviewedActivities": {"isQuizAvailable": ${quizStates[a]?.completed != true}, "isFreePenaltyAvailable": false,
                                "ladderTicketsToPredictAmount": ${a.waitingLadderCoupons()}}}
    """.trimIndent()

    private fun missionCups(a: Account) = a.missionCups.entries.mapIndexed { i, (name, progress) ->
        val (done, total) = progress
        """{"id": ${i + 1}, "status": "active", "interval_type": "daily", "name": "$name",
            "expiration_date": "2030-01-01T00:00:00Z", "missions_amount_to_open": ${total - done},
            "completed_missions_amount": $done, "total_missions_amount": $total,
            "completion_percent": ${done * 100 / total}, "rewards": null}"""
    }.joinToString(",", "[", "]")

    internal fun parseForm(body: String): Map<String, String> =
        body.split('&').filter { '=' in it }.associate {
            val (k, v) = it.split('=', limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    internal fun json(body: String) =
        MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body)

    /**
     * Errors as the server gives them: {"error_body": {"type"}, "error"}, whose text the app shows; the stocks
     * (python) service's as {"error_code", "error", "error_body"}, the form the create-offer code reads.
     */
    internal fun error(code: Int, text: String, type: String? = null, errorCode: Int = code) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json")
        .setBody(
            if (requestUrl?.encodedPath?.startsWith("/stocks/") != true) """{"error_body": {"type": "${type ?: "ERROR"}"}, "error": "${escaped(text)}"}"""
            else """{"error_code": $errorCode, "error": "${escaped(text)}", "error_body": null}"""
        )
}

/** [text] as it may stand inside a JSON string of an answer (what a user sent may hold quotes): backslashes, quotes and control characters escaped. */
internal fun escaped(text: String) = buildString {
    text.forEach { c -> if (c == '\\' || c == '"') append('\\').append(c) else if (c < ' ') append("\\u%04x".format(c.code)) else append(c) }
}
