package by.meldazo.olimpbattle

import android.content.Context
import by.meldazo.olimpbattle.database.initDatabase
import by.meldazo.olimpbattle.network.OldRequestManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Start-up of the old part: its request helpers (RequestManager.kt) read
 * OldRequestManager.INSTANCE, which exists once the singleton has been created.
 */
object LegacyBaseApplication {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface InjectorEntryPoint {
        fun oldRequestManager(): OldRequestManager
    }

    /**
     * Called by the application after Hilt is ready (from its onCreate).
     */
    fun init(context: Context) {
        EntryPointAccessors.fromApplication(context, InjectorEntryPoint::class.java)
            .oldRequestManager()
        initDatabase(context)
    }
}
