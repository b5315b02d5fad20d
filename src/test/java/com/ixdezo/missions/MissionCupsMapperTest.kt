/*
 * Checks how GetUsersMissionsCupsResponseToBaseMissionCupMapper turns a mission cup response into
 * a BaseMissionCup. The status string picks the Active or Completed subtype, the interval string
 * picks the Cup, and trophyRes comes from the Cup for a progress value. Robolectric supplies the
 * Application the mapper takes as its context.
 */
package com.ixdezo.missions

import com.ixdezo.api.v2.responses.missions.GetUsersMissionsCupsResponse
import com.ixdezo.mapping.CurrencyTypeWithGroupSchemaToCurrencyGroupMapper
import com.ixdezo.mapping.StringToBalanceGroupMapper
import com.ixdezo.mapping.StringToCurrencyEnumMapper
import com.ixdezo.missions.mapper.GetUsersMissionsCupsResponseToBaseMissionCupMapper
import com.ixdezo.missions.model.BaseMissionCup
import com.ixdezo.missions.model.Cup
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class MissionCupsMapperTest {

    private val mapper = GetUsersMissionsCupsResponseToBaseMissionCupMapper(
        CurrencyTypeWithGroupSchemaToCurrencyGroupMapper(StringToCurrencyEnumMapper(), StringToBalanceGroupMapper()),
        RuntimeEnvironment.getApplication()
    )

    /**
     * Only status, interval and percent vary between cases; the other arguments are fixed, and the
     * date is the current time.
     */
    private fun cup(status: String, interval: String, percent: Int) = GetUsersMissionsCupsResponse(
        1, status, interval, "Cup", Date(), 6, 2, 10, percent, null
    )

    @Test
    fun activeWeeklyCupCountsDownWithTheTrophyOfItsProgress() {
        val active = mapper(cup("ACTIVE", "WEEKLY", 50)) as BaseMissionCup.Active

        assertEquals(Cup.WEEK, active.cup)
        assertTrue(active.hasInterval)
        // For the active cup at 50 percent, the expected trophy is WEEK's for 49, whereas the
        // completed cup's trophy is looked up with its own 100.
        assertEquals(Cup.WEEK.trophyRes(49), active.trophyRes)
    }

    @Test
    fun completedCupShowsTheFullTrophy() {
        val completed = mapper(cup("COMPLETED", "MONTHLY", 100))

        assertTrue(completed is BaseMissionCup.Completed)
        assertEquals(100, completed.percent)
        assertEquals(Cup.MONTH.trophyRes(100), completed.trophyRes)
    }
}
