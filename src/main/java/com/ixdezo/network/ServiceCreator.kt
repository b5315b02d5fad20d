package com.ixdezo.network

import com.ixdezo.network.di.ApiRetrofit
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass
import retrofit2.Retrofit

/**
 * Makes the Retrofit services the repositories call (`serviceCreator.create(XService::class)`),
 * all on the API Retrofit, so every request goes through its interceptors and Authenticator.
 */
@Singleton
class ServiceCreator @Inject constructor(
    @ApiRetrofit private val retrofit: Lazy<Retrofit>,
) {

    fun <T : Any> create(service: KClass<T>): T = retrofit.get().create(service.java)
}
