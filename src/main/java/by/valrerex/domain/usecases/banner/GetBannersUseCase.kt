/*
 * Callable use case that returns active banners through a suspending invoke operator.
 */
package by.valrerex.domain.usecases.banner

import by.valrerex.domain.models.banner.BannersModel

interface GetBannersUseCase {

    suspend operator fun invoke(): List<BannersModel>

}
