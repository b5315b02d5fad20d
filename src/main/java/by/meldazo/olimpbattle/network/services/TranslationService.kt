package by.meldazo.olimpbattle.network.services

import by.meldazo.olimpbattle.beans.translation.TranslationBean
import by.meldazo.olimpbattle.network.callRequest
import by.meldazo.olimpbattle.network.createService
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

/** A match's translation (live stream) found at the url the server gives; the companion runs the call. */
interface TranslationService {

    companion object {
        fun getTranslationStream(url: String): Single<TranslationBean> =
            TranslationService::class.java.createService().getTranslationStream(url).callRequest()
    }

    @GET
    fun getTranslationStream(@Url url: String): Single<TranslationBean>
}
