package com.ixdezo.buffs.usecases

/** Loads the user's buffs from the server into the buffs store. */
interface RefreshBuffsUseCase {
    suspend operator fun invoke()
}
