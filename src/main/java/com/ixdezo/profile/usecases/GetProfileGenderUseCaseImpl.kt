package com.ixdezo.profile.usecases

import com.ixdezo.model.Gender
import com.ixdezo.profile.repository.ProfileRepository
import com.ixdezo.usecases.profile.GetProfileGenderUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** The gender is the one chosen for the tennis career; None until one is chosen. */
class GetProfileGenderUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
) : GetProfileGenderUseCase {
    override suspend fun invoke(): Gender = repository.getProfileFlow().first().tennisInfo?.gender ?: Gender.None
}
