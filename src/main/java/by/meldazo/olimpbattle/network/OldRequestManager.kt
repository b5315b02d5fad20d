/*
 * Wraps Rx requests so that their errors are logged, and creates Retrofit services from the
 * injected Retrofit instance. Construction stores the instance in a static field, which is how the
 * top-level extension helpers reach it. A request first passes through checkInternetConnection,
 * which always emits true, so the request always runs. getConnectionType works separately from the
 * request path and maps the active network to a small integer code.
 */
package by.meldazo.olimpbattle.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.ixdezo.common.logs.Logger
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit

@Deprecated("Use Request manager")
@Suppress("unused")
@Singleton
class OldRequestManager @Inject constructor(
    private val retrofit: Retrofit,
    private val logger: Logger,
) {

    companion object {

        /**
         * Set by init when the injector builds the singleton, and null until then, so callers that
         * dereference it with !! fail if they run first.
         */
        internal var INSTANCE: OldRequestManager? = null
    }

    init {
        INSTANCE = this
    }

    fun <T> call(f: Single<T>): Single<T> {

        // The emitted Boolean is ignored; doOnError logs errors from the check or the request, and
        // the error still reaches the subscriber.
        return checkInternetConnection().flatMap { f }.doOnError {
            logger.e(it)
        }
    }

    fun call(f: Completable): Completable {
        // A Completable carries no value, so it becomes a Single<Unit> to reuse the same path, and
        // ignoreElement turns the result back into plain completion.
        return call(f.toSingleDefault(Unit)).ignoreElement()
    }

    fun <T> createService(t: Class<T>): T {
        return retrofit.create(t)
    }

    private fun checkInternetConnection(): Single<Boolean> {
        return Single.just(true)
    }

    /**
     * Returns 0 for no or unknown network, 1 for cellular, 2 for Wi-Fi and 3 for VPN.
     */
    fun getConnectionType(context: Context): Int {
        var result = 0
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (cm != null) {
                val nw = cm.activeNetwork
                // This is null when there is no active network, so result stays 0.
                val actNw = cm.getNetworkCapabilities(nw)
                if (actNw != null) {
                    result = when {
                        // The checks run in order, so a network that reports both Wi-Fi and VPN
                        // transports yields 2.
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 2
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 1
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> 3
                        else -> 0
                    }
                }
            }
        } else {
            if (cm != null) {
                val activeNetwork = cm.activeNetworkInfo
                if (activeNetwork != null) {
                    // connected to the internet
                    result = when (activeNetwork.type) {
                        ConnectivityManager.TYPE_WIFI -> 2
                        ConnectivityManager.TYPE_MOBILE -> 1
                        ConnectivityManager.TYPE_VPN -> 3
                        else -> 0
                    }
                }
            }
        }
        return result
    }
}
