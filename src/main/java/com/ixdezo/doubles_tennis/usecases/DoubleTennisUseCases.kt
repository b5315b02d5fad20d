/*
 * Use cases for the doubles invitation screen. Each interface has an operator invoke, and each
 * internal implementation passes its arguments unchanged to DoubleTennisRepository. The suspending
 * ones wait for the repository's server call. The users-to-invite one returns a paging source at
 * once, and a Pager loads it later.
 */
package com.ixdezo.doubles_tennis.usecases

import androidx.paging.PagingSource
import com.ixdezo.doubles_tennis.model.DoublesTennisInvitations
import com.ixdezo.doubles_tennis.model.TennisDoubleType
import com.ixdezo.doubles_tennis.model.UserToInvite
import com.ixdezo.doubles_tennis.repository.DoubleTennisRepository
import javax.inject.Inject

/** The user's invitations of a double type. */
interface GetDoublesTennisInvitationsUseCase {
    suspend operator fun invoke(type: TennisDoubleType): DoublesTennisInvitations
}

/** The players the user can invite to a double of a type, whose names hold [search] (all for null). */
interface GetDoublesTennisUsersToInviteUseCase {
    /**
     * It does not suspend, so a Pager can call it from its source factory. Paging cannot reuse an
     * invalidated source, so the pager asks for a new one each time.
     */
    operator fun invoke(type: TennisDoubleType, search: String?): PagingSource<Int, UserToInvite>
}

interface SendDoublesTennisInvitationUseCase {
    suspend operator fun invoke(type: TennisDoubleType, userId: Int)
}

/** Accepts or declines a received invitation; declining a sent one withdraws it. */
interface AnswerDoublesTennisInvitationUseCase {
    suspend operator fun invoke(invitationId: Int, accept: Boolean)
}

interface SetLookingForPairUseCase {
    suspend operator fun invoke(type: TennisDoubleType, isLookingForPair: Boolean)
}

internal class GetDoublesTennisInvitationsUseCaseImpl @Inject constructor(
    private val repository: DoubleTennisRepository,
) : GetDoublesTennisInvitationsUseCase {
    override suspend fun invoke(type: TennisDoubleType) = repository.getDoublesTennisInvitations(type)
}

internal class GetDoublesTennisUsersToInviteUseCaseImpl @Inject constructor(
    private val repository: DoubleTennisRepository,
) : GetDoublesTennisUsersToInviteUseCase {
    /**
     * The PositionalPagingSource that the repository returns is handed back as a PagingSource
     * keyed by Int.
     */
    override fun invoke(type: TennisDoubleType, search: String?): PagingSource<Int, UserToInvite> =
        repository.getDoublesTennisUsersToInvite(type, search)
}

internal class SendDoublesTennisInvitationUseCaseImpl @Inject constructor(
    private val repository: DoubleTennisRepository,
) : SendDoublesTennisInvitationUseCase {
    override suspend fun invoke(type: TennisDoubleType, userId: Int) = repository.sendInvitation(type, userId)
}

internal class AnswerDoublesTennisInvitationUseCaseImpl @Inject constructor(
    private val repository: DoubleTennisRepository,
) : AnswerDoublesTennisInvitationUseCase {
    override suspend fun invoke(invitationId: Int, accept: Boolean) = repository.answerInvitation(invitationId, accept)
}

internal class SetLookingForPairUseCaseImpl @Inject constructor(
    private val repository: DoubleTennisRepository,
) : SetLookingForPairUseCase {
    /**
     * Sets the flag only for the given type; the view model reads it back from its next
     * invitations load.
     */
    override suspend fun invoke(type: TennisDoubleType, isLookingForPair: Boolean) =
        repository.setLookingForPair(type, isLookingForPair)
}
