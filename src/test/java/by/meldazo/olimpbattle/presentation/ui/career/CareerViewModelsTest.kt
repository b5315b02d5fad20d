/*
 * Gets each career view model from the launched activity's ViewModelProvider, calls init with a
 * player id and Soccer, and waits until both the progress result and the list have been posted
 * before reading any LiveData. Filter changes are followed by idle() so the reposted list is in
 * place before it is read. An id the server refuses is checked through an Error progress and two
 * values left null.
 */
package by.meldazo.olimpbattle.presentation.ui.career

import androidx.lifecycle.ViewModelProvider
import by.meldazo.olimpbattle.beans.career.CareerTransferBean
import by.meldazo.olimpbattle.presentation.ui.career.matches.CareerMatchesViewModel
import by.meldazo.olimpbattle.presentation.ui.career.transfers.CareerTransfersViewModel
import com.ixdezo.common.result.Result
import com.ixdezo.model.Sport
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A player's career through the app's Hilt graph (the view models the app's factory makes) and its
 * request stack against the stand-in: the matches with their competition filter, the transfers
 * with the newest move, and a refused request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CareerViewModelsTest : ScreenTestKit() {

    /**
     * Signing in and launching come first because the provider is asked for the model through the
     * activity; each test calls this once, before anything else. T is reified so its class can be
     * handed to the provider.
     */
    private inline fun <reified T : androidx.lifecycle.ViewModel> viewModel(): T {
        signIn()
        launch()
        return ViewModelProvider(activity)[T::class.java]
    }

    @Test
    fun matchesStartOnTheFirstCompetitionAndTheFilterPicksAnother() {
        val model = viewModel<CareerMatchesViewModel>()
        model.init(player.id.toLong(), Sport.Soccer)
        // Waiting on both values, not only on progress, keeps the asserts from reading a list that
        // has not been posted yet.
        waitUntil { model.progressLiveData.value is Result.Success && model.careerMatchesLiveData.value != null }

        // The filter is a pair of the selected competition and all competitions in order, here
        // two.
        assertEquals("Premier Cup" to listOf("Premier Cup", "Winter Shield"), model.filterLiveData.value)
        assertEquals(listOf("Red Lions", "Blue Hawks"), model.careerMatchesLiveData.value!!.map { it.club2Name })

        // Position 1 is the second competition, Winter Shield, whose one match is against North
        // Stars.
        model.setFilter(1)
        idle()
        assertEquals(listOf("North Stars"), model.careerMatchesLiveData.value!!.map { it.club2Name })

        // a position past the competitions shows every match
        model.setFilter(5)
        idle()
        // Every match of both competitions: the first one's 2 plus the second one's 1 make 3.
        assertEquals(3, model.careerMatchesLiveData.value!!.size)
    }

    @Test
    fun transfersGiveTheNewestLeaveAsTheLastMove() {
        val model = viewModel<CareerTransfersViewModel>()
        model.init(player.id.toLong(), Sport.Soccer)
        waitUntil { model.progressLiveData.value is Result.Success && model.careerTransfersLiveData.value != null }

        assertEquals(3, model.careerTransfersLiveData.value!!.size)
        // The last transfer comes wrapped and is read once through getContentIfNotHandled, which
        // is why last is nullable here.
        val last = model.lastTransferItem.value!!.getContentIfNotHandled()
        assertEquals(CareerTransferBean.TransferType.LEAVE, last?.type)
        assertEquals("Red Lions", last?.fanclubName)
    }

    @Test
    fun aRefusedCareerEndsInAnErrorAndNoList() {
        val model = viewModel<CareerMatchesViewModel>()
        // An id 99 past the player's, which the server answers with a refusal.
        model.init(player.id + 99L, Sport.Soccer)
        waitUntil { model.progressLiveData.value is Result.Error }

        // After the error, neither the list nor the filter has been set.
        assertNull(model.careerMatchesLiveData.value)
        assertNull(model.filterLiveData.value)
    }
}
