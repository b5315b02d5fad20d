/*
 * Suspending entry point for the active quiz, callable as a plain function.
 */
package com.ixdezo.quiz.usecases

import com.ixdezo.quiz.model.ActiveQuiz

interface GetActiveQuizUseCase {
    suspend operator fun invoke(): ActiveQuiz
}
