package by.valrerex.domain.usecases.socket

import com.ixdezo.model.socket.IncomingSocketEvent

/** The socket's news that the app's own broadcast (translation) started, ended or changed. */
object BofpTranslationEvent : IncomingSocketEvent
