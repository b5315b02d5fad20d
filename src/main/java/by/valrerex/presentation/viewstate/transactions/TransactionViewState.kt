/*
 * Holds display-ready data for one transaction: a formatted date string beside the raw Date,
 * amount and currency, refund flags, an optional navigation target, and user details grouped in
 * pairs. Only the two nested user-detail classes are marked Parcelable; the outer state and its
 * Navigation are not.
 */
package by.valrerex.presentation.viewstate.transactions

import android.os.Parcelable

import by.valrerex.domain.models.transactions.Transaction
import by.valrerex.presentation.viewstate.profile.BalanceViewState

import com.ixdezo.model.TeamRole

import java.util.Date

import kotlinx.parcelize.Parcelize

data class TransactionViewState(
    val id: Long,
    val parsedDate: String,
    val date: Date,
    val type: Transaction.Type,
    val typeName: String,
    val amount: Long,
    val isBuffsGroup: Boolean,
    val currency: BalanceViewState.Currency,
    val description: String,
    val showUserDetails: Boolean,
    val originalTransactionId: Long?,
    val isRefunded: Boolean,
    val refundable: Boolean,
    val userDetails: List<UserDetailsPairViewState>,
    val navigation: Navigation?
) {
    /**
     * A null navigation on the outer state means no destination. Each subclass carries only the
     * ids its destination needs, and the two data objects need none.
     */
    sealed class Navigation {
        data class Ladder(val attemptId: Int) : Navigation()
        data class Team(val teamId: Long) : Navigation()
        data class TournamentAndEvent(
            val calendarId: Long,
            val teamId: Long? = null
        ) : Navigation()

        data class Predicted(
            val eventId: Long,
            val tournamentId: Long
        ) : Navigation()

        data class Tournament(
            val tournamentId: Long,
            val isReward: Boolean
        ) : Navigation()

        data class User(val userId: Long) : Navigation()

        data object StocksOrdersCompleted : Navigation()
        data object StockPortfolio : Navigation()
    }

    @Parcelize
    data class UserDetailsViewState(
        val id: Int,
        val photo: String?,
        val name: String,
        val teamRole: TeamRole,
        val amount: Int,
        val currency: BalanceViewState.Currency
    ) : Parcelable

    /**
     * A null second lets a pair hold a single user, as with the last entry of an odd-sized group.
     */
    @Parcelize
    data class UserDetailsPairViewState(
        val first: UserDetailsViewState,
        val second: UserDetailsViewState?
    ) : Parcelable
}
