/*
 * Declares a suspending action that takes no arguments and returns nothing.
 */
package com.ixdezo.profile.usecases

interface DeleteProfileUseCase {
    suspend operator fun invoke()
}
