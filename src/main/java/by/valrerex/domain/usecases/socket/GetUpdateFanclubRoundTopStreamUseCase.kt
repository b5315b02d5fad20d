package by.valrerex.domain.usecases.socket

/** Bound by SocketUseCaseModule; only generated factories of screens that wait name it, so no member is called. */
interface GetUpdateFanclubRoundTopStreamUseCase
