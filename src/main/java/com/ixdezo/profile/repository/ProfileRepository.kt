package com.ixdezo.profile.repository

import android.net.Uri
import com.ixdezo.model.Gender
import com.ixdezo.model.UserInfo
import com.ixdezo.profile.models.Profile
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    /** The signed-in user's profile; emits once the first refresh has succeeded. */
    fun getProfileFlow(): Flow<Profile>

    suspend fun refreshProfile()

    /** Balances come with the profile, so this reloads the profile. */
    suspend fun refreshBalance()

    suspend fun updateProfile(
        profileName: String? = null,
        avatarUri: Uri? = null,
        gender: Gender? = null,
        isLookingTeam: Boolean? = null,
    )

    suspend fun deleteProfile()

    /** Signs in as another user (admins only): the tokens are replaced by that user's. */
    suspend fun loginAnotherProfile(userId: Int)

    /** The users signed in before each "login as another user". */
    fun getAdminsFlow(): Flow<List<UserInfo>>

    /** Ends the session on the server and forgets the tokens and the profile. */
    suspend fun logout()
}
