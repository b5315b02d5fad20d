/*
 * Contract for fetching the active banners, read by the banner repository.
 */
package by.valrerex.data.datasource

import by.valrerex.domain.models.banner.BannersModel

interface BannersDataSource {

    suspend fun getActiveBanners(): List<BannersModel>
}
