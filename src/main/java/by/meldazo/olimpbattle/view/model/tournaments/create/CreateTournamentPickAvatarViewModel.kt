/*
 * Loads the avatars offered for a tournament of a given sport type and exposes the result as
 * LiveData, moving from Loading to Success or Error. Loading starts as soon as the view model is
 * built, and refresh swaps the type and loads again. The chosen avatar goes to the repository
 * through setSpecialAvatar.
 */
package by.meldazo.olimpbattle.view.model.tournaments.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.meldazo.olimpbattle.beans.tournament.AvatarBean
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.NewTournamentRepository

import com.ixdezo.common.result.Result

import io.reactivex.rxkotlin.subscribeBy

class CreateTournamentPickAvatarViewModel(type: Int) : BaseViewModel() {
    private val _avatarsLiveData = MutableLiveData<Result<List<AvatarBean>>>()
    val avatarsLiveData: LiveData<Result<List<AvatarBean>>> get() = _avatarsLiveData
    /**
     * Mutable so refresh can change the type that later loads use.
     */
    private var sportType = type

    init {
        loadFromNetwork()
    }
    fun refresh(type: Int) {
        sportType = type
        loadFromNetwork()
    }

    fun setSpecialAvatar(avatar: AvatarBean) = NewTournamentRepository.setSpecialAvatar(avatar)

    private fun loadFromNetwork() {
        // Each call builds a new request for the current sportType and passes it to the base
        // class's add.
        add(
            NewTournamentRepository.getTournamentAvatars(sportType)
                .doOnSubscribe { _avatarsLiveData.postValue(Result.Loading) }
                .subscribeBy(onError = { _avatarsLiveData.postValue(Result.Error(it)) },
                    onSuccess = { _avatarsLiveData.postValue(Result.Success(it)) })
        )

    }

    class Factory(
        private val type: Int
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CreateTournamentPickAvatarViewModel(type) as T
        }
    }
}
