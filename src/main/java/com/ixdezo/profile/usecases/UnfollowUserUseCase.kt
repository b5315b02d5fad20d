/*
 * Declares a suspending action that takes a user id and returns nothing.
 */
package com.ixdezo.profile.usecases

interface UnfollowUserUseCase {
    suspend operator fun invoke(userId: Int)
}
