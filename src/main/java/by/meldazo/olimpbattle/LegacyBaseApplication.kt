package by.meldazo.olimpbattle

import android.content.Context
import java.lang.reflect.Modifier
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
        relinkResourceIds(context, by.valrerex.legacy.presentation.R.color::class.java, "color")
        relinkResourceIds(context, by.valrerex.legacy.presentation.R.dimen::class.java, "dimen")
    }

    /**
     * The old part's presentation R numbers its colours and dimens as another build did (type
     * bytes 06 and 07, where the app's resources have 05 and 06), so those ids name nothing here:
     * each of its fields is set to the id the app's resources give the same name.
     */
    private fun relinkResourceIds(context: Context, rClass: Class<*>, type: String) {
        rClass.fields.filter { it.type == Int::class.javaPrimitiveType && Modifier.isStatic(it.modifiers) }.forEach {
            val id = context.resources.getIdentifier(it.name, type, context.packageName)
            if (id != 0) it.setInt(null, id)
        }
    }
}
