/*
 * Pages search results from a caller-supplied request function into the Paging library and reports
 * load progress through LiveData. The factory keeps the current search text and hands it to a new
 * SearchDataSource each time create is called. Changing the text, calling invalidate, or any
 * emission of the optional update observable invalidates the current source, so the paging library
 * asks the factory for a fresh one. Each source stores the last failed load and can replay it
 * through retry.
 */
package by.meldazo.olimpbattle.domain.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PositionalDataSource
import com.ixdezo.common.result.Result
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * request receives start position, load size and search text; searchString is never reassigned, so
 * each instance queries one fixed text.
 */
class SearchDataSource<T : Any> (
    private val disposables: CompositeDisposable,
    private var searchString: String? = null,
    private val request: (Int, Int, String?) -> Single<List<T>>
) : PositionalDataSource<T>() {

    /**
     * Cleared on every successful load, so retry does nothing before a failure or after a success.
     */
    private var retryCompletable: Completable? = null

    val networkStateLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Set only by loadInitial, so the UI can tell the first page's loading from loading later
     * pages.
     */
    val initialStateLiveData = MutableLiveData<Result<Unit>>()

    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<T>
    ) {
        networkStateLiveData.postValue(Result.Loading)
        disposables.add(
            request(params.startPosition, params.loadSize, searchString)
                .subscribeBy(
                    onError = {
                        setRetry(Action { loadRange(params, callback) })
                        networkStateLiveData.postValue(Result.Error(it))
                    },
                    onSuccess = {
                        setRetry(null)
                        callback.onResult(it)
                        networkStateLiveData.postValue(Result.Success(Unit))
                    }
                )
        )
    }

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<T>
    ) {
        networkStateLiveData.postValue(Result.Loading)
        initialStateLiveData.postValue(Result.Loading)
        disposables.add(
            request(0, params.requestedLoadSize, searchString)
                .subscribeBy(
                    onError = {
                        setRetry(Action { loadInitial(params, callback) })
                        networkStateLiveData.postValue(Result.Error(it))
                        initialStateLiveData.postValue(Result.Error(it))
                    },
                    onSuccess = {
                        setRetry(null)
                        callback.onResult(it, 0)
                        networkStateLiveData.postValue(Result.Success(Unit))
                        initialStateLiveData.postValue(Result.Success(Unit))
                    }
                )
        )
    }

    /**
     * Replaying calls the load method again, which posts its own state updates, so this subscriber
     * only logs errors thrown while running the action.
     */
    fun retry() {
        retryCompletable?.let {
            disposables.add(
                it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onComplete = {},
                        onError = { Timber.e(it) }
                    )
            )
        }
    }

    private fun setRetry(action: Action?) {
        retryCompletable = if (action == null) null else Completable.fromAction(action)
    }

    class Factory<T : Any>(
        private val disposables: CompositeDisposable,
        updateObservable: Observable<*>? = null,
        private val request: (Int, Int, String?) -> Single<List<T>>
    ) : DataSource.Factory<Int, T>() {

        val dataSourceLiveData =
            MutableLiveData<SearchDataSource<T>>()

        /**
         * Starts empty rather than null, so sources built by this factory never receive a null
         * search text.
         */
        private var searchString = ""

        init {
            // Every emission of the update source invalidates the current data source
            updateObservable?.let {
                disposables.add(
                    it.subscribeBy(
                        onNext = {
                            dataSourceLiveData.value?.invalidate()
                        },
                        onError = {
                            it.printStackTrace()
                        }
                    )
                )
            }
        }


        fun search(searchText: String) {
            // Repeating the current text is ignored, so no reload happens.
            if (searchString != searchText) {
                searchString = searchText

                dataSourceLiveData.value?.invalidate()
            }
        }

        fun invalidate() {
            dataSourceLiveData.value?.invalidate()
        }

        override fun create(): DataSource<Int, T> {
            val source = SearchDataSource(disposables, searchString, request)
            // Uses postValue because create may run off the main thread; the LiveData value is
            // updated later on the main thread.
            dataSourceLiveData.postValue(source)
            return source
        }
    }
}
