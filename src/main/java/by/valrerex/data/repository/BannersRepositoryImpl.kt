/*
 * Gives the domain layer its banner data by passing each request straight to the injected data
 * source, returning its result unchanged on the caller's coroutine context.
 */
package by.valrerex.data.repository

import by.valrerex.data.datasource.BannersDataSource
import by.valrerex.domain.models.banner.BannersModel
import by.valrerex.domain.repository.BannersRepository
import javax.inject.Inject

class BannersRepositoryImpl @Inject constructor(
    private val dataSource: BannersDataSource,
) : BannersRepository {

    override suspend fun getActiveBanners(): List<BannersModel> {
        return dataSource.getActiveBanners()
    }
}
