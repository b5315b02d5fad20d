package com.ixdezo.common.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Wraps a value posted through LiveData that is to be handled once (navigation, a dialog), so an
 * observer that subscribes again does not receive it a second time.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * Returns the content the first time and null after that.
     */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}

/**
 * Calls [onEventUnhandledContent] only for events that have not been handled yet.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}

fun <T> MutableLiveData<Event<T>>.postEvent(value: T) = postValue(Event(value))
