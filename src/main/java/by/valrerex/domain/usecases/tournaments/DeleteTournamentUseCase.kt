package by.valrerex.domain.usecases.tournaments

/** Deletes a tournament its creator made; true when the server deleted it. */
interface DeleteTournamentUseCase {
    suspend operator fun invoke(tournamentId: Long?): Boolean
}
