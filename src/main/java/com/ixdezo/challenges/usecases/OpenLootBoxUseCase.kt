/*
 * Suspends and returns the OpenLootBoxData for one user loot box id.
 */
package com.ixdezo.challenges.usecases

import com.ixdezo.challenges.model.OpenLootBoxData

interface OpenLootBoxUseCase {
    suspend operator fun invoke(userLootBoxId: Int): OpenLootBoxData
}
