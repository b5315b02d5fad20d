/*
 * Renders a CommentItem dated a given number of milliseconds before a fixed start and returns the
 * time text it shows.
 */
package by.meldazo.olimpbattle.ui.items.comments

import android.view.LayoutInflater
import by.meldazo.olimpbattle.beans.comments.CommentsBean
import by.valrerex.legacy.app.databinding.ItemCommentBinding
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A comment's row: its time as "now", minutes or hours before the start, or as the clock time. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CommentItemTest {

    /**
     * A fixed start keeps the results independent of the clock.
     */
    private val start = Date(1_800_000_000_000)

    private fun timeShown(millisBefore: Long, asDiff: Boolean = true): String {
        val binding = ItemCommentBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        val bean = CommentsBean(1, "Ann Striker", "", "Good luck", Date(start.time - millisBefore))
        CommentItem(bean, start, asDiff).renderView(binding.root, 0)
        assertEquals("Ann Striker", binding.name.text.toString())
        assertEquals("Good luck", binding.comment.text.toString())
        return binding.time.text.toString()
    }

    @Test
    fun theTimeIsCountedFromTheStart() {
        // 30 s gives Now; 150 000 ms is 2.5 minutes, shown as 2; 90 000 000 ms is 25 hours.
        assertEquals("Now", timeShown(30_000))
        assertEquals("2 mins ago", timeShown(150_000))
        assertEquals("25 hours ago", timeShown(90_000_000))
        // The clock time is checked only for its five characters, since its digits depend on the
        // time zone.
        assertEquals(5, timeShown(150_000, asDiff = false).length)
    }
}
