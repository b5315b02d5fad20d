package by.valrerex.domain.usecases.tournaments

/** Sends a tournament's comment to the user's chats (or to one user's). */
interface SendCommentToUserChatsUseCase {
    suspend operator fun invoke(tournamentId: Long, commentId: Int, userId: Int?)
}
