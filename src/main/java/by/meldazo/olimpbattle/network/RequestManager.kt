/*
 * Holds the shared Gson used for JSON conversion, and extension helpers that send Rx requests and
 * service creation through the OldRequestManager instance. Each helper throws if that instance has
 * not been built yet.
 */
package by.meldazo.olimpbattle.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

val olimpGson: Gson by lazy {
    GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .create()
}

fun Any.toJson(): JsonElement = olimpGson.toJsonTree(this)

fun <T> Class<T>.fromJsonString(jsonString: String): T =
    olimpGson.fromJson(jsonString, this)

@Suppress("DEPRECATION")
fun <T> Single<T>.callRequest(): Single<T> = OldRequestManager.INSTANCE!!.call(this).subscribeOn(Schedulers.io())

@Suppress("DEPRECATION")
fun Completable.callRequest(): Completable =
    OldRequestManager.INSTANCE!!.call(this).subscribeOn(Schedulers.io())

@Suppress("DEPRECATION")
fun <T> Single<T>.callRequestInDefaultThread(): Single<T> = OldRequestManager.INSTANCE!!.call(this)

@Suppress("DEPRECATION")
fun Completable.callRequestInDefaultThread(): Completable = OldRequestManager.INSTANCE!!.call(this)

@Suppress("DEPRECATION")
fun <T> Class<T>.createService(): T {
    return OldRequestManager.INSTANCE!!.createService(this)
}
