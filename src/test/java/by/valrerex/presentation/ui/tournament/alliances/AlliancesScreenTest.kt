package by.valrerex.presentation.ui.tournament.alliances

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.presentation.R
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The alliances rating (`LegacyRoute.Alliances`): a sub-season's alliances by points, and another sub-season chosen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlliancesScreenTest : ScreenTestKit() {

    @Before
    fun setUp() = signIn()

    @Test
    fun menuRatingShowsTheAlliancesBySubSeason() {
        launch()
        // the menu's cup rating sends it, but nothing in this version loads the menu's alliances
        // (LoadTournamentFractionsUseCase has no caller), so the test sends the route
        legacyNavigate(activity, LegacyRoute.Alliances(competitionId = 7, subSeasonId = 72))
        // winter: Green 25 points, Red 18, Blue 12
        waitUntil { tableNames() == listOf("Green Alliance", "Red Alliance", "Blue Alliance") }
        assertTrue("GET /v2/fractions/rating/legend" in server.requests)
        shot("alliances")

        text("Winter")!!.let { generateSequence(it as View) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        waitUntil { text("Autumn") != null }
        generateSequence(text("Autumn") as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // autumn: Blue 55, Red 40, Green 31
        waitUntil { tableNames() == listOf("Blue Alliance", "Red Alliance", "Green Alliance") }
    }

    private fun tableNames(): List<String> =
        roots().flatMap { walk(it) }.filter { it.id == R.id.recycler_view && it.isShown }
            .flatMap { (it as RecyclerView).let { list -> (0 until list.childCount).map(list::getChildAt) } }
            .map { it.findViewById<TextView>(R.id.tv_name)!!.text.toString() }
}
