package com.ixdezo.profile.usecases

import com.ixdezo.profile.repository.ProfileRepository
import com.ixdezo.usecases.profile.CheckIsMeUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** Waits for the own profile, then compares its user id. */
class CheckIsMeUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
) : CheckIsMeUseCase {
    override suspend fun invoke(id: Int): Boolean = repository.getProfileFlow().first().user.id == id
}
