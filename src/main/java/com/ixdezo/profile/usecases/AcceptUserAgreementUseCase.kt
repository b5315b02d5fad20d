/*
 * Declares a suspending action that takes no input and returns nothing.
 */
package com.ixdezo.profile.usecases

interface AcceptUserAgreementUseCase {
    suspend operator fun invoke()
}
