/*
 * Forwards the tournament id, comment id and optional user id to the tournament repository; a null
 * userId is passed on as null.
 */
package by.valrerex.domain.usecases.tournaments

import by.valrerex.domain.repository.TournamentRepository
import javax.inject.Inject

class SendCommentToUserChatsUseCaseImpl @Inject constructor(
    private val repository: TournamentRepository,
) : SendCommentToUserChatsUseCase {
    override suspend fun invoke(tournamentId: Long, commentId: Int, userId: Int?) =
        repository.sendCommentToUserChats(tournamentId, commentId, userId)
}
