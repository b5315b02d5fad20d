package com.ixdezo.model.socket

/**
 * An event that arrived over the socket (or was emitted locally), as the app's models give it;
 * each feature declares its own events and picks them out of the stream.
 */
interface IncomingSocketEvent
