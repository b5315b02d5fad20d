package com.ixdezo.standin

/**
 * The stand-in's answers for the legacy screens part: the quiz of the week (its questions, the
 * player's answers and points), kept in memory per account.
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
        """{"user_id": $id, "place": ${index + 1}, "name": "$name", "team_name": null, "img": null,
           "right_answers": ${result.first}, "points": ${result.second}}"""
    }
}

private fun quizStats(quiz: QuizState, running: Boolean): String {
    val right = standInQuizQuestions.count { quiz.answers[it.id] == it.right }
    return """{"quiz_id": ${if (running) STAND_IN_QUIZ_ID else null}, "name": "Quiz of the week", "end_date": "2030-01-06T20:00:00Z",
       "week_points": ${quiz.weekPoints}, "total_points": ${quiz.totalPoints}, "right_answers": $right,
       "questions_count": ${standInQuizQuestions.size}}"""
}
