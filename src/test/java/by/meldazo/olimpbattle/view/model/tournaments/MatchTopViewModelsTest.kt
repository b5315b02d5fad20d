/*
 * Runs the app through ScreenTestKit and builds the two match top view models directly, as their
 * factories would. setUp signs in, adds tournament 7 with the signed-in player, launches the app
 * and waits for the main screen. Each test observes a view model's LiveData from the activity,
 * then polls with waitUntil for the expected clubs, since the loads finish asynchronously.
 */
package by.meldazo.olimpbattle.view.model.tournaments

import android.view.View
import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.fragments.tournaments.playoff.TournamentPlayoffMatchesTopFragment
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.app.MainActivity
import com.ixdezo.common.result.Result
import com.ixdezo.standin.StandInTournament
import com.ixdezo.standin.tournaments
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The match tops' view models against the stand-in: the play-off top lists all or only the played
 * matches and searches either club, the tournament top pages the active matches by the search.
 * Nothing in this version opens their screens, so the test builds them as their factories would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class MatchTopViewModelsTest : ScreenTestKit() {

    @Before
    fun setUp() {
        signIn()
        server.tournaments += StandInTournament(7, "Stand-in Top Cup", players = mutableSetOf(player.id))
        launch()
        // Waits until the fragment tagged MAIN_SCREEN has resumed, so the app is running before
        // any view model is built.
        waitUntil { activity.supportFragmentManager.findFragmentByTag(MainActivity.MAIN_SCREEN)?.isResumed == true }
    }

    /**
     * Anything but a Success, including null, gives null, so waitUntil keeps polling while the
     * data loads.
     */
    private fun clubs(result: Result<List<PredictedMatchBean>>?) =
        (result as? Result.Success)?.data?.map { it.clubName1 }

    @Test
    fun thePlayoffTopListsItsTypesMatchesAndSearchesBothClubs() {
        val completed = PlayoffMatchesTopViewModel(7, null, null, TournamentPlayoffMatchesTopFragment.Type.COMPLETED)
        // An empty observer tied to the activity keeps the LiveData active, so a source that only
        // runs while observed is started.
        completed.eventsLiveData.observe(activity) {}
        waitUntil { clubs(completed.eventsLiveData.value) != null }
        assertEquals(listOf("United Fake"), clubs(completed.eventsLiveData.value))

        val all = PlayoffMatchesTopViewModel(7, null, null, TournamentPlayoffMatchesTopFragment.Type.ALL)
        all.eventsLiveData.observe(activity) {}
        // ALL lists 3 matches, one of them the completed United Fake.
        waitUntil { clubs(all.eventsLiveData.value)?.size == 3 }
        all.search("city")
        // "city" is not in "United Fake", so this match was found by another field, by the test's
        // name the second club.
        waitUntil { clubs(all.eventsLiveData.value) == listOf("United Fake") }
    }

    @Test
    fun theTournamentTopPagesTheActiveMatchesBySearch() {
        val rows = mutableListOf<String>()
        // The mapper turns each match into an empty item with viewId 0 and records its clubName1,
        // so rows shows what was mapped, in order.
        val top = TournamentMatchTopViewModel(7, TournamentMatchTopViewModel.Type.ACTIVE, null, null) { matches ->
            matches.map { match -> object : BaseListItem { override val viewId = 0; override fun renderView(view: View, positionInAdapter: Int) {} }.also { rows += match.clubName1 } }
        }
        top.getMatchList().observe(activity) {}
        waitUntil { top.getMatchList().value?.size == 2 }
        assertEquals(listOf("Real Stand-in", "Dynamo Fixture"), rows)

        // Clearing rows makes the search's mapping be checked on its own.
        rows.clear()
        top.search("dynamo")
        waitUntil { top.getMatchList().value?.size == 1 }
        assertEquals(listOf("Dynamo Fixture"), rows)
    }
}
