/*
 * Binds NotificationIntentFactoryImpl wherever NotificationIntentFactory is injected, for the
 * whole app's singleton component.
 */
package by.meldazo.olimpbattle.utils

import com.ixdezo.notiifications.factory.NotificationIntentFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface NotificationIntentFactoryModule {
    @Binds
    fun bindNotificationIntentFactory(impl: NotificationIntentFactoryImpl): NotificationIntentFactory
}
