package by.valrerex.data.repository

import by.valrerex.domain.repository.PopupsRepository
import javax.inject.Inject

/** RepositoryModule's binding for [PopupsRepository], which no screen of this version calls yet. */
class PopupsRepositoryImpl @Inject constructor() : PopupsRepository
