/*
 * Declares a suspending, function-style check that maps an Int id to a Boolean.
 */
package com.ixdezo.usecases.profile

interface CheckIsMeUseCase {
    suspend operator fun invoke(id: Int): Boolean
}
