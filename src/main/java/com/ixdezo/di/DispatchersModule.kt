/*
 * Supplies Dispatchers.IO as the CoroutineDispatcher bound under @Dispatcher(AppDispatchers.IO),
 * which LadderRepositoryImpl injects for its network calls.
 */
package com.ixdezo.di

import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object DispatchersModule {

    @Provides
    @Dispatcher(AppDispatchers.IO)
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO
}
