/*
 * Qualifier that tells apart the remote-source binding of an injected type.
 */
package com.ixdezo.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RemoteSource
