/*
 * Fetches the current or upcoming quiz's state in one suspending call.
 */
package com.ixdezo.quiz.repository

import com.ixdezo.quiz.model.ActiveQuiz

interface QuizRepository {
    suspend fun getActiveQuiz(): ActiveQuiz
}
