/*
 * Feeds the tournament-creation screen with the player's coin balance, whether the player has a
 * team and how many matches are chosen, and posts the creation request's progress. The init block
 * resets the shared NewTournamentRepository when the view model is built, so each create flow
 * starts from an empty repository. The other create screens then fill that repository with
 * matches, questions and rules. create() writes the head fields into the same repository before it
 * subscribes to createTournament().
 */
package by.meldazo.olimpbattle.view.model.tournaments.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.asLiveData
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.enumes.tournament.TournamentType
import by.meldazo.olimpbattle.enumes.tournament.TournamentVisibility
import by.meldazo.olimpbattle.live.data.SingleLiveEvent
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.NewTournamentRepository
import com.ixdezo.common.result.Result
import com.ixdezo.profile.models.balance
import com.ixdezo.profile.usecases.GetProfileFlowUseCase
import com.ixdezo.team.usecase.GetMyTeamStreamUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.flow.map

/**
 * A new tournament's main screen (CreateTournamentFragment): the player's coins bound the buy-in,
 * a team tournament needs the player's team; the tournament is sent with the matches, questions
 * and rules NewTournamentRepository keeps from the other create screens.
 */
@HiltViewModel
class CreateTournamentViewModel @Inject constructor(
    getProfileFlowUseCase: GetProfileFlowUseCase,
    getMyTeamFlowUseCase: GetMyTeamStreamUseCase,
) : BaseViewModel() {

    /**
     * Maps each emitted profile to its balance; asLiveData collects the flow only while the
     * LiveData has an active observer.
     */
    val coinsLiveData: LiveData<Long> = getProfileFlowUseCase().map { it.balance }.asLiveData()

    /**
     * Emits false whenever the team stream gives null and true for any team.
     */
    val hasTeamLiveData: LiveData<Boolean> = getMyTeamFlowUseCase().map { it != null }.asLiveData()

    /**
     * Counts the chosen matches held in the repository's subject; LATEST keeps only the newest
     * count when the observer falls behind, so a burst of selections ends on the final size.
     */
    val matchesCountLiveData: LiveData<Int> = LiveDataReactiveStreams.fromPublisher(
        NewTournamentRepository.chosenMatchesSubject.map { it.size }.toFlowable(BackpressureStrategy.LATEST)
    )

    /**
     * Receives Loading when the request is subscribed, then either Success or Error carrying the
     * throwable as it is.
     */
    val createLiveData = SingleLiveEvent<Result<Unit>>()

    init {
        // Clears the shared repository, so matches or rules left by an earlier creation do not
        // carry into this one.
        NewTournamentRepository.clear()
    }

    fun create(
        name: String, avatarUrl: String?, type: TournamentType, mode: TournamentMode,
        cost: Int?, royalty: Int?, visibility: TournamentVisibility,
    ) {
        NewTournamentRepository.setHead(name, avatarUrl, type, mode, cost, royalty, visibility)
        // Uses postValue rather than setValue because the Completable's callbacks may run off the
        // main thread.
        add(
            NewTournamentRepository.createTournament()
                .doOnSubscribe { createLiveData.postValue(Result.Loading) }
                .subscribeBy(
                    onComplete = { createLiveData.postValue(Result.Success(Unit)) },
                    onError = { createLiveData.postValue(Result.Error(it)) },
                )
        )
    }
}
