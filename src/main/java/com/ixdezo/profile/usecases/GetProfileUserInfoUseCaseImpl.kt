/*
 * Suspends for the first profile the repository emits and returns its user field, typed as a
 * nullable UserInfo to match the interface; an empty flow makes first throw.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.model.UserInfo
import com.ixdezo.profile.repository.ProfileRepository
import com.ixdezo.usecases.profile.GetProfileUserInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetProfileUserInfoUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
) : GetProfileUserInfoUseCase {
    override suspend fun invoke(): UserInfo? = repository.getProfileFlow().first().user
}
