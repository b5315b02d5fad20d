package by.valrerex.data.repository

import by.valrerex.domain.repository.TeamsRepository
import javax.inject.Inject

/** RepositoryModule's binding for [TeamsRepository], which no screen of this version calls yet. */
class TeamsRepositoryImpl @Inject constructor() : TeamsRepository
