package by.valrerex.presentation.viewstate.missions

/**
 * A missions cup's banner, as MainRoutes.UserMissionsFragment hands it to the cup's missions; the
 * cup is opened by its id (com.ixdezo.missions.model.MissionCupBanner.id).
 */
data class MissionCupBannerViewState(val id: Long)
