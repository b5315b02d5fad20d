package by.valrerex.data.provider

import by.valrerex.domain.provider.AppleAuthorizationHelper
import com.ixdezo.datastore.provider.UuidProvider
import com.ixdezo.network.server.ServerManager
import javax.inject.Inject

/** The selected server's address (without its trailing slash) and the device's id. */
class AppleAuthorizationHelperImpl @Inject constructor(
    private val serverManager: ServerManager,
    private val uuidProvider: UuidProvider,
) : AppleAuthorizationHelper {

    override val host: String
        get() = serverManager.server.host.trimEnd('/')

    override fun getUUID(): String = uuidProvider.getUUID()
}
