package com.ixdezo.maintenance.usecase

import com.ixdezo.maintenance.repository.MaintenanceRepository
import com.ixdezo.network.server.ServerManager
import javax.inject.Inject

/**
 * Checks, at the app's start, whether the selected server is under maintenance. As with the
 * server list's status check (PrepareServerListUseCase), only a production server's status is
 * asked; other environments are taken as they are.
 */
fun interface StartMaintenanceCheckerUseCase {
    operator fun invoke()
}

internal class StartMaintenanceCheckerUseCaseImpl @Inject constructor(
    private val serverManager: ServerManager,
    private val maintenanceRepository: MaintenanceRepository,
) : StartMaintenanceCheckerUseCase {

    override fun invoke() {
        if (serverManager.server.isProd) maintenanceRepository.startMaintenanceCheckerWorker()
    }
}
