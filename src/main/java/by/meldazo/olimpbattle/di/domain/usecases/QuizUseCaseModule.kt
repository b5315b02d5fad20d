/*
 * Binds the eight quiz use-case interfaces to their Impl classes, so injecting an interface yields
 * its Impl: stats, questions, answers, the reset check and the reset, completion and the two
 * leaderboards. With no @InstallIn, the module counts only in a component that includes it. No
 * scope is given here, so an instance is shared only if its Impl class is scoped.
 */
package by.meldazo.olimpbattle.di.domain.usecases

import by.valrerex.domain.usecases.quiz.CheckResetQuizUseCase
import by.valrerex.domain.usecases.quiz.CheckResetQuizUseCaseImpl
import by.valrerex.domain.usecases.quiz.GetMeQuizLeaderboardUseCase
import by.valrerex.domain.usecases.quiz.GetMeQuizLeaderboardUseCaseImpl
import by.valrerex.domain.usecases.quiz.GetQuizLeaderboardUseCase
import by.valrerex.domain.usecases.quiz.GetQuizLeaderboardUseCaseImpl
import by.valrerex.domain.usecases.quiz.GetQuizQuestionsUseCase
import by.valrerex.domain.usecases.quiz.GetQuizQuestionsUseCaseImpl
import by.valrerex.domain.usecases.quiz.GetQuizStatsUseCase
import by.valrerex.domain.usecases.quiz.GetQuizStatsUseCaseImpl
import by.valrerex.domain.usecases.quiz.QuizCompleteUseCase
import by.valrerex.domain.usecases.quiz.QuizCompleteUseCaseImpl
import by.valrerex.domain.usecases.quiz.ResetQuizUseCase
import by.valrerex.domain.usecases.quiz.ResetQuizUseCaseImpl
import by.valrerex.domain.usecases.quiz.SendQuizQuestionAnswerUseCase
import by.valrerex.domain.usecases.quiz.SendQuizQuestionAnswerUseCaseImpl
import dagger.Binds
import dagger.Module

/**
 * Maps each quiz use case to its Impl (DataModule and domain.repository.RepositoryModule bind the
 * quiz data source and repository).
 */
@Module
interface QuizUseCaseModule {

    @Binds
    fun bindGetQuizStatsUseCase(useCase: GetQuizStatsUseCaseImpl): GetQuizStatsUseCase

    @Binds
    fun bindGetQuizQuestionsUseCase(useCase: GetQuizQuestionsUseCaseImpl): GetQuizQuestionsUseCase

    @Binds
    fun bindSendQuizQuestionAnswerUseCase(useCase: SendQuizQuestionAnswerUseCaseImpl): SendQuizQuestionAnswerUseCase

    /**
     * CheckResetQuizUseCase and ResetQuizUseCase are distinct interfaces, each with its own
     * binding; binding either a second time in the same component is a duplicate-binding error.
     */
    @Binds
    fun bindCheckResetQuizUseCase(useCase: CheckResetQuizUseCaseImpl): CheckResetQuizUseCase

    @Binds
    fun bindResetQuizUseCase(useCase: ResetQuizUseCaseImpl): ResetQuizUseCase

    @Binds
    fun bindQuizCompleteUseCase(useCase: QuizCompleteUseCaseImpl): QuizCompleteUseCase

    @Binds
    fun bindGetQuizLeaderboardUseCase(useCase: GetQuizLeaderboardUseCaseImpl): GetQuizLeaderboardUseCase

    /**
     * GetMeQuizLeaderboardUseCase is a separate type from GetQuizLeaderboardUseCase, so removing
     * this line leaves it unresolvable even though the other leaderboard stays bound.
     */
    @Binds
    fun bindGetMeQuizLeaderboardUseCase(useCase: GetMeQuizLeaderboardUseCaseImpl): GetMeQuizLeaderboardUseCase
}
