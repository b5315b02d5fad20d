package by.valrerex.domain.usecases.socket

import kotlinx.coroutines.flow.Flow

/** Emits each time the app's own broadcast (translation) changes. */
interface GetBofpTranslationStreamUseCase {
    operator fun invoke(): Flow<BofpTranslationEvent>
}
