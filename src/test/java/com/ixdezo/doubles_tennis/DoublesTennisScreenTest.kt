package com.ixdezo.doubles_tennis

import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.app.R
import com.ixdezo.doubles_tennis.model.TennisDoubleType
import com.ixdezo.standin.StandInTournament
import com.ixdezo.standin.leftoversStates
import com.ixdezo.standin.tournaments
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The doubles tennis invitations as a signed-in player reaches them: joining an ATP doubles
 * tournament without an ATP double is refused, and the refusal's dialog opens the ATP invitations;
 * there a player is invited, and the received invitation accepted makes the double, with which the
 * tournament is joined. The looking-for-pair flag reaches the server, the sent invitations stop at
 * the server's limit, and an answer the server refuses shows its error.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DoublesTennisScreenTest : ScreenTestKit() {

    @Before
    fun setUp() {
        server.tournaments.add(0, StandInTournament(5, "Doubles Open", double = "ATP"))
        signIn()
    }

    @Test
    fun refusedDoublesJoinOpensInvitationsWhereInviteAndAcceptReachServer() {
        launch()
        joinDoublesOpen()
        waitUntil { node { it.text() == "Make a ATP double to join" } != null }
        shot("doubles-join-refused")
        click { it.text() == "Create a double" }

        // the ATP invitations: Sharky's to the player, and the players to invite, friends first
        waitUntil { node { it.text() == "ATP double" } != null && node { it.text() == "Lionel Fan" } != null }
        assertTrue(node { it.text() == "SharkyInvited 05 March" } != null)
        shot("doubles-invitations")
        rowButtons { it == "Lionel Fan" }.single().invoke()
        waitUntil { "POST /v2/profile/tennis-doubles/invitations" in server.requests }
        waitUntil { node { it.text() == "Invitations sent" } != null }

        // the received invitation's first button accepts it: the double is made
        rowButtons { it.startsWith("SharkyInvited") }.first().invoke()
        waitUntil { "POST /v2/profile/tennis-doubles/invitations/900/accept" in server.requests }
        waitUntil { node { it.text() == "Invitations sent" } == null }
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        joinDoublesOpen()
        waitUntil { player.id in server.tournaments.first { it.name == "Doubles Open" }.players }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun lookingForPairSentLimitAndRefusedAnswer() {
        launch()
        activity.navigateToFragment(DoublesTennisInvitationFragment::class, DoublesTennisInvitationFragment.getArgs(TennisDoubleType.WtaTennisTeam))
        waitUntil { node { it.text() == "WTA double" } != null && node { it.text() == "Ace Baker" } != null }
        val state = leftoversStates.getValue(player)
        click { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        // the switch shows the reloaded flag once the server has answered
        waitUntil { "WTA" in state.lookingForPair && node { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On } != null }

        // the third invitation fills the sent slots: the players to invite give way to the hint
        for ((sent, name) in listOf("Lionel Fan", "Sharky", "Ace Baker").withIndex()) {
            val invited = { nodes().count { it.text()?.startsWith("${name}Invited") == true } }
            val shown = invited()
            rowButtons { it == name }.single().invoke()
            // the answer reloads the invitations, which then list this one as sent
            waitUntil { server.requests.count { it == "POST /v2/profile/tennis-doubles/invitations" } == sent + 1 && invited() == shown + 1 }
            assertEquals(sent + 1, state.invitationsSent.getValue("WTA").size)
        }
        waitUntil { node { it.text() == "You have sent as many invitations as you can" } != null }
        assertTrue(node { it.text() == "Friends" } == null)

        // an invitation the server no longer has: declining it shows the server's refusal
        state.invitationsReceived.getValue("WTA").clear()
        rowButtons { it.startsWith("SharkyInvited") }.last().invoke()
        waitUntil { node { it.text() == "No such invitation" } != null }
        shot("doubles-answer-refused")
        click { it.text() == "OK" }
        waitUntil { node { it.text() == "No such invitation" } == null }
    }

    private fun joinDoublesOpen() {
        waitUntil { card("Doubles Open") != null }
        card("Doubles Open")!!.findViewById<View>(R.id.join_action)!!.performClick()
        idle()
    }

    /** The clickable icons (no text of their own) inside the row whose text [rowText] takes. */
    private fun rowButtons(rowText: (String) -> Boolean): List<() -> Unit> {
        val isRow = { n: SemanticsNode -> n.clickable() && n.text()?.let(rowText) == true }
        waitUntil { node(isRow) != null }
        val row = nodes().first(isRow)
        return all(row).drop(1).filter { it.clickable() && it.text() == null }
            .map { n: SemanticsNode -> { n.config[SemanticsActions.OnClick].action!!.invoke(); idle() } }
    }

    /** The tournaments list's row that shows [name]. */
    private fun card(name: String): View? = walk(activity.window.decorView)
        .firstOrNull { it is TextView && it.id == R.id.name && it.text.toString() == name && it.isShown }
        ?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.parent is RecyclerView } }
}
