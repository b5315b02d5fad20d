/*
 * Checks ViewFootballGates inside a plain Robolectric activity. In PICK_SCORE mode for a penalty
 * taker, the five first-set corner views show and the second set stays hidden. Clicking one corner
 * hands its Corner to the change listener and dims the other corners. A later setResult in RESULT
 * mode with two corners leaves only those two visible. The view posts its updates, so the main
 * looper is idled after each setResult before visibility is read.
 */
package by.valrerex.presentation.common.views.football_gates

import android.app.Activity
import android.os.Looper
import android.view.View
import by.valrerex.domain.models.prediction.Prediction
import by.valrerex.legacy.presentation.databinding.ViewFootballGatesBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The football gates: a corner picked while picking, and only the shot's and the save's corners shown in the result. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FootballGatesTest {

    // the view posts its changes, which run once it is attached to a window
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val gates = ViewFootballGates(activity).also { activity.setContentView(it) }
    private val binding = ViewFootballGatesBinding.bind(gates)
    /**
     * A non-goalkeeper penalty taker, which is the role both setResult calls use.
     */
    private val taker = Prediction.Penalty.PenaltyRole(isGoalkeeper = false, isPenaltyTaker = true)

    /**
     * Visibility flags in a fixed order: indices 0 to 4 are the first-set corners (top-left,
     * top-right, bottom-left, bottom-right, centre) and 5 to 9 are their "Second" twins.
     */
    private fun shown() = listOf(binding.vTopLeft, binding.vTopRight, binding.vBotLeft, binding.vBotRight, binding.vCenter,
        binding.vTopLeftSecond, binding.vTopRightSecond, binding.vBotLeftSecond, binding.vBotRightSecond, binding.vCenterSecond)
        .map { it.root.visibility == View.VISIBLE }

    @Test
    fun aPickedCornerIsHandedOnAndTheResultShowsTheShotAndTheSave() {
        // Collecting every callback also proves that one click gives exactly one Corner.
        val picked = mutableListOf<Corner>()
        gates.setOnChangeListener { picked += it }
        gates.setResult(viewType = GatesViewType.PICK_SCORE, role = taker)
        shadowOf(Looper.getMainLooper()).idle()
        // Picking shows the five first-set corners and hides all five second-set ones.
        assertEquals(List(5) { true } + List(5) { false }, shown())
        binding.vBotRight.ivImage.performClick()
        assertEquals(listOf(Corner.BOT_RIGHT), picked)
        // The picked corner stays fully opaque while an unpicked one drops to 0.4.
        assertEquals(1f, binding.vBotRight.ivImage.alpha)
        assertEquals(0.4f, binding.vTopLeft.ivImage.alpha)

        gates.setResult(Corner.BOT_RIGHT, Corner.TOP_LEFT, GatesViewType.RESULT, role = taker)
        shadowOf(Looper.getMainLooper()).idle()
        // Only indices 0 (top-left) and 3 (bottom-right), the two corners passed, stay visible,
        // and the second set is still hidden.
        assertEquals(listOf(true, false, false, true, false, false, false, false, false, false), shown())
    }
}
