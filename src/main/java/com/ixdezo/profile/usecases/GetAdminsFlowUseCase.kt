package com.ixdezo.profile.usecases

import com.ixdezo.model.UserInfo
import kotlinx.coroutines.flow.Flow

interface GetAdminsFlowUseCase {
    /** The accounts signed in before "login as another user", latest last. */
    operator fun invoke(): Flow<List<UserInfo>>
}
