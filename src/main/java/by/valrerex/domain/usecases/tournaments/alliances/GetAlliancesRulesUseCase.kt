package by.valrerex.domain.usecases.tournaments.alliances

/** The alliances' rules text in the app's theme. */
interface GetAlliancesRulesUseCase {
    suspend operator fun invoke(theme: String): String
}
