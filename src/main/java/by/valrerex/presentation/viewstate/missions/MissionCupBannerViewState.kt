package by.valrerex.presentation.viewstate.missions

import by.valrerex.presentation.viewstate.common.PriceViewState
import com.ixdezo.missions.model.MissionsCup
import java.util.Date

/**
 * A missions cup's banner, as MainRoutes.UserMissionsFragment hands it to the cup's missions; the
 * cup is opened by its id (com.ixdezo.missions.model.MissionCupBanner.id). The translation banner
 * (TranslationSnackbar) shows its name, the time left until [expirationDate], its trophy by
 * [intervalType] and its [rewards].
 */
data class MissionCupBannerViewState(
    val id: Long,
    val cupName: String,
    val expirationDate: Date,
    val intervalType: MissionsCup.IntervalType,
    val rewards: List<PriceViewState>?,
)
