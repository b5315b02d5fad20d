/*
 * Declares a suspending call, invoked like a function, that returns a Gender.
 */
package com.ixdezo.usecases.profile

import com.ixdezo.model.Gender

interface GetProfileGenderUseCase {
    operator suspend fun invoke(): Gender
}
