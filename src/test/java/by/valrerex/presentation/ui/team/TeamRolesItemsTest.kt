/*
 * Renders ManageTeamRolesItem into a freshly inflated binding for three kinds of member and checks
 * which priority icons show, whether the remove action shows, and what each click passes back.
 * Each row call builds its own binding and state. The clicks of all three rows go into one shared
 * picks list, so the last assertion also checks their order.
 */
package by.valrerex.presentation.ui.team

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import by.valrerex.domain.models.team.PlayersRoles.Role
import by.valrerex.legacy.presentation.databinding.ItemManageTeamRolesBinding
import by.valrerex.presentation.ui.team.item.ManageTeamRolesItem
import by.valrerex.presentation.viewstate.team.TeamPenaltyRolesViewState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A member's row in the penalty roles: the free priorities a plain member may take, the role a slot
 * assigns (takers where three kick, else goalkeepers), and the holder's remove action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TeamRolesItemsTest {

    /**
     * Holds the (role, priority) pair from each click of the item's third callback, in click
     * order, across all rows.
     */
    private val picks = mutableListOf<Pair<Role?, Int?>>()

    private fun row(maxCount: Int, role: Role, priority: Int?, free: List<Int>): ItemManageTeamRolesBinding {
        // The theme wrapper lets the layout's theme attributes resolve when it is inflated.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.ixdezo.app.R.style.LaunchTheme)
        val binding = ItemManageTeamRolesBinding.inflate(LayoutInflater.from(context))
        val state = TeamPenaltyRolesViewState(
            7, role.name, 1, "", "Ann Striker", false, 12, TeamPenaltyRolesViewState.TeamRole.CAPTAIN,
            role, priority, maxCount, free,
        )
        ManageTeamRolesItem(state, {}) { _, r, p -> picks += r to p }.renderView(binding, 0)
        return binding
    }

    @Test
    fun aMemberTakesAFreePriorityAndAHolderGivesItBack() {
        // With maxCount 3 and free priorities [1, 3], icons 1 and 3 show and icon 2 is gone;
        // clicking 3 records PENALTY_TAKER to 3.
        val member = row(3, Role.USER, null, listOf(1, 3))
        assertEquals("Ann Striker", member.name.text.toString())
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), listOf(member.ivPenaltyRole1, member.ivPenaltyRole2, member.ivPenaltyRole3).map { it.visibility })
        assertEquals(View.GONE, member.tvRemoveAction.visibility)
        member.ivPenaltyRole3.performClick()

        // With maxCount 2 the third icon is gone and the slot's role becomes GOALKEEPER, so
        // clicking 2 records GOALKEEPER to 2.
        val keeper = row(2, Role.USER, null, listOf(1, 2))
        assertEquals(View.GONE, keeper.ivPenaltyRole3.visibility)
        keeper.ivPenaltyRole2.performClick()

        // A holder of priority 1 with no free priorities gets a disabled icon and a remove action.
        // Tapping remove records null to null and hides the action.
        val holder = row(2, Role.GOALKEEPER, 1, emptyList())
        assertEquals(View.VISIBLE, holder.tvRemoveAction.visibility)
        assertEquals(false, holder.ivPenaltyRole1.isEnabled)
        holder.tvRemoveAction.performClick()
        assertEquals(View.GONE, holder.tvRemoveAction.visibility)

        assertEquals(listOf(Role.PENALTY_TAKER to 3, Role.GOALKEEPER to 2, null to null), picks)
    }
}
