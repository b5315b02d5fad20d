package by.valrerex.data.repository

import by.valrerex.domain.repository.MissionsRepository
import javax.inject.Inject

/** RepositoryModule's binding for [MissionsRepository], which no screen of this version calls yet. */
class MissionsRepositoryImpl @Inject constructor() : MissionsRepository
