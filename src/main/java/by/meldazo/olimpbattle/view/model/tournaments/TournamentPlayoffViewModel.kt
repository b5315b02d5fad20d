package by.meldazo.olimpbattle.view.model.tournaments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.map

import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.TournamentPlayoffRepository
import by.meldazo.olimpbattle.repository.tournament.TournamentPlayoffRepository.StandingsWithRules

import com.ixdezo.common.result.Result

import io.reactivex.rxkotlin.subscribeBy

/**
 * A play-off tournament's standings, shared by its stage pages: each page takes the pairs of its
 * own stage.
 */
class TournamentPlayoffViewModel(
    private val repository: TournamentPlayoffRepository
) : BaseViewModel() {

    private val standingsWithRules = MutableLiveData<StandingsWithRules>()
    val statusLiveData = MutableLiveData<Result<Unit>>()

    init {
        refresh()
    }

    fun refresh() {
        statusLiveData.value = Result.Loading
        add(
            repository.getStandingsWithRules().subscribeBy(
                onError = { statusLiveData.postValue(Result.Error(it)) },
                onSuccess = {
                    standingsWithRules.postValue(it)
                    statusLiveData.postValue(Result.Success(Unit))
                }
            )
        )
    }

    /** The standings with only the given stage's pairs. */
    fun getStandingsByStage(stage: Int): LiveData<StandingsWithRules> = standingsWithRules.map { model ->
        model.copy(standings = model.standings.copy(standings = model.standings.standings.filter { it.stage == stage }))
    }

    companion object {
        /** The tournament's view model kept by [owner], the standings screen, for all its stage pages. */
        fun of(owner: ViewModelStoreOwner, tournament: TournamentBean): TournamentPlayoffViewModel =
            ViewModelProvider(owner, Factory(tournament))["playoff:${tournament.id}", TournamentPlayoffViewModel::class.java]
    }

    class Factory(private val tournament: TournamentBean) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            TournamentPlayoffViewModel(TournamentPlayoffRepository(tournament)) as T
    }
}
