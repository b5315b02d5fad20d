package com.ixdezo.standin

/**
 * The stand-in's answers for the legacy screens part: the quiz of the week (its questions, the
 * player's answers and points), and the predictions on a tournament's match (its questions with
 * their coefficients, the predictions made and the coins bet on them), kept in memory per account;
 * a play-off stage's head-to-head totals.
 */
internal class QuizState {
    /** Answered questions: question id to the answer picked (null when the time ran out). */
    val answers = linkedMapOf<Long, Long?>()
    var weekPoints = 0
    var totalPoints = 0
    var completed = false
}

internal class QuizQuestionStub(val id: Long, val text: String, val type: String, val answers: List<Pair<Long, String>>, val right: Long)

internal const val STAND_IN_QUIZ_ID = 7L
internal const val QUIZ_POINTS_PER_ANSWER = 10

internal val standInQuizQuestions = listOf(
    QuizQuestionStub(1, "How many players does a football team have on the pitch?", "SPORT", listOf(11L to "9", 12L to "11", 13L to "12"), 12),
    QuizQuestionStub(2, "How many sets win a men's Grand Slam match?", "SPORT", listOf(21L to "2", 22L to "3", 23L to "4"), 22),
    QuizQuestionStub(3, "What do correct predictions earn in the game?", "BOFP", listOf(31L to "Points", 32L to "Nothing"), 31),
)

/** Each account's quiz, kept as long as its account. */
internal val quizStates = java.util.WeakHashMap<StandInServer.Account, QuizState>()

private val quizPath = Regex("/v2/quiz/(\\d+)/(questions|reset|complete)")
private val answerPath = Regex("/v2/quiz/(\\d+)/questions/(\\d+)/answer")
private val answerId = Regex("\"answer_id\"\\s*:\\s*(\\d+)")

internal val screensRoutes: PartRoutes = { method, path, body, account ->
    predictionRoutes(method, path, body, account) ?: activePredictionsRoute(method, path, body, account) ?: createTournamentRoutes(method, path, body, account) ?: quizRoutes(method, path, body, account) ?: h2hRoutes(method, path, body, account) ?: bettingRoutes(method, path, body, account)
}

/** A play-off stage's meeting: its tournament (id, name, play-off round) and each contestant's wins in their earlier meetings. */
internal class H2HStageStub(val tournamentId: Long, val tournamentName: String, val playoff: Int, val wins1: Int, val wins2: Int)

/** The stand-in's play-off stages by id. */
internal val h2hStages = mutableMapOf(31L to H2HStageStub(7, "Stand-in Tennis Open", 1, 3, 2))

private val h2hStatsPath = Regex("/v1/tournaments/stages/(\\d+)/h2h-stats")

private val h2hRoutes: PartRoutes = { method, path, _, _ ->
    val stage = h2hStatsPath.matchEntire(path)?.groupValues?.get(1)?.toLong()
    when {
        method != "GET" || stage == null -> null
        else -> h2hStages[stage]?.let {
            json("""{"tournament": {"id": ${it.tournamentId}, "name": "${it.tournamentName}", "playoff": ${it.playoff}},
               "stats": {"contestant1_wins": ${it.wins1}, "contestant2_wins": ${it.wins2}}}""")
        } ?: error(404, "No such stage", "NOT_FOUND")
    }
}

private val quizRoutes: PartRoutes = { method, path, body, account ->
    val quiz = quizStates.getOrPut(account) { QuizState() }
    val answer = answerPath.matchEntire(path)
    val quizCall = quizPath.matchEntire(path)
    when {
        method == "GET" && path == "/v2/quiz/stats" -> json(quizStats(quiz, running = !quiz.completed))
        method == "GET" && path == "/v2/quiz/leaderboard" ->
            json(quizLeaderboard(account, quiz).joinToString(",", "[", "]"))
        method == "GET" && path == "/v2/quiz/leaderboard/me" ->
            json(quizLeaderboard(account, quiz).first { it.contains("\"user_id\": ${account.id},") })
        answer != null && method == "POST" -> {
            val question = standInQuizQuestions.firstOrNull { it.id == answer.groupValues[2].toLong() }
            when {
                answer.groupValues[1].toLong() != STAND_IN_QUIZ_ID || question == null -> error(404, "No such question", "NOT_FOUND")
                quiz.completed || question.id in quiz.answers -> error(423, "Already answered", "QUIZ_FINISHED")
                else -> {
                    val picked = answerId.find(body)?.groupValues?.get(1)?.toLong()
                    quiz.answers[question.id] = picked
                    val correct = picked == question.right
                    val points = if (correct) QUIZ_POINTS_PER_ANSWER else 0
                    quiz.weekPoints += points
                    quiz.totalPoints += points
                    json("""{"is_correct": $correct, "correct_answer_id": ${question.right}, "earned_points": $points, "img": null}""")
                }
            }
        }
        quizCall != null && quizCall.groupValues[1].toLong() != STAND_IN_QUIZ_ID -> error(404, "No such quiz", "NOT_FOUND")
        quizCall != null && method == "GET" && quizCall.groupValues[2] == "questions" -> json(
            standInQuizQuestions.filter { it.id !in quiz.answers }.joinToString(",", "[", "]") { q ->
                """{"id": ${q.id}, "quiz_name": "Quiz of the week", "text": "${q.text}", "img": null, "type": "${q.type}",
                   "time": 15000, "answers": ${q.answers.joinToString(",", "[", "]") { """{"id": ${it.first}, "text": "${it.second}"}""" }}}"""
            }
        )
        quizCall != null && method == "GET" && quizCall.groupValues[2] == "reset" -> json("""{"is_resettable": ${quiz.answers.isNotEmpty() && !quiz.completed}}""")
        quizCall != null && method == "POST" && quizCall.groupValues[2] == "reset" -> {
            quiz.answers.clear()
            json("{}")
        }
        quizCall != null && method == "POST" && quizCall.groupValues[2] == "complete" -> {
            quiz.completed = true
            json(quizStats(quiz, running = false))
        }
        else -> null
    }
}

/** Two other players, and the account placed among them by its points. */
private fun quizLeaderboard(account: StandInServer.Account, quiz: QuizState): List<String> {
    val right = standInQuizQuestions.count { quiz.answers[it.id] == it.right }
    val rows = listOf(
        Triple(1001, "Quiz Master", 3 to 30),
        Triple(1002, "Second Guess", 1 to 10),
        Triple(account.id, account.profileName, right to quiz.weekPoints),
    ).sortedByDescending { it.third.second }
    return rows.mapIndexed { index, (id, name, result) ->
        """{"user_id": $id, "place": ${index + 1}, "name": "${escaped(name)}", "team_name": null, "img": null,
           "right_answers": ${result.first}, "points": ${result.second}}"""
    }
}

private fun quizStats(quiz: QuizState, running: Boolean): String {
    val right = standInQuizQuestions.count { quiz.answers[it.id] == it.right }
    return """{"quiz_id": ${if (running) STAND_IN_QUIZ_ID else null}, "name": "Quiz of the week", "end_date": "2030-01-06T20:00:00Z",
       "week_points": ${quiz.weekPoints}, "total_points": ${quiz.totalPoints}, "right_answers": $right,
       "questions_count": ${standInQuizQuestions.size}}"""
}

/** A question of the stand-in's match: its code, type and choices (the server's names) with their coefficients. */
internal class PredictionQuestionStub(val code: Int, val type: String, val imageType: String, val question: String, val choices: List<Pair<String, String>>, val coeffs: List<Float>)

internal val standInPredictionQuestions = listOf(
    PredictionQuestionStub(1, "THREE_ACTIONS", "WIN_DRAW_WIN", "Who wins the match?",
        listOf("coeff_win_1" to "Real Stand-in", "coeff_draw" to "Draw", "coeff_win_2" to "Athletic Mock"), listOf(1.8f, 3.2f, 4.1f)),
    PredictionQuestionStub(2, "TWO_ACTIONS", "YES_NO", "Will both teams score?",
        listOf("coeff_yes" to "Yes", "coeff_no" to "No"), listOf(1.7f, 2.1f)),
)

/** The score question (code 102) that the stand-in's second match adds: each score with its expected goals (its goals, 1 to 4). */
internal val standInScoreQuestion = listOf("1:0", "2:1", "1:1", "0:0", "0:1", "3:2").let { scores ->
    PredictionQuestionStub(102, "SIMPLE_SCORE", "WIN_DRAW_WIN", "What will the score be?",
        scores.map { "coeff_score $it" to it }, scores.map { 2f + it.sumOf { c -> if (c.isDigit()) c - '0' else 0 } })
}

internal const val SCORE_QUESTION_EVENT_ID = 2L

private fun questionsOn(eventId: Long) =
    if (eventId == SCORE_QUESTION_EVENT_ID) standInPredictionQuestions + standInScoreQuestion else standInPredictionQuestions

/** What another player predicted on any match: a draw and both teams scoring, 20 coins each. */
private val othersPredictions = mapOf(1 to ("coeff_draw" to 20), 2 to ("coeff_yes" to 20))

/** The predictions each account made: (tournament, event) to code to (choice, bet). */
internal val predictionStates = java.util.WeakHashMap<StandInServer.Account, MutableMap<Pair<Long, Long>, Map<Int, Pair<String, Int>>>>()

internal fun StandInServer.Account.predictionsOn(tournamentId: Long, eventId: Long) =
    synchronized(predictionStates) { predictionStates[this]?.get(tournamentId to eventId) }

private val predictionsPath = Regex("/v1/tournaments/(\\d+)/events/(\\d+)/(coefficients|predictions|predictions/players/(\\d+))")
private val eventPath = Regex("/v1/events/(\\d+)")
private val madePrediction = Regex("\\{[^{}]*\"code\"\\s*:\\s*(\\d+)[^{}]*\\}")
private val madeChoice = Regex("\"choice\"\\s*:\\s*\"([^\"]+)\"")
private val madeBet = Regex("\"bet\"\\s*:\\s*(\\d+)")

private val predictionRoutes: PartRoutes = { method, path, body, account ->
    val call = predictionsPath.matchEntire(path)
    val key = call?.let { it.groupValues[1].toLong() to it.groupValues[2].toLong() }
    val event = eventPath.matchEntire(path)
    when {
        // a tournament's match, a real match a fan-club match rests on, or a fan-club tournament's match to predict
        method == "GET" && event != null -> event.groupValues[1].toLong().let { id ->
            val clubs = realMatches[id] ?: ("Real Stand-in" to "Athletic Mock").takeIf { synchronized(tournaments) { tournaments.any { it.fanClubEventId == id } } }
            (olimpEventJson(id) ?: clubs?.let { (club1, club2) ->
                """{"id": $id, "league_name": "Stand-in League", "live": false, "club1_name": "$club1",
                   "club2_name": "$club2", "img1": "", "img2": "", "date": "2025-01-01T18:00:00Z", "sport_id": 1, "user_id": 0,
                   "status": "ACTIVE"}"""
            })?.let { json(it) } ?: error(404, "No such match")
        }
        call == null || key == null -> null
        method == "GET" && call.groupValues[3] == "coefficients" ->
            json("""{"coeffs": ${questionsOn(key.second).joinToString(",", "[", "]") { predictionJson(it, account.predictionsOn(key.first, key.second)?.get(it.code)) }}, "penalties": []}""")
        method == "GET" && call.groupValues[4].isNotEmpty() -> {
            val userId = call.groupValues[4].toInt()
            val made = if (userId == account.id) account.predictionsOn(key.first, key.second) else othersPredictions
            json(predictedMatchJson(key, userId, made.orEmpty()))
        }
        (method == "POST" || method == "PUT") && call.groupValues[3] == "predictions" -> {
            val made = madePrediction.findAll(body).map { m ->
                m.groupValues[1].toInt() to ((madeChoice.find(m.value)?.groupValues?.get(1) ?: "") to (madeBet.find(m.value)?.groupValues?.get(1)?.toInt() ?: 0))
            }.toMap()
            val before = account.predictionsOn(key.first, key.second).orEmpty().values.sumOf { it.second }
            val total = made.values.sumOf { it.second }
            when {
                made.isEmpty() -> error(400, "No predictions", "BAD_REQUEST")
                made.any { (code, pick) -> questionsOn(key.second).none { q -> q.code == code && q.choices.any { it.first == pick.first } } } ->
                    error(400, "No such choice", "BAD_REQUEST")
                total - before > account.coins -> error(400, "Not enough coins", "NOT_ENOUGH_COINS")
                else -> {
                    account.coins -= total - before
                    synchronized(predictionStates) { predictionStates.getOrPut(account) { mutableMapOf() }[key] = made }
                    json("""{"success": true}""")
                }
            }
        }
        else -> null
    }
}

private val activePredictionsPath = Regex("/v1/tournaments/(\\d+)/predictions/players/(\\d+)/active")

/** The account's predicted matches in a tournament, by match, paged by offset and limit; another player's are OlimpDataRoutes.kt's. */
private val activePredictionsRoute: PartRoutes = { method, path, _, account ->
    activePredictionsPath.matchEntire(path)?.takeIf { method == "GET" && it.groupValues[2].toInt() == account.id }?.let { call ->
        val (tournamentId, userId) = call.groupValues[1].toLong() to call.groupValues[2].toInt()
        val offset = requestUrl?.queryParameter("offset")?.toIntOrNull() ?: 0
        val limit = requestUrl?.queryParameter("limit")?.toIntOrNull() ?: 30
        val made = synchronized(predictionStates) {
            predictionStates[account].orEmpty().filterKeys { it.first == tournamentId }.toSortedMap(compareBy { it.second }).toList()
        }
        json(made.drop(offset).take(limit).joinToString(",", "[", "]") { (key, picks) -> predictedMatchJson(key, userId, picks) })
    }
}

private fun predictionJson(q: PredictionQuestionStub, made: Pair<String, Int>?): String {
    val labels = if (q.type == "SIMPLE_SCORE") {
        val scores = q.choices.withIndex().joinToString(",", "[", "]") { (i, c) ->
            """{"score": "${c.second}", "coeff": ${q.coeffs[i]}, "expected_goals": ${c.second.sumOf { if (it.isDigit()) it - '0' else 0 }.coerceIn(1, 4)}}"""
        }
        """"max_score": 5, "coeff_score": $scores"""
    } else q.choices.withIndex().joinToString(", ") { (i, c) -> """"label${i + 1}": "${c.second}", "${c.first}": ${q.coeffs[i]}""" }
    val coeff = made?.let { m -> q.coeffs[q.choices.indexOfFirst { it.first == m.first }] }
    return """{"id": ${q.code}, "code": ${q.code}, "type": "${q.type}", "image_type": "${q.imageType}", "question": "${q.question}", $labels,
       "choice": ${made?.let { "\"${it.first}\"" }}, "bet": ${made?.second}, "coeff": $coeff,
       "possible_win_coins": ${made?.let { Math.round(it.second * coeff!!) }}, "possible_win_points": ${made?.let { 10 }}}"""
}

internal fun predictedMatchJson(key: Pair<Long, Long>, userId: Int, made: Map<Int, Pair<String, Int>>) =
    """{"id": ${key.second}, "league_name": "Stand-in League", "live": false, "club1_name": "Real Stand-in", "club2_name": "Athletic Mock",
       "img1": "", "img2": "", "date": "2025-01-01T18:00:00Z", "sport_id": 1, "user_id": $userId, "is_processed": false,
       "status": "ACTIVE", "bet": ${made.values.sumOf { it.second }}, "is_predicted": ${made.isNotEmpty()}, "stage": 0,
       "predicted": ${if (made.isEmpty()) 11 else 12}, "joined": 20, "calendar_id": ${key.second}, "tournament_id": ${key.first},
       "predictions": ${questionsOn(key.second).filter { it.code in made }.joinToString(",", "[", "]") { predictionJson(it, made[it.code]) }},
       "penalties": []}"""

/** The matches a new tournament may take: id, league, sport, clubs. */
private val creatableMatches = listOf(
    Triple(701L, "Premier", 1) to ("Harbor United" to "Mill Town"), Triple(702L, "Premier", 1) to ("Lake City" to "Old Bridge"),
    Triple(703L, "Cup", 1) to ("Iron Works" to "Hill Rangers"), Triple(704L, "Hoops League", 5) to ("Bay Hawks" to "Stone Giants"),
)

/** The prediction questions a new tournament may ask, by sport id. */
private val creatableStakes = mapOf(
    1 to listOf("1" to "Who wins the match?", "2" to "Will both teams score?", "3" to "Total goals over 2.5?"),
    5 to listOf("1" to "Who wins the match?", "4" to "Total points over 200?"),
)

private val avatarsPath = Regex("/v1/tournaments/avatars/(\\d+)")

/**
 * A new tournament: the matches and questions it may take, its avatars, and the tournament sent,
 * which joins the list (its creator in it) when it has a name, known matches and a buy-in the
 * creator's coins cover.
 */
private val createTournamentRoutes: PartRoutes = { method, path, body, account ->
    val url = requestUrl
    when {
        method == "GET" && avatarsPath.matches(path) -> avatarsPath.matchEntire(path)!!.groupValues[1].let { sport ->
            json((1..6).joinToString(",", "[", "]") { """{"id": $sport$it, "url": "https://stand-in.invalid/avatars/$sport/$it.png", "sport_id": $sport}""" })
        }
        method == "GET" && path == "/v1/tournaments/create/events" -> {
            val search = url?.queryParameter("search").orEmpty()
            val sport = url?.queryParameter("sport_id")?.toIntOrNull()
            val league = url?.queryParameter("league")
            val offset = url?.queryParameter("offset")?.toIntOrNull() ?: 0
            val limit = url?.queryParameter("limit")?.toIntOrNull() ?: 30
            json(creatableMatches.filter { (m, clubs) ->
                (sport == null || m.third == sport) && (league == null || m.second == league) &&
                    (search.isEmpty() || clubs.toList().any { it.contains(search, ignoreCase = true) })
            }.drop(offset).take(limit).joinToString(",", "[", "]") { (m, clubs) ->
                """{"id": ${m.first}, "league_name": "${m.second}", "live": false, "club1_name": "${clubs.first}", "club2_name": "${clubs.second}",
                   "img1": "", "img2": "", "date": "2025-02-0${m.first % 10}T18:00:00Z", "sport_id": ${m.third}, "user_id": 0, "status": "ACTIVE"}"""
            })
        }
        method == "GET" && path == "/v1/tournaments/create/stakes" -> json(
            url?.queryParameter("sport_ids").orEmpty().split(",").mapNotNull { it.toIntOrNull() }.filter { it in creatableStakes }
                .joinToString(",", "[", "]") { sport ->
                    """{"sport_id": $sport, "codes": ${creatableStakes.getValue(sport).joinToString(",", "[", "]") { """{"code": "${it.first}", "question": "${it.second}"}""" }}}"""
                }
        )
        method == "POST" && path == "/v1/tournaments/create" -> {
            val request = com.google.gson.JsonParser.parseString(body).asJsonObject
            val name = request.get("name")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            val events = request.getAsJsonArray("events")?.map { it.asLong }.orEmpty()
            val cost = request.get("cost")?.takeIf { !it.isJsonNull }?.asInt
            when {
                name.length < 4 -> error(400, "The name is too short", "BAD_REQUEST")
                events.isEmpty() || events.any { id -> creatableMatches.none { it.first.first == id } } -> error(400, "No such matches", "BAD_REQUEST")
                cost != null && cost > account.coins -> error(400, "Not enough coins", "NOT_ENOUGH_COINS")
                else -> synchronized(tournaments) {
                    val id = (tournaments.maxOfOrNull { it.id } ?: 0) + 1
                    tournaments.add(0, StandInTournament(id, name, mode = request.get("mode").asInt, type = request.get("type").asInt, cost = cost, players = mutableSetOf(account.id)))
                    account.coins -= cost ?: 0
                    json("""{"success": true}""")
                }
            }
        }
        else -> null
    }
}

/** A betting match: its competition, league and sport, clubs, and its score and sets while live. */
internal class BettingMatchStub(
    val id: Long, val competition: Int, val league: Pair<Int, String>, val sport: Int, val clubs: Pair<String, String>,
    val score: String? = null, val sets: String? = null, val stream: Boolean = false,
)

/** The stand-in's betting matches (`v1/fastbet/...`). */
internal val bettingMatches = mutableListOf(
    BettingMatchStub(301, 40, 401 to "Stand-in Premier", 1, "North Rovers" to "South Athletic", score = "1:0", stream = true),
    BettingMatchStub(302, 40, 402 to "Stand-in Cup", 1, "Harbor City" to "Valley Town"),
    BettingMatchStub(311, 41, 411 to "Stand-in Open", 3, "A. Server" to "B. Volley", score = "1:0", sets = "6:4"),
)

private val bettingLeaguesPath = Regex("/v1/fastbet/competitions/(\\d+)/leagues")

private val bettingRoutes: PartRoutes = { method, path, _, _ ->
    val url = requestUrl
    fun query(name: String) = url?.queryParameter(name)?.toIntOrNull()
    val leaguesOf = bettingLeaguesPath.matchEntire(path)?.groupValues?.get(1)?.toInt()
    when {
        method != "GET" -> null
        path == "/v1/fastbet/events" -> {
            val search = url?.queryParameter("search").orEmpty()
            json(bettingMatches.filter { m ->
                m.sport == query("sport_id") && (query("competition_id") ?: m.competition) == m.competition &&
                    (query("league_id") ?: m.league.first) == m.league.first &&
                    (search.isEmpty() || m.clubs.toList().any { it.contains(search, ignoreCase = true) })
            }.drop(query("offset") ?: 0).take(query("limit") ?: 30).joinToString(",", "[", "]") { m ->
                """{"id": ${m.id}, "league_name": "${m.league.second}", "live": ${m.score != null}, "club1_name": "${m.clubs.first}",
                   "club2_name": "${m.clubs.second}", "img1": "", "img2": "", "score": ${m.score?.let { "\"$it\"" }},
                   "score_detail": ${m.sets?.let { "\"$it\"" }}, "live_stream_url": ${if (m.stream) "\"https://stand-in.invalid/stream/${m.id}\"" else null},
                   "date": "2030-06-0${m.id % 10}T18:00:00Z", "sport_id": ${m.sport}, "user_id": 0, "status": "ACTIVE"}"""
            })
        }
        leaguesOf != null -> json(bettingMatches.filter { it.competition == leaguesOf && it.sport == query("sport_id") }
            .map { it.league }.distinct().joinToString(",", "[", "]") { """{"id": ${it.first}, "name": "${it.second}"}""" })
        else -> null
    }
}
