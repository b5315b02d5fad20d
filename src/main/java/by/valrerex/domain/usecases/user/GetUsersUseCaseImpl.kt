/*
 * Implements GetUsersUseCase, which declares no members, with an injectable constructor and no
 * state.
 */
package by.valrerex.domain.usecases.user

import javax.inject.Inject

class GetUsersUseCaseImpl @Inject constructor() : GetUsersUseCase
