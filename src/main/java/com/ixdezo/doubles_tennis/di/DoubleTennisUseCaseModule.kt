/*
 * Binds each doubles use-case interface to its internal implementation, so callers such as
 * DoublesTennisInvitationViewModel depend only on the interfaces. None of the bindings is scoped,
 * so each injection gets a new implementation instance, and each instance forwards its calls to
 * the repository.
 */
package com.ixdezo.doubles_tennis.di

import com.ixdezo.doubles_tennis.usecases.AnswerDoublesTennisInvitationUseCase
import com.ixdezo.doubles_tennis.usecases.AnswerDoublesTennisInvitationUseCaseImpl
import com.ixdezo.doubles_tennis.usecases.GetDoublesTennisInvitationsUseCase
import com.ixdezo.doubles_tennis.usecases.GetDoublesTennisInvitationsUseCaseImpl
import com.ixdezo.doubles_tennis.usecases.GetDoublesTennisUsersToInviteUseCase
import com.ixdezo.doubles_tennis.usecases.GetDoublesTennisUsersToInviteUseCaseImpl
import com.ixdezo.doubles_tennis.usecases.SendDoublesTennisInvitationUseCase
import com.ixdezo.doubles_tennis.usecases.SendDoublesTennisInvitationUseCaseImpl
import com.ixdezo.doubles_tennis.usecases.SetLookingForPairUseCase
import com.ixdezo.doubles_tennis.usecases.SetLookingForPairUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface DoubleTennisUseCaseModule {

    @Binds
    fun bindGetInvitations(useCase: GetDoublesTennisInvitationsUseCaseImpl): GetDoublesTennisInvitationsUseCase

    /**
     * The view model's pager calls this use case again each time its current source is
     * invalidated.
     */
    @Binds
    fun bindGetUsersToInvite(useCase: GetDoublesTennisUsersToInviteUseCaseImpl): GetDoublesTennisUsersToInviteUseCase

    @Binds
    fun bindSendInvitation(useCase: SendDoublesTennisInvitationUseCaseImpl): SendDoublesTennisInvitationUseCase

    @Binds
    fun bindAnswerInvitation(useCase: AnswerDoublesTennisInvitationUseCaseImpl): AnswerDoublesTennisInvitationUseCase

    @Binds
    fun bindSetLookingForPair(useCase: SetLookingForPairUseCaseImpl): SetLookingForPairUseCase
}
