/*
 * Loads one page of the ATP or WTA tennis ranking from the v2 UserService and turns it into a
 * RatingsBean. Each schema row, and the caller's own row if present, is mapped into a UserBean.
 */
package by.meldazo.olimpbattle.data.repository.career

import by.meldazo.olimpbattle.beans.rating.RatingsBean
import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.domain.repository.career.CareerRepository
import com.ixdezo.api.v2.services.UserService
import com.ixdezo.api.v2.shemas.TennisRankingSchema
import com.ixdezo.network.ServiceCreator
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

/** The ATP/WTA ranking from the users' tennis ranking (v2), as the old part's rating rows. */
class CareerRepositoryImpl @Inject constructor(
    private val serviceCreator: ServiceCreator,
) : CareerRepository {

    /**
     * The service is created on the first ranking request and reused for every later one.
     */
    private val service by lazy { serviceCreator.create(UserService::class) }

    /**
     * rxSingle runs the suspend call when the Single is subscribed. It emits the mapped page, and
     * any exception from the request reaches the subscriber as an error. A null me row stays null.
     */
    override fun getUserAtpWtaRating(type: Int, offset: Int, limit: Int): Single<RatingsBean> = rxSingle {
        service.getUsersTennisRanking(type, offset, limit).let {
            RatingsBean(all = it.all.map(::toUser), me = it.me?.let(::toUser), updatedAt = it.updatedAt)
        }
    }

    /**
     * Identity, team and position go through the constructor. The previous position and the points
     * are set afterwards, and the ranking points land in pointsEarned.
     */
    private fun toUser(row: TennisRankingSchema) = UserBean(
        id = row.id,
        profileName = row.profileName,
        photo = row.photo,
        teamName = row.teamName,
        position = row.position,
    ).apply {
        previousPosition = row.previousPosition
        pointsEarned = row.points
    }
}
