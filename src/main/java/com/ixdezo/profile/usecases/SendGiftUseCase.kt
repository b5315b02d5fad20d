/*
 * Declares a suspending action that takes a user id and an integer amount.
 */
package com.ixdezo.profile.usecases

interface SendGiftUseCase {
    suspend operator fun invoke(userId: Int, amount: Int)
}
