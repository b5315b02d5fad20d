/*
 * Publishes the prediction questions offered for one sport and records the user's pick. On
 * creation it loads the enabled stakes from NewTournamentRepository and flags the one equal to the
 * current code. search repeats that load with a text filter, so each search starts from the
 * repository's full list. selectStake writes the choice back without refreshing the published
 * list.
 */
package by.meldazo.olimpbattle.view.model.tournaments.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.meldazo.olimpbattle.beans.tournament.StakeCodeBean
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.NewTournamentRepository

class CreateTournamentPredictionQuestionViewModel(
    private val sport: Sport,
    private val position: Int,
    private val code: StakeCodeBean?
) : BaseViewModel() {

    private val _stakeCodesLiveData by lazy { MutableLiveData<List<Pair<StakeCodeBean, Boolean>>?>() }

    val stakeCodeLiveData: LiveData<List<Pair<StakeCodeBean, Boolean>>?>
        get() = _stakeCodesLiveData

    fun selectStake(stake: StakeCodeBean?) {
        // The repository receives the position minus one, so a position of 1 is passed as 0.
        NewTournamentRepository.selectStake(sport, position.dec(), stake)
    }

    init {
        getStakes()
    }

    private fun getStakes(searchText: String? = null) {
        // Each stake is paired with a flag telling whether it is the currently selected code
        val stakes = NewTournamentRepository.getEnabledStakesBySport(sport, code).map {
            it to (it == code)
        }.toMutableList()
        // Null or empty text publishes the full list. Otherwise only stakes whose question
        // contains the text, ignoring case, are kept, and a stake with a null question never
        // matches.
        if (searchText.isNullOrEmpty().not()) {
            _stakeCodesLiveData.value = stakes.filter {
                it.first.question?.contains(
                    searchText.orEmpty(),
                    ignoreCase = true
                ) == true
            }
        } else {
            _stakeCodesLiveData.value = stakes
        }
    }

    fun search(search: String?) {
        getStakes(search)
    }

    class Factory(
        private val sport: Sport,
        private val position: Int,
        private val code: StakeCodeBean?
    ) : ViewModelProvider.Factory {
        /**
         * The view model is always built from the arguments stored in this factory.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            CreateTournamentPredictionQuestionViewModel(sport, position, code) as T
    }

}
