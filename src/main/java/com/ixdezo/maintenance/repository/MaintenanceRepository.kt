package com.ixdezo.maintenance.repository

/**
 * Starts the server-status checker, which brings up the maintenance screen while the server is
 * under maintenance and lets the user on again once it is back.
 */
interface MaintenanceRepository {
    fun startMaintenanceCheckerWorker()
}
