package com.ixdezo.challenges.usecases

/** How many challenge levels the user has achieved. */
interface GetAchievedLevelsUseCase {
    suspend operator fun invoke(): Int
}
