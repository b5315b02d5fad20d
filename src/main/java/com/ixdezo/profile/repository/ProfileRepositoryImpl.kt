/*
 * Every write goes through the DataStore and getProfileFlow only reads from it, so observers see
 * each stored response after a refresh, an update or a login. Each suspending call runs through
 * request, which moves it onto the IO dispatcher and throws whatever the error handler returns in
 * place of any failure. The admin history lives only in memory.
 */
package com.ixdezo.profile.repository

import android.content.Context
import android.net.Uri
import com.ixdezo.api.v2.services.ProfileService
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.datastore.provider.TokenProvider
import com.ixdezo.datastore.provider.UuidProvider
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.model.Gender
import com.ixdezo.model.UserInfo
import com.ixdezo.network.ServiceCreator
import androidx.datastore.core.DataStore
import com.ixdezo.api.v2.shemas.GetProfileResponse
import com.ixdezo.profile.ProfilePreferences
import com.ixdezo.profile.mapper.GetProfileResponseToProfilePreferencesMapper
import com.ixdezo.profile.mapper.ProfilePreferencesToProfileMapper
import com.ixdezo.profile.models.Profile
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.ixdezo.api.v1.services.ProfileService as ProfileServiceV1

/**
 * Keeps the signed-in user's profile as the server last sent it, stored in the profile DataStore
 * (profile_preferences.pb) and read back from it.
 */
@Singleton
class ProfileRepositoryImpl @Inject internal constructor(
    serviceCreator: ServiceCreator,
    @ApplicationContext private val context: Context,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val profileDataStore: DataStore<ProfilePreferences>,
    private val toPreferences: GetProfileResponseToProfilePreferencesMapper,
    private val toProfile: ProfilePreferencesToProfileMapper,
    private val tokenProvider: TokenProvider,
    private val uuidProvider: UuidProvider,
    private val errorHandler: ErrorHandler,
) : ProfileRepository {

    /**
     * Both services are created lazily on first use, so building the repository creates neither.
     */
    private val profileService by lazy { serviceCreator.create(ProfileService::class) }
    private val profileServiceV1 by lazy { serviceCreator.create(ProfileServiceV1::class) }
    private val admins = MutableStateFlow<List<UserInfo>>(emptyList())

    /**
     * A cleared store holds the default instance, which has no user, so after logout or deletion
     * the flow stays silent instead of emitting an empty profile.
     */
    override fun getProfileFlow(): Flow<Profile> =
        profileDataStore.data.filter { it.hasUser() }.map { toProfile(it) }

    /**
     * Observers of getProfileFlow get the new profile from the DataStore, since nothing is
     * returned here.
     */
    override suspend fun refreshProfile() = request {
        store(profileService.getProfile())
    }

    override suspend fun refreshBalance() = refreshProfile()

    override suspend fun updateProfile(
        profileName: String?,
        avatarUri: Uri?,
        gender: Gender?,
        isLookingTeam: Boolean?,
    ) = request {
        // Reads the whole image into memory; a null stream from the resolver throws, and the error
        // handler then converts that failure.
        val avatar = avatarUri?.let { uri ->
            val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
            val type = context.contentResolver.getType(uri)
            MultipartBody.Part.createFormData("avatar", "avatar", bytes.toRequestBody(type?.toMediaTypeOrNull()))
        }
        // Gender goes as its id in text, for example an id of 2 as "2", and the flag as "true" or
        // "false"; the profile in the answer is then stored.
        store(
            profileService.updateProfile(
                profileName = profileName?.toRequestBody(),
                gender = gender?.id?.toString()?.toRequestBody(),
                isLookingTeam = isLookingTeam?.toString()?.toRequestBody(),
                avatar = avatar,
            )
        )
    }

    override suspend fun deleteProfile() = request {
        // The server deletion runs first, so if it fails the tokens and the stored profile are
        // kept.
        profileServiceV1.deleteProfile()
        tokenProvider.clearTokens()
        clear()
    }

    /**
     * The current user is read from the store before the new profile overwrites it, and the new
     * tokens are saved before the profile is fetched and stored.
     */
    override suspend fun loginAnotherProfile(userId: Int) = request {
        val tokens = profileServiceV1.authorizationAnotherProfile(userId)
        // With nothing stored yet no admin is recorded; the list is appended without checks, so
        // switching away from the same user twice adds that user twice.
        getProfileFlow().firstOrNull()?.let { current -> admins.value = admins.value + current.user }
        tokenProvider.saveTokens(tokens.accessToken, tokens.refreshToken)
        store(profileService.getProfile())
    }

    override fun getAdminsFlow(): Flow<List<UserInfo>> = admins

    override suspend fun logout() = request {
        // If this server call fails, the tokens, the stored profile and the admin list are all
        // kept.
        profileServiceV1.logout(uuidProvider.getUUID())
        tokenProvider.clearTokens()
        clear()
        admins.value = emptyList()
    }

    private suspend fun store(response: GetProfileResponse) {
        profileDataStore.updateData { toPreferences(response) }
    }

    private suspend fun clear() {
        profileDataStore.updateData { ProfilePreferences.getDefaultInstance() }
    }

    private suspend fun request(block: suspend () -> Unit) {
        // The IO dispatcher takes the content reading, network calls and DataStore writes off the
        // caller's thread.
        withContext(ioDispatcher) {
            try {
                block()
            } catch (e: Throwable) {
                // Any Throwable from the block is caught, and the error handler's result is thrown
                // in its place.
                throw errorHandler(e)
            }
        }
    }
}
