package by.valrerex.domain.usecases.tournaments

import by.valrerex.domain.models.tournaments.AutopredictMode
import by.valrerex.domain.repository.TournamentRepository
import javax.inject.Inject

class AutoPredictUseCaseImpl @Inject constructor(
    private val repository: TournamentRepository,
) : AutoPredictUseCase {
    override suspend fun invoke(tournamentIds: List<Long>, autopredictMode: AutopredictMode) =
        repository.autoPredict(tournamentIds, autopredictMode)
}
