package com.ixdezo.network.usecases

/**
 * Before the first request: makes sure the selected production server's host can be reached.
 */
interface PrepareServerListUseCase {
    suspend operator fun invoke()
}
