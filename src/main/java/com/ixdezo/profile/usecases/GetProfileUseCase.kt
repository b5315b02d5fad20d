package com.ixdezo.profile.usecases

import com.ixdezo.profile.models.Profile

interface GetProfileUseCase {
    /** The own profile, waiting for the first load if needed. */
    suspend operator fun invoke(): Profile
}
