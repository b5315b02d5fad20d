/*
 * Binds QuizRepositoryImpl to QuizRepository, so injecting the interface yields the
 * implementation.
 */
package com.ixdezo.quiz.di

import com.ixdezo.quiz.repository.QuizRepository
import com.ixdezo.quiz.repository.QuizRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal interface QuizRepositoryModule {

    @Binds
    fun bindQuizRepository(repository: QuizRepositoryImpl): QuizRepository
}
