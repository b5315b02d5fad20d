package by.meldazo.olimpbattle.view.model.tournaments

import com.ixdezo.common.result.Result
import com.ixdezo.standin.tournaments
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The H2H predictions tabs' view model against the stand-in: a player's predictions of the chosen
 * stage in a tournament the player plays, all of them or the completed ones, and the search over
 * club names; the account's own are the ones it made.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayoffPredictionsViewModelTest : ScreenTestKit() {

    private fun PlayoffPredictionsViewModel.clubs(): List<String?> {
        waitUntil { predictionsLiveData.value is Result.Success }
        return (predictionsLiveData.value as Result.Success).data.map { "${it.clubName1}-${it.clubName2}" }
    }

    @Test
    fun predictionsOfTheStageThenCompletedOnesAndSearch() {
        signIn()
        server.tournaments.first { it.id == 2L }.players += 101
        launch()
        val all = PlayoffPredictionsViewModel(101, 2, isCompleted = false, stage = 1)
        assertEquals(listOf("Green Park-Red Lions", "North Stars-Blue Hawks"), all.clubs())
        all.search("hawks")
        idle()
        assertEquals(listOf("North Stars-Blue Hawks"), all.clubs())

        val completed = PlayoffPredictionsViewModel(101, 2, isCompleted = true, stage = 1)
        assertEquals(listOf("Green Park-Red Lions"), completed.clubs())
        val finalStage = PlayoffPredictionsViewModel(101, 2, isCompleted = false, stage = 2)
        assertEquals(listOf("Red Lions-North Stars"), finalStage.clubs())
        // the account has made none in the tournament
        assertEquals(emptyList<String>(), PlayoffPredictionsViewModel(player.id.toLong(), 2, isCompleted = false, stage = 1).clubs())
    }
}
