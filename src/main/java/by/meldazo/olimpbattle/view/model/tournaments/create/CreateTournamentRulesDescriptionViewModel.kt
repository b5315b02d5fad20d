/*
 * Holds the free-text rules description of a tournament being created. The text is read from
 * NewTournamentRepository once, at construction. saveDescription writes only to the repository, so
 * descriptionLiveData keeps the text loaded at the start.
 */
package by.meldazo.olimpbattle.view.model.tournaments.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.NewTournamentRepository

class CreateTournamentRulesDescriptionViewModel : BaseViewModel() {
    private val _descriptionLiveData by lazy { MutableLiveData<String>() }

    init {
        _descriptionLiveData.value = NewTournamentRepository.getDescription()
    }

    fun saveDescription(description: String?) {
        NewTournamentRepository.setDescription(description)
    }

    val descriptionLiveData: LiveData<String>
        get() = _descriptionLiveData


    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            CreateTournamentRulesDescriptionViewModel() as T
    }
}
