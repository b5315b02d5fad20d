/*
 * Implements the member-less contract with a no-argument injectable constructor and no state.
 */
package by.valrerex.domain.usecases.transactions

import javax.inject.Inject

class RefundTransactionUseCaseImpl @Inject constructor() : RefundTransactionUseCase
