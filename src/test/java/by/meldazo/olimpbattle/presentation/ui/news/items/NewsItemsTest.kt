/*
 * Builds one News entry through a helper whose action and content can be swapped, then checks
 * three things. BaseNewsItem.create picks the item class from the action. Rendered rows turn their
 * spans and the row itself into ActionType values collected in sent. An invitation item reports a
 * status change as a payload that rebinds only its buttons. One binding per layout is reused
 * across items, as a recycled view would be.
 */
package by.meldazo.olimpbattle.presentation.ui.news.items

import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import by.meldazo.olimpbattle.domain.entity.news.News
import by.meldazo.olimpbattle.presentation.ui.news.items.BaseNewsItem.ActionType
import by.valrerex.legacy.app.databinding.ItemNewsDefaultBinding
import by.valrerex.legacy.app.databinding.ItemNewsTeamBinding
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The news rows: which kind an entry gets, what its taps send, and which changes rebind only the status. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NewsItemsTest {

    /**
     * A layout inflater from an activity that Robolectric builds without starting it, made lazily
     * so that only the tests that inflate build one.
     */
    private val inflater by lazy {
        LayoutInflater.from(Robolectric.buildActivity(com.ixdezo.app.MainActivity::class.java).get())
    }
    /**
     * Every ActionType the items send, in order; the asserts read it by index or with single(),
     * and JUnit's new instance per test starts it empty.
     */
    private val sent = mutableListOf<ActionType>()
    /**
     * One creation date shared by every entry.
     */
    private val created = Date()

    /**
     * The text is "Ann joined Reds": the first span covers 0 to 3, "Ann", a user with id 7, and
     * the second covers 11 to 15, "Reds", a division table of tournament 9 with the extra id 4. By
     * default the action is None and the content is team 3.
     */
    private fun news(
        action: News.Action = News.Action.None(),
        content: News.Content = News.Content(3, News.Content.Type.TEAM),
    ) = News(
        id = 1, text = "Ann joined Reds", createdAt = created,
        img = News.Img(7, null, News.ReplacementType.USER),
        spans = listOf(
            News.Spans(0, 3, true, News.Spans.Color.BLUE, true, false, News.ReplacementType.USER, 7, null, null),
            News.Spans(11, 15, false, News.Spans.Color.RED, true, false, News.ReplacementType.TOURNAMENT_TABLE_DIVISION, 9, null, 4),
        ),
        iconType = News.IconType.TEAM, content = content, actionType = action,
    )

    @Test
    fun eachActionGetsItsKind() {
        val status = News.Action.Status.NotInteracted
        // Team invitations and join requests both get the accept-or-decline row; follow, predict
        // and no action each get their own kind.
        assertTrue(BaseNewsItem.create(news(News.Action.InvitationInTeam(5, "Reds", status))) {} is AcceptDeclineNewsTeamItem)
        assertTrue(BaseNewsItem.create(news(News.Action.JoinInTeamRequest(8, 5, status))) {} is AcceptDeclineNewsTeamItem)
        assertTrue(BaseNewsItem.create(news(News.Action.FollowUnFollow(8, status))) {} is FollowUserNewsItem)
        assertTrue(BaseNewsItem.create(news(News.Action.PredictTournament(2, null, status))) {} is TournamentNewsItem)
        assertTrue(BaseNewsItem.create(news()) {} is DefaultNewsItem)
    }

    @Test
    fun linksAndTheEntryOpenWhatTheyName() {
        val binding = ItemNewsDefaultBinding.inflate(inflater)
        DefaultNewsItem(news()) { sent += it }.renderView(binding, 0)
        val text = binding.content.text as Spannable
        // The rendered text is the entry's text followed by a no-break space, with more after it.
        assertTrue(text.startsWith("Ann joined Reds\u00A0"))
        // Tapping a range's ClickableSpan sends that span's action; each range holds exactly one
        // span.
        text.getSpans(0, 3, ClickableSpan::class.java).single().onClick(binding.content)
        text.getSpans(11, 15, ClickableSpan::class.java).single().onClick(binding.content)
        // A tap on the row itself opens the content, team 3, so sent holds three actions in tap
        // order.
        binding.root.performClick()
        assertEquals(7L, (sent[0] as ActionType.OpenUser).id)
        val table = (sent[1] as ActionType.TournamentTableFilter).args
        // The table filter's args carry tournament 9, the division type's value and the id 4 taken
        // from the span's last field.
        assertEquals(listOf(9L, News.TournamentTableType.DIVISION.value, 4L), listOf(table.tournamentId, table.tableType, table.fanclubId))
        assertEquals(3L, (sent[2] as ActionType.OpenTeam).id)

        // Content with no action and no id renders the row disabled, on the same binding as
        // before.
        DefaultNewsItem(news(content = News.Content(null, News.Content.Type.NO_ACTION))) { sent += it }.renderView(binding, 0)
        assertFalse(binding.root.isEnabled)
    }

    @Test
    fun anInvitationIsAnsweredOnce() {
        val binding = ItemNewsTeamBinding.inflate(inflater)
        // The invitation is not yet answered, so the accept button is live, and its tap sends the
        // team's name.
        val open = AcceptDeclineNewsTeamItem(news(News.Action.InvitationInTeam(5, "Reds", News.Action.Status.NotInteracted))) { sent += it }
        open.renderView(binding, 0)
        binding.actionAccept.performClick()
        assertEquals("Reds", (sent.single() as ActionType.TeamInviteAccept).teamName)

        val accepted = AcceptDeclineNewsTeamItem(news(News.Action.InvitationInTeam(5, "Reds", News.Action.Status.Accepted))) { sent += it }
        // Comparing the accepted item with the open one yields the payload -2, a status change; an
        // item compared with itself yields none.
        assertEquals(listOf(-2), accepted.getChangePayload(open))
        assertNull(open.getChangePayload(open))
        // The payloads reach payloadView wrapped in a list, as an adapter passes them, and the
        // answered row hides its buttons.
        accepted.payloadView(binding, 0, listOf(listOf(-2)))
        assertEquals(View.GONE, binding.actionContainer.visibility)
    }
}
