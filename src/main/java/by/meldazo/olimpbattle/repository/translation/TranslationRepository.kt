/*
 * Contract for loading a translation for a URL as a one-shot Single.
 */
package by.meldazo.olimpbattle.repository.translation

import by.meldazo.olimpbattle.beans.translation.TranslationBean

import io.reactivex.Single

internal interface TranslationRepository {

    fun getTranslationStream(url: String): Single<TranslationBean>
}
