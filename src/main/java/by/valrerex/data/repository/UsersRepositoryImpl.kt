package by.valrerex.data.repository

import by.valrerex.domain.repository.UsersRepository
import javax.inject.Inject

/** RepositoryModule's binding for [UsersRepository], which no screen of this version calls yet. */
class UsersRepositoryImpl @Inject constructor() : UsersRepository
