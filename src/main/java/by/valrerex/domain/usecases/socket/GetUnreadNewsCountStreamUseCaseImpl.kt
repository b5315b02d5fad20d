/*
 * An empty implementation that satisfies the binding; it has no members.
 */
package by.valrerex.domain.usecases.socket

import javax.inject.Inject

class GetUnreadNewsCountStreamUseCaseImpl @Inject constructor() : GetUnreadNewsCountStreamUseCase
