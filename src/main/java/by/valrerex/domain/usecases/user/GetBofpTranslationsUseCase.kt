package by.valrerex.domain.usecases.user

/** Bound by UserUseCaseModule; no source of this version calls a member of it. */
interface GetBofpTranslationsUseCase
