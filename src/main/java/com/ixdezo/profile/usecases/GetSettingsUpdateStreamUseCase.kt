package com.ixdezo.profile.usecases

import kotlinx.coroutines.flow.Flow

interface GetSettingsUpdateStreamUseCase {
    /** Emits each time the own profile (and so its settings) changes. */
    operator fun invoke(): Flow<Unit>
}
