/*
 * Gets the profile user's id, then asks the users repository to check that user's balance against
 * the given currency groups. It returns the repository's answer unchanged.
 */
package com.example.buff_timeline.usecases

import com.ixdezo.model.balance.CommonCurrencyGroup
import com.ixdezo.usecases.profile.GetProfileUserInfoUseCase
import com.example.buff_timeline.repository.UsersRepository

import javax.inject.Inject

internal class CheckHasCurrencyUseCaseImpl @Inject constructor(
    private val usersRepository: UsersRepository,
    private val getProfileUserInfoUseCase: GetProfileUserInfoUseCase
) : CheckHasCurrencyUseCase {

    override suspend fun invoke(currencies: List<CommonCurrencyGroup>): Boolean {
        // If the profile lookup returns null, requireNotNull throws IllegalArgumentException, so
        // the caller gets an exception rather than false.
        val userId = requireNotNull(getProfileUserInfoUseCase()).id
        return usersRepository.checkUserBalance(
            userId = userId,
            list = currencies
        )
    }
}
