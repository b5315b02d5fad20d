/*
 * Suspending domain-layer contract that returns the list of active banners.
 */
package by.valrerex.domain.repository

import by.valrerex.domain.models.banner.BannersModel

interface BannersRepository {

    suspend fun getActiveBanners(): List<BannersModel>

}
