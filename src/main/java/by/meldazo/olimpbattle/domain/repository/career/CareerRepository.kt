package by.meldazo.olimpbattle.domain.repository.career

import by.meldazo.olimpbattle.beans.rating.RatingsBean
import io.reactivex.Single

/** A player's career: the ATP/WTA ranking of the players ([type] 1 or 2, by the competition). */
interface CareerRepository {

    fun getUserAtpWtaRating(type: Int, offset: Int, limit: Int): Single<RatingsBean>
}
