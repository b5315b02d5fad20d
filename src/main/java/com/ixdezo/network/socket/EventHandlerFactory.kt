/*
 * Maps event names to injected providers of SocketIncomingEventHandler, exposing the registered
 * names and building a handler for a name on demand.
 */
package com.ixdezo.network.socket

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class EventHandlerFactory @Inject constructor(
    private val handlers: Map<String, @JvmSuppressWildcards Provider<SocketIncomingEventHandler>>
) {

    val events: Set<String> = handlers.keys

    /**
     * Each call asks the provider again; an unknown name, or a provider yielding null, throws
     * IllegalArgumentException.
     */
    fun create(eventName: String): SocketIncomingEventHandler =
        requireNotNull(handlers[eventName]?.get()) { "Event handler for $eventName not found" }
}
