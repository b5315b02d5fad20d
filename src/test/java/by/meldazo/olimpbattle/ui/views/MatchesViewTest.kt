/*
 * Drives MatchesView directly: setMatch fills the score, its header, the live label and the date
 * from a MatchBean and an optional calendar id, and setRecycler ties the card's indicator to a
 * paged horizontal RecyclerView. One card and its binding serve the whole test, so the second
 * setMatch call has to reset every view the first one set.
 */
package by.meldazo.olimpbattle.ui.views

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.meldazo.olimpbattle.beans.events.EventStatus
import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.enumes.Sport
import by.valrerex.legacy.app.databinding.ViewMatchesBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/** The match card: its score and header by calendar, the live marker, and one indicator dot a page. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MatchesViewTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val card = MatchesView(activity)
    /**
     * Binding to the card itself reads the card's own child views, the same ones setMatch writes.
     */
    private val binding = ViewMatchesBinding.bind(card)

    /**
     * Only the score, the live flag and the calendar id change between matches; every other field
     * is fixed, with the start time set to now.
     */
    private fun match(score: String?, live: Boolean, calendarId: Long?) = MatchBean(
        1, "Premier", live, null, null, "Home", "Away", "", null, score, null, null, null, Date(),
        Sport.FOOTBALL, null, 0, false, null, calendarId, null, EventStatus.ACTIVE
    )

    @Test
    fun theCardShowsTheScoreTheCalendarHeaderAndADotAPage() {
        card.setMatch(match("2:1", live = false, calendarId = null))
        // The raw "2:1" is shown with spaces around the colon.
        assertEquals("2 : 1", binding.vmScore.text.toString())
        // With no calendar id the header stays hidden and the date is shown.
        assertEquals(View.GONE, binding.vmScoreHeader.visibility)
        assertEquals(View.GONE, binding.vmLiveLabel.visibility)
        assertEquals(View.VISIBLE, binding.vmDate.visibility)

        // a live calendar match yet without a score: "vs" under the teams' header
        card.setMatch(match(null, live = true, calendarId = 0), calendarId = 7)
        assertEquals("vs", binding.vmScore.text.toString())
        assertEquals(View.VISIBLE, binding.vmScoreHeader.visibility)
        assertEquals(activity.getString(com.ixdezo.legacy.strings.R.string.tournament_table_tab_teams_10), binding.vmScoreHeader.text)
        assertEquals(View.VISIBLE, binding.vmLiveLabel.visibility)
        assertEquals(View.GONE, binding.vmDate.visibility)

        // Three bare pages: their content is never checked, only their count.
        val pages = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
                override fun getItemCount() = 3
            }
        }
        card.setRecycler(pages, PagerSnapHelper())
        // Lets any work posted to the main looper run before the dots are counted.
        shadowOf(Looper.getMainLooper()).idle()
        // One dot for each of the adapter's 3 items.
        assertEquals(3, binding.vmIndicator.childCount)
    }
}
