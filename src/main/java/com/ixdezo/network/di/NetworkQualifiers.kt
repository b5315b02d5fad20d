package com.ixdezo.network.di

import javax.inject.Qualifier

/** The API client/Retrofit: all interceptors, the Authenticator; ServiceCreator builds on it. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiOkHttpClient

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiRetrofit

/** The refresh client/Retrofit: no Authenticator, so a 401 of the refresh call ends there. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RefreshOkHttpClient

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RefreshRetrofit

/** The pure client/Retrofit: no server, token or auth handling (server checks by full URL). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PureOkHttpClient

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PureRetrofit
