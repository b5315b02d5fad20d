package com.ixdezo.di.dispatcher

/**
 * The coroutine dispatchers the app injects, picked with [Dispatcher].
 */
enum class AppDispatchers {
    IO,
}
