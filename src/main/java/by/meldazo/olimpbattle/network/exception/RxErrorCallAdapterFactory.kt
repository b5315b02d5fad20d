/*
 * Makes a Retrofit call adapter factory that delegates to RxJava2CallAdapterFactory and wraps each
 * adapter it returns. When a Completable, Single or Observable fails, the error is replaced by the
 * one that ErrorHandler returns. If the delegate returns null, get also returns null.
 */
package by.meldazo.olimpbattle.network.exception

import com.ixdezo.common.errors.ErrorHandler
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Passes errors of retrofit Rx calls through [ErrorHandler]
 */
@Singleton
class RxErrorCallAdapterFactory @Inject constructor(
    private val errorHandler: ErrorHandler,
) : CallAdapter.Factory() {

    /**
     * This delegate decides which return types are supported and builds the actual Rx streams.
     */
    private var original: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    /**
     * A return type the RxJava2 factory rejects gets no wrapper, so Retrofit tries the next
     * factory.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit) =
        original.get(
            returnType,
            annotations,
            retrofit
        )?.let {
            // The unchecked cast erases the generic types, so one wrapper class can adapt any
            // response type.
            RxCallAdapterWrapper(
                it as CallAdapter<Any?, Any?>?,
                errorHandler
            )
        }

    class RxCallAdapterWrapper(
        private val wrapped: CallAdapter<Any?, Any?>?,
        private val errorHandler: ErrorHandler,
    ) : CallAdapter<Any?, Any> {
        /**
         * The get method only passes non-null adapters, so this throw is not reached through it.
         */
        override fun responseType(): Type =
            wrapped?.responseType()
                ?: throw IllegalStateException("responseType is null")

        /**
         * The delegate returns the Rx type declared by the service method. Types without a branch
         * here, such as Flowable or Maybe, throw a RuntimeException when the service method is
         * called.
         */
        override fun adapt(call: Call<Any?>): Any {
            val result = wrapped?.adapt(call)

            return when (result) {
                is Completable -> result.onErrorResumeNext { Completable.error(errorHandler.invoke(it)) }
                is Single<*> -> result.onErrorResumeNext { Single.error(errorHandler.invoke(it)) }
                is Observable<*> -> result.onErrorResumeNext { error: Throwable ->
                    Observable.error(errorHandler.invoke(error))
                }
                else -> throw RuntimeException("Observable Type not supported")
            }!!
        }

    }

}
