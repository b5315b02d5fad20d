/*
 * Turns one server mission cup into the UI model. The status and interval codes become enums, the
 * interval chooses the trophy set and the localized counter title, and each reward list becomes
 * prices through the shared currency mapper. Completed and active cups share the title, cup,
 * rewards and trophy, while only active cups carry progress counts, a percent and a timer colour.
 * Strings and colours are read through the application context, so the text follows the app's
 * current locale.
 */
package com.ixdezo.missions.mapper

import android.content.Context
import androidx.core.content.ContextCompat
import com.ixdezo.api.v2.responses.missions.GetUsersMissionsCupsResponse
import com.ixdezo.legacy.strings.R
import com.ixdezo.mapping.CurrencyTypeWithGroupSchemaToCurrencyGroupMapper
import com.ixdezo.mapping.Mapper
import com.ixdezo.missions.model.BaseMissionCup
import com.ixdezo.missions.model.Cup
import com.ixdezo.missions.model.MissionsCup
import com.ixdezo.missions.model.PossibleItems
import com.ixdezo.model.Price
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import com.ixdezo.core.material.R as MaterialR

/**
 * A COMPLETED cup becomes [BaseMissionCup.Completed], any other status an Active one; daily,
 * weekly and monthly cups count down to their expiration date, other intervals show progress.
 */
class GetUsersMissionsCupsResponseToBaseMissionCupMapper @Inject constructor(
    private val currencyTypeWithGroupSchemaToCurrencyGroupMapper: CurrencyTypeWithGroupSchemaToCurrencyGroupMapper,
    @ApplicationContext private val context: Context
) : Mapper<GetUsersMissionsCupsResponse, BaseMissionCup> {

    override fun invoke(from: GetUsersMissionsCupsResponse): BaseMissionCup {
        // A missing or unknown status code becomes OTHER, which is handled like any status other
        // than COMPLETED and so produces an Active cup.
        val status = MissionsCup.CupStatus.entries.find { it.value == from.status } ?: MissionsCup.CupStatus.OTHER
        // An unknown interval code becomes OTHER, which also sets hasInterval to false for active
        // cups.
        val intervalType = MissionsCup.IntervalType.entries.find { it.value == from.intervalType }
            ?: MissionsCup.IntervalType.OTHER
        // Every interval except WEEKLY and MONTHLY, OTHER included, uses the day trophies.
        val cup = when (intervalType) {
            MissionsCup.IntervalType.WEEKLY -> Cup.WEEK
            MissionsCup.IntervalType.MONTHLY -> Cup.MONTH
            else -> Cup.DAY
        }
        // Any interval other than weekly or monthly falls back to the daily counter title,
        // matching the cup chosen above.
        val missionsTitle = context.getString(
            when (intervalType) {
                MissionsCup.IntervalType.WEEKLY -> R.string.weekly_missions_counter_title
                MissionsCup.IntervalType.MONTHLY -> R.string.monthly_missions_counter_title
                else -> R.string.daily_missions_counter_title
            }
        )
        // A null rewards block gives null rewards, and inside it each null list stays null rather
        // than becoming empty.
        val rewards = from.rewards?.let { reward ->
            MissionsCup.Reward(
                received = reward.received?.map { Price(it.amount, currencyTypeWithGroupSchemaToCurrencyGroupMapper(it.currency)) },
                guaranteed = reward.guaranteed?.map { Price(it.amount, currencyTypeWithGroupSchemaToCurrencyGroupMapper(it.currency)) },
                random = reward.random?.map { random ->
                    MissionsCup.Random(
                        group = random.group,
                        rewards = random.rewards.map {
                            // A missing drop chance becomes 0 instead of failing the mapping.
                            PossibleItems(it.amount, currencyTypeWithGroupSchemaToCurrencyGroupMapper(it.currency), it.dropChance ?: 0f)
                        }
                    )
                }
            )
        }
        return if (status == MissionsCup.CupStatus.COMPLETED) {
            // Completed cups always show the last trophy picture, because trophyRes(100) is called
            // whatever percent the server reports.
            BaseMissionCup.Completed(
                expirationDate = from.expirationDate,
                intervalType = intervalType,
                missionsTitle = missionsTitle,
                name = from.name,
                id = from.id,
                cup = cup,
                rewards = rewards,
                trophyRes = cup.trophyRes(100)
            )
        } else {
            // Active cups pick the trophy from completionPercent; for example, 50 gives the 49
            // picture. The timer colour is resolved here from the negativeBackground colour
            // resource.
            BaseMissionCup.Active(
                status = status,
                intervalType = intervalType,
                expirationDate = from.expirationDate,
                missionsAmountToOpen = from.missionsAmountToOpen,
                completedMissionsAmount = from.completedMissionsAmount,
                totalMissionsAmount = from.totalMissionsAmount,
                hasInterval = intervalType != MissionsCup.IntervalType.OTHER,
                missionsTitle = missionsTitle,
                id = from.id,
                name = from.name,
                percent = from.completionPercent,
                cup = cup,
                rewards = rewards,
                trophyRes = cup.trophyRes(from.completionPercent),
                timerColor = ContextCompat.getColor(context, MaterialR.color.negativeBackground)
            )
        }
    }
}
