/*
 * Binds GetActiveQuizUseCaseImpl to GetActiveQuizUseCase, so anything asking for the interface
 * receives the implementation.
 */
package com.ixdezo.quiz.di

import com.ixdezo.quiz.usecases.GetActiveQuizUseCase
import com.ixdezo.quiz.usecases.GetActiveQuizUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface QuizUseCaseModule {

    @Binds
    fun bindGetActiveQuizUseCase(
        useCase: GetActiveQuizUseCaseImpl
    ): GetActiveQuizUseCase
}
