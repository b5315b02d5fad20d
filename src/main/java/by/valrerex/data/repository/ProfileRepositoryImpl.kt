/*
 * Implements ProfileRepository over one ProfileDataSource. withContext moves each call onto the
 * dispatcher qualified as AppDispatchers.IO, so a caller on the main thread suspends instead of
 * blocking.
 */
package by.valrerex.data.repository

import by.valrerex.data.datasource.profile.ProfileDataSource
import by.valrerex.domain.models.profile.Country
import by.valrerex.domain.models.profile.ProfileSettings
import by.valrerex.domain.models.profile.UpdateSettings
import by.valrerex.domain.repository.ProfileRepository
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The profile's settings, countries and feedback from the remote source, on [ioDispatcher]. */
class ProfileRepositoryImpl @Inject constructor(
    private val remoteProfileDataSource: ProfileDataSource,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : ProfileRepository {

    /**
     * needPrice is non-null here while the data source also accepts null, so only true or false
     * ever reaches it.
     */
    override suspend fun getCountries(needPrice: Boolean): List<Country> =
        withContext(ioDispatcher) { remoteProfileDataSource.getCountries(needPrice) }

    /**
     * Returns the data source's Boolean answer unchanged.
     */
    override suspend fun updateCountry(code: String): Boolean =
        withContext(ioDispatcher) { remoteProfileDataSource.updateCountry(code) }

    override suspend fun getProfileSettings(): ProfileSettings =
        withContext(ioDispatcher) { remoteProfileDataSource.getProfileSettings() }

    override suspend fun updateSettings(settings: List<UpdateSettings>): ProfileSettings =
        withContext(ioDispatcher) { remoteProfileDataSource.updateSettings(settings) }

    /**
     * files may be null and is forwarded as it is; each pair holds a File and a String.
     */
    override suspend fun sendFeedback(message: String, files: List<Pair<File, String>>?) =
        withContext(ioDispatcher) { remoteProfileDataSource.sendFeedback(message, files) }
}
