/*
 * Forwards the request straight to the repository and adds no caching, mapping or error handling
 * of its own.
 */
package com.ixdezo.quiz.usecases

import com.ixdezo.quiz.model.ActiveQuiz
import com.ixdezo.quiz.repository.QuizRepository
import javax.inject.Inject

internal class GetActiveQuizUseCaseImpl @Inject constructor(
    private val repository: QuizRepository
) : GetActiveQuizUseCase {

    override suspend fun invoke(): ActiveQuiz = repository.getActiveQuiz()
}
