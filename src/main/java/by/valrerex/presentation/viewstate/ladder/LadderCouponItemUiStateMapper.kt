/*
 * Takes a coupon's initial data paired with its level history and flattens them into one list of
 * header-then-body pairs. The list is built in a fixed order: current state, then the played
 * levels, then the starting pair. A coupon with no levels therefore yields exactly four rows.
 */
package by.valrerex.presentation.viewstate.ladder

import by.valrerex.domain.models.ladder.LadderCouponHistory
import by.valrerex.domain.models.ladder.LadderCouponStatus
import by.valrerex.presentation.ui.ladder.LadderCouponHistoryDialog
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

/**
 * A coupon's history rows: its state now (in play, or ended won or expired), each played level from
 * the latest down (its header and its match), and the coins it started with.
 */
class LadderCouponItemUiStateMapper @Inject constructor() :
    Mapper<Pair<LadderCouponHistoryDialog.InitialData, List<LadderCouponHistory>>, List<LadderCouponItemUiState>> {

    override fun invoke(
        from: Pair<LadderCouponHistoryDialog.InitialData, List<LadderCouponHistory>>
    ): List<LadderCouponItemUiState> {
        val (coupon, levels) = from
        val rows = mutableListOf<LadderCouponItemUiState>()
        // Any status other than ACTIVE takes the ended branch.
        if (coupon.status == LadderCouponStatus.ACTIVE) {
            rows += LadderCouponItemUiState.Header.Active(coupon.currentLevel, coupon.currentCoins, coupon.currentMultiplier)
            // Both withdrawal flags carry the same availableWithdraw value.
            rows += LadderCouponItemUiState.Active(
                coins = coupon.currentCoins,
                isEnableGetCoins = coupon.availableWithdraw,
                isAvailableToWithdraw = coupon.availableWithdraw,
                levelToWithdrawal = coupon.withdrawLevel,
            )
        } else {
            // The ended header's date is the latest non-null level date. With no levels, or none
            // with a date, it is null.
            rows += LadderCouponItemUiState.Header.Completed(
                date = levels.mapNotNull { it.date }.maxOrNull(),
                isCompleted = coupon.status == LadderCouponStatus.COMPLETED,
            )
            // When wonCoins is null, the current coins are shown instead.
            rows += LadderCouponItemUiState.Completed(coupon.wonCoins ?: coupon.currentCoins)
        }
        // Levels are sorted by level number from highest down, whatever the input order, so levels
        // 1, 3, 2 give rows for 3, 2, 1. The sort is stable, so equal levels keep their input
        // order.
        levels.sortedByDescending { it.level }.forEach { level ->
            rows += LadderCouponItemUiState.Header.Event(
                date = level.date,
                level = level.level,
                coins = level.inputCoins,
                multiplier = level.ticketMultiplier,
                outcomeStatus = level.outcomeStatus,
            )
            // devInfo keeps only the info text of the level's dev info, or null when there is
            // none.
            rows += LadderCouponEventItemUiState(
                eventId = level.eventId,
                sport = level.eventSport,
                date = level.eventDate,
                club1Name = level.eventClub1Name,
                club2Name = level.eventClub2Name,
                img1 = level.eventImg1,
                img2 = level.eventImg2,
                leagueName = level.eventLeagueName,
                status = level.eventStatus,
                score = level.eventScore,
                scoreDetails = level.eventScoreDetails,
                outcomeStatus = level.outcomeStatus,
                outcome = level.outcome,
                outcomeImgUrl = null,
                isLive = level.eventIsLive,
                liveStreamUrl = level.eventLiveStreamUrl,
                isShowLiveTime = level.isShowLiveTime,
                liveTime = level.eventLiveTime,
                devInfo = level.devInfo?.info,
            )
        }
        // The starting pair always closes the list, using the coupon's creation date and
        // totalLoot.
        rows += LadderCouponItemUiState.Header.Last(coupon.createdAt)
        rows += LadderCouponItemUiState.Last(coupon.totalLoot)
        return rows
    }
}
