package by.valrerex.data.repository

import by.valrerex.domain.repository.TransferRepository
import javax.inject.Inject

/** RepositoryModule's binding for [TransferRepository], which no screen of this version calls yet. */
class TransferRepositoryImpl @Inject constructor() : TransferRepository
