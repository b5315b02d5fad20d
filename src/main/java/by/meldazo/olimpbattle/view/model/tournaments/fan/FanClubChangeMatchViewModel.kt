/*
 * Holds the choice of a replacement match for one calendar and submits it. The recycler delegate
 * loads the candidate events for args.calendarId and marks each item as checked based on
 * checkedMatchId. checkItem changes that id and rebuilds the checked flags, and changeMatch sends
 * the chosen id to the repository. changeLiveData tells whether a match other than the current one
 * is chosen, and progressLiveData carries the Loading, Success or Error state of the submission.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.meldazo.olimpbattle.beans.tournament.fan.FanClubChangeMatchBean
import by.meldazo.olimpbattle.fragments.tournaments.fan.FanClubChangeMatchFragment
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.presentation.base.delegates.ViewModelRecyclerDelegate
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import by.meldazo.olimpbattle.ui.items.tournaments.fan.ChangeMatchItem

import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class FanClubChangeMatchViewModel @AssistedInject constructor(
    private val errorHandler: ErrorHandler,
    @Assisted("args") private val args: FanClubChangeMatchFragment.Arguments
) : BaseViewModel() {

    // 0 means the current event is selected
    private var checkedMatchId: Int = 0

    private val _changeLiveData by lazy { MutableLiveData<Boolean>() }
    val changeLiveData: LiveData<Boolean>
        get() = _changeLiveData

    private val _progressLiveData by lazy { MutableLiveData<Result<Unit>>() }
    val progressLiveData: LiveData<Result<Unit>>
        get() = _progressLiveData

    val recyclerDelegate: ViewModelRecyclerDelegate<FanClubChangeMatchBean> by lazy {
        object : ViewModelRecyclerDelegate<FanClubChangeMatchBean>(disposable) {
            override fun request(searchString: String) = OldTournamentsRepository
                .getPossibleEvents(args.calendarId)
                .map { it.events.also { _changeLiveData.postValue(checkedMatchId > 0) } }

            override fun mapEntitiesToItems(items: List<FanClubChangeMatchBean>) = items.map {
                // When checkedMatchId is 0, the current event's item is checked. When
                // checkedMatchId is 7, only the item whose id is 7 is checked.
                ChangeMatchItem(it, if (checkedMatchId <= 0 && it.isCurrentEvent) true else checkedMatchId == it.id.toInt())
            }
        }
    }

    fun checkItem(item: ChangeMatchItem) {
        // Picking the current event stores 0 rather than its id, so changeMatch sees nothing to
        // change.
        checkedMatchId = if (item.match.isCurrentEvent) 0 else item.match.id.toInt()
        val newItems = recyclerDelegate.items.filterIsInstance<ChangeMatchItem>().map {
            val checked = if (checkedMatchId <= 0 && it.match.isCurrentEvent) {
                true
            } else checkedMatchId == it.match.id.toInt()
            ChangeMatchItem(it.match, checked)
        }
        recyclerDelegate.updateItems(newItems)

        // Setting value directly needs the main thread, unlike the postValue calls elsewhere.
        _changeLiveData.value = checkedMatchId > 0
    }

    fun changeMatch() {
        // Nothing is sent, and no progress state is posted, while the current event is selected.
        if (checkedMatchId <= 0) return
        _progressLiveData.postValue(Result.Loading)
        // The subscription joins the shared disposable. Completion posts Success, and an error is
        // mapped through errorHandler and then logged.
        disposable += OldTournamentsRepository.changeEvent(args.calendarId, checkedMatchId)
            .subscribeBy(
                onComplete = { _progressLiveData.postValue(Result.Success(Unit)) },
                onError = {
                    _progressLiveData.postValue(Result.Error(errorHandler(it)))
                    Timber.e(it)
                }
            )
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("args") args: FanClubChangeMatchFragment.Arguments): FanClubChangeMatchViewModel
    }

    companion object {

        fun provideFactory(
            assistedFactory: Factory,
            args: FanClubChangeMatchFragment.Arguments
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // The cast is unchecked because modelClass is ignored and this view model is
                // returned every time.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(args) as T
            }
    }
}
