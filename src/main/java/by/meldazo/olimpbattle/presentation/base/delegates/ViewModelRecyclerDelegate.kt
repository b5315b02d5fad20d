package by.meldazo.olimpbattle.presentation.base.delegates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.common.result.Result
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * A view model's list, the side of [ViewRecyclerDelegate] that loads: [request] fetches the
 * entities, [mapEntitiesToItems] makes the rows, which [itemsList] hands to the screen; the load's
 * state is in [refreshStateLiveData]. The first load starts when the delegate is made; its
 * subscriptions go into the view model's [disposable].
 */
abstract class ViewModelRecyclerDelegate<T>(private val disposable: CompositeDisposable) {

    private val _itemsList = MutableLiveData<List<BaseListItem>>()
    val itemsList: LiveData<List<BaseListItem>>
        get() = _itemsList

    private val _refreshStateLiveData = MutableLiveData<Result<Unit>>()
    val refreshStateLiveData: LiveData<Result<Unit>>
        get() = _refreshStateLiveData

    /** The rows shown last. */
    val items: List<BaseListItem>
        get() = _itemsList.value.orEmpty()

    private var request: Disposable? = null

    abstract fun request(searchString: String): Single<List<T>>

    abstract fun mapEntitiesToItems(items: List<T>): List<BaseListItem>

    init {
        refresh()
    }

    /** Loads the list again; a load still running is dropped. */
    fun refresh(searchString: String = "") {
        request?.dispose()
        _refreshStateLiveData.value = Result.Loading
        request = request(searchString)
            .map { mapEntitiesToItems(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { _refreshStateLiveData.value = Result.Error(it) },
                onSuccess = {
                    _itemsList.value = it
                    _refreshStateLiveData.value = Result.Success(Unit)
                }
            ).also { disposable += it }
    }

    /** Shows [newItems] in place of the rows, with no request. */
    fun updateItems(newItems: List<BaseListItem>) {
        _itemsList.value = newItems
    }
}
