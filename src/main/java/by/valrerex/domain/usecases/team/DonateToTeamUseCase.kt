package by.valrerex.domain.usecases.team

/** Gives the user's coins to a team. */
interface DonateToTeamUseCase {
    suspend operator fun invoke(teamId: Int, amount: Int)
}
