package by.meldazo.olimpbattle.domain.usecases.tournament

import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import io.reactivex.Single
import javax.inject.Inject

/** The tournament with this id, as the server gives it now. */
class GetTournamentByIdUseCase @Inject constructor() {

    operator fun invoke(tournamentId: Long): Single<TournamentBean> =
        OldTournamentsRepository.getTournamentById(tournamentId).firstOrError()
}
