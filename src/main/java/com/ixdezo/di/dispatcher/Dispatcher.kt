/*
 * Qualifier that tells injected CoroutineDispatchers apart by an AppDispatchers value.
 */
package com.ixdezo.di.dispatcher

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Dispatcher(val dispatcher: AppDispatchers)
