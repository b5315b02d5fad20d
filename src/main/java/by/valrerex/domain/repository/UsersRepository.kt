package by.valrerex.domain.repository

/** Bound by RepositoryModule; nothing in this version calls it yet, so it declares no member. */
interface UsersRepository
