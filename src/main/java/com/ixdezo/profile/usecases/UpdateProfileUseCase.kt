/*
 * Declares a suspending update whose four parameters all default to null, so callers can name only
 * the fields they pass.
 */
package com.ixdezo.profile.usecases

import android.net.Uri
import com.ixdezo.model.Gender

interface UpdateProfileUseCase {
    suspend operator fun invoke(
        profileName: String? = null,
        avatarUri: Uri? = null,
        gender: Gender? = null,
        isLookingTeam: Boolean? = null,
    )
}
