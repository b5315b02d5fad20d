/*
 * Passes the four nullable values, in the same order, to the profile repository's updateProfile;
 * the defaults come from the interface, since an override cannot declare its own.
 */
package com.ixdezo.profile.usecases

import android.net.Uri
import com.ixdezo.model.Gender
import com.ixdezo.profile.repository.ProfileRepository
import javax.inject.Inject

class UpdateProfileUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
) : UpdateProfileUseCase {
    override suspend fun invoke(profileName: String?, avatarUri: Uri?, gender: Gender?, isLookingTeam: Boolean?) =
        repository.updateProfile(profileName, avatarUri, gender, isLookingTeam)
}
