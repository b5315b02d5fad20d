package by.meldazo.olimpbattle.extensions

import io.reactivex.Single
import kotlinx.coroutines.rx2.await

/** Waits for the request's value in a coroutine; its error is thrown. */
suspend fun <T : Any> Single<T>.toSuspendResult(): T = await()
