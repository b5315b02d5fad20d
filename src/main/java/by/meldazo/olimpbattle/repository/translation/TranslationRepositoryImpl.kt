/*
 * Implements the translation repository by passing the URL straight to TranslationService, with no
 * caching, threading or error handling of its own.
 */
package by.meldazo.olimpbattle.repository.translation

import by.meldazo.olimpbattle.beans.translation.TranslationBean
import by.meldazo.olimpbattle.network.services.TranslationService

import io.reactivex.Single

internal class TranslationRepositoryImpl : TranslationRepository {

    override fun getTranslationStream(url: String): Single<TranslationBean> =
            TranslationService.getTranslationStream(url)
}
