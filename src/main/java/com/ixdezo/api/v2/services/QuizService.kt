package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.responses.quiz.GetActiveQuizResponse
import retrofit2.http.GET

/**
 * GET v2/quiz/active -> [GetActiveQuizResponse]: the running quiz (id) or the start of the next
 * one (start_date).
 */
interface QuizService {

    @GET("v2/quiz/active")
    suspend fun getActiveQuiz(): GetActiveQuizResponse
}
