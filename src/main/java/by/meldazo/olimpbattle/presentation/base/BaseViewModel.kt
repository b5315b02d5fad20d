package by.meldazo.olimpbattle.presentation.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Keeps the ViewModel's Rx subscriptions and disposes them when the ViewModel is cleared.
 */
abstract class BaseViewModel : ViewModel() {

    protected val disposable = CompositeDisposable()

    fun add(disposable: Disposable) {
        this.disposable.add(disposable)
    }

    @JvmName("addDisposable")
    fun Disposable.add() {
        disposable.add(this)
    }

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }
}
