/*
 * Declares only a suspending invoke that takes nothing and returns nothing.
 */
package com.ixdezo.banners.usecases

interface RefreshBannersUseCase {
    suspend operator fun invoke()
}
