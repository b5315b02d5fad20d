package by.valrerex.domain.usecases.profile

/** Tops the team's balance up from the user's coins, split among the members or not. */
interface UpdateTeamBalanceUseCase {
    suspend operator fun invoke(teamId: Int, amount: Int, isSplitted: Boolean)
}
