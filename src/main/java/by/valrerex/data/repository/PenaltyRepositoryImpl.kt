package by.valrerex.data.repository

import by.valrerex.domain.repository.PenaltyRepository
import javax.inject.Inject

/** RepositoryModule's binding for [PenaltyRepository], which no screen of this version calls yet. */
class PenaltyRepositoryImpl @Inject constructor() : PenaltyRepository
