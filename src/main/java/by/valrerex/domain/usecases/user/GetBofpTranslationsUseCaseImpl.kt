/*
 * Implements GetBofpTranslationsUseCase, which declares no members, with an injectable constructor
 * and no state.
 */
package by.valrerex.domain.usecases.user

import javax.inject.Inject

class GetBofpTranslationsUseCaseImpl @Inject constructor() : GetBofpTranslationsUseCase
