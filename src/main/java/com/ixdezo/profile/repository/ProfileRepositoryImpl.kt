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
import com.ixdezo.profile.mapper.GetProfileResponseToProfileMapper
import com.ixdezo.profile.models.Profile
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.ixdezo.api.v1.services.ProfileService as ProfileServiceV1

/**
 * Keeps the signed-in user's profile in memory, as the server last sent it.
 */
@Singleton
class ProfileRepositoryImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    @ApplicationContext private val context: Context,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val mapper: GetProfileResponseToProfileMapper,
    private val tokenProvider: TokenProvider,
    private val uuidProvider: UuidProvider,
    private val errorHandler: ErrorHandler,
) : ProfileRepository {

    private val profileService by lazy { serviceCreator.create(ProfileService::class) }
    private val profileServiceV1 by lazy { serviceCreator.create(ProfileServiceV1::class) }
    private val profile = MutableStateFlow<Profile?>(null)
    private val admins = MutableStateFlow<List<UserInfo>>(emptyList())

    override fun getProfileFlow(): Flow<Profile> = profile.filterNotNull()

    override suspend fun refreshProfile() = request {
        profile.value = mapper(profileService.getProfile())
    }

    override suspend fun refreshBalance() = refreshProfile()

    override suspend fun updateProfile(
        profileName: String?,
        avatarUri: Uri?,
        gender: Gender?,
        isLookingTeam: Boolean?,
    ) = request {
        val avatar = avatarUri?.let { uri ->
            val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
            val type = context.contentResolver.getType(uri)
            MultipartBody.Part.createFormData("avatar", "avatar", bytes.toRequestBody(type?.toMediaTypeOrNull()))
        }
        profile.value = mapper(
            profileService.updateProfile(
                profileName = profileName?.toRequestBody(),
                gender = gender?.id?.toString()?.toRequestBody(),
                isLookingTeam = isLookingTeam?.toString()?.toRequestBody(),
                avatar = avatar,
            )
        )
    }

    override suspend fun deleteProfile() = request {
        profileServiceV1.deleteProfile()
        tokenProvider.clearTokens()
        profile.value = null
    }

    override suspend fun loginAnotherProfile(userId: Int) = request {
        val tokens = profileServiceV1.authorizationAnotherProfile(userId)
        profile.value?.let { current -> admins.value = admins.value + current.user }
        tokenProvider.saveTokens(tokens.accessToken, tokens.refreshToken)
        profile.value = mapper(profileService.getProfile())
    }

    override fun getAdminsFlow(): Flow<List<UserInfo>> = admins

    override suspend fun logout() = request {
        profileServiceV1.logout(uuidProvider.getUUID())
        tokenProvider.clearTokens()
        profile.value = null
        admins.value = emptyList()
    }

    private suspend fun request(block: suspend () -> Unit) {
        withContext(ioDispatcher) {
            try {
                block()
            } catch (e: Throwable) {
                throw errorHandler(e)
            }
        }
    }
}
