/*
 * Returns the profile repository's admins flow as it is, so collectors see exactly what the
 * repository emits, with no mapping or filtering.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.model.UserInfo
import com.ixdezo.profile.repository.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAdminsFlowUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
) : GetAdminsFlowUseCase {
    override fun invoke(): Flow<List<UserInfo>> = repository.getAdminsFlow()
}
