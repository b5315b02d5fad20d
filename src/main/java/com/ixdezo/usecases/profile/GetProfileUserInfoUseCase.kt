/*
 * Declares a suspending, function-style call returning a UserInfo or null, so callers must handle
 * null.
 */
package com.ixdezo.usecases.profile

import com.ixdezo.model.UserInfo

interface GetProfileUserInfoUseCase {
    operator suspend fun invoke(): UserInfo?
}
