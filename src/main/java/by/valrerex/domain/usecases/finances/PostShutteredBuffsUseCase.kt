/*
 * Callable use case that posts an amount together with its currency string.
 */
package by.valrerex.domain.usecases.finances

interface PostShutteredBuffsUseCase {

    suspend operator fun invoke(amount: Int, currency: String)

}
