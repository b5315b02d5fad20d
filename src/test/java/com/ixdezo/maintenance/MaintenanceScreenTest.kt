package com.ixdezo.maintenance

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.ixdezo.app.MainActivity
import com.ixdezo.main.MainFragment
import com.ixdezo.maintenance.repository.MaintenanceRepository
import com.ixdezo.maintenance.ui.MaintenanceFragment
import com.ixdezo.maintenance.usecase.StartMaintenanceCheckerUseCaseImpl
import com.ixdezo.network.server.Server
import com.ixdezo.network.server.ServerManagerImpl
import com.ixdezo.standin.maintenance
import com.ixdezo.test.ScreenTestKit
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The server's maintenance as the app meets it at its start: while the (production) server says it
 * is under maintenance, the app starts again on the maintenance screen; once the server is back,
 * the app starts afresh and the user gets on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MaintenanceScreenTest : ScreenTestKit() {

    private val started get() = shadowOf(context as Application)

    /** The next activity the app started, once it has. */
    private fun nextStarted(): Intent {
        waitUntil { started.peekNextStartedActivity() != null }
        return started.nextStartedActivity
    }

    @Test
    fun maintenanceScreenWhileServerIsDownAndUserGetsOnWhenBack() {
        // a device online (its network has internet access), on the production server
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        ServerManagerImpl(context).server = Server(name = "Prod", host = server.url(), isProd = true)
        server.maintenance(true)
        signIn()
        launch()
        // the status check closes the screen and starts the app again on the maintenance screen
        val restart = nextStarted()
        assertTrue(restart.hasExtra(MaintenanceFragment.KEY_ARGS))
        waitUntil { activity.isFinishing }
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java, restart).setup()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is MaintenanceFragment })
        waitUntil { node { it.text() == "Back soon" } != null }
        shot("maintenance")

        // back: the checker, retried, lets the user on (the app starts afresh)
        server.maintenance(false)
        // the retry comes after WorkManager's back-off (30 s)
        val end = System.currentTimeMillis() + 45_000
        while (started.peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            Thread.sleep(50)
        }
        val afresh = nextStarted()
        assertFalse(afresh.hasExtra(MaintenanceFragment.KEY_ARGS))
        assertEquals(true, afresh.getBooleanExtra(MaintenanceFragment.KEY_RESTART, false))
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java, afresh).setup()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is MainFragment })
        shot("maintenance_over")
    }

    @Test
    fun onlyProductionServersAreChecked() {
        var started = 0
        val repository = object : MaintenanceRepository {
            override fun startMaintenanceCheckerWorker() { started++ }
        }
        val servers = ServerManagerImpl(context)
        val useCase = StartMaintenanceCheckerUseCaseImpl(servers, repository)
        servers.server = Server(name = "Dev", host = server.url(), isProd = false)
        useCase()
        assertEquals(0, started)
        servers.server = Server(name = "Prod", host = server.url(), isProd = true)
        useCase()
        assertEquals(1, started)
    }
}
