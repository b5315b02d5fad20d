/*
 * Reads and stores how prize places are awarded for a tournament being created. The current
 * RulesParams is published once, at construction. Each save method replaces it in the repository
 * with one variant: a single winner, a percentage range with an intensity, or a custom list of
 * places. None of the save methods updates winModeLiveData.
 */
package by.meldazo.olimpbattle.view.model.tournaments.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.NewTournamentRepository
import by.meldazo.olimpbattle.repository.tournament.RulesParams

class CreateTournamentRulesPlacesViewModel : BaseViewModel() {
    private val _winModeLiveData by lazy { MutableLiveData<RulesParams>() }

    init {
        _winModeLiveData.value = NewTournamentRepository.getRulesParams()
    }

    val winModeLiveData: LiveData<RulesParams>
        get() = _winModeLiveData


    fun saveWinningPlacesWinnerTakesAll() {
        NewTournamentRepository.setRulesParams(RulesParams.SingleWinner)
    }

    fun saveWinningPlacesWinnersPercent(percent: Int, intensity: Float) {
        NewTournamentRepository.setRulesParams(RulesParams.WinRange(percent, intensity))
    }

    fun saveWinningPlacesCustomPlace(places: List<Int>) {
        // Places outside 1..100 are dropped
        val checkedPlaces = places.filter { it in 1..100 }
        NewTournamentRepository.setRulesParams(RulesParams.Custom(checkedPlaces))
    }

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            CreateTournamentRulesPlacesViewModel() as T
    }
}
