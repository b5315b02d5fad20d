/*
 * Declares a suspending, function-style call that takes no arguments and returns nothing.
 */
package com.ixdezo.usecases.profile

interface RefreshProfileUseCase {
    operator suspend fun invoke()
}
