package com.ixdezo.usecases.authorization

interface LogoutUseCase {
    /**
     * Signs the user out; suspending, so call it from a coroutine.
     */
    suspend operator fun invoke()
}
