package by.valrerex.remote.mapper.transactions

import by.valrerex.domain.mapper.Mapper
import by.valrerex.domain.mapper.transactions.TransactionsTypeMapper
import by.valrerex.domain.models.transactions.AdditionalInfo
import by.valrerex.domain.models.transactions.Transaction
import by.valrerex.domain.models.transactions.TransactionUserDetails
import by.valrerex.domain.models.user.Balance

import com.ixdezo.api.v1.model.transactions.TransactionUpdateRequest
import com.ixdezo.api.v1.model.transactions.TransactionsResponse
import com.ixdezo.mapping.team.TeamRoleMapper
import com.ixdezo.model.SimpleUser

import javax.inject.Inject

class TransactionsMapper @Inject constructor(
    private val transactionsTypeMapper: TransactionsTypeMapper,
    private val teamRoleMapper: TeamRoleMapper
) : Mapper<TransactionsResponse, Transaction> {

    /**
     * Missing refundable becomes false. valueOf throws IllegalArgumentException when the currency
     * type names no Balance.Currency constant. calendarId is carried over as competitionId.
     */
    override fun mapFrom(model: TransactionsResponse): Transaction {
        return Transaction(
            id = model.id,
            amount = model.amount,
            type = transactionsTypeMapper.mapFrom(model.type),
            title = model.title,
            p1 = model.p1,
            p2 = model.p2,
            createdAt = model.createdAt,
            additionalUserId =  model.additionalUserId,
            additionalTeamId =  model.additionalTeamId,
            user = model.additionalUserDetails?.let { SimpleUser(id = it.id, photo = null, firstName = it.firstName, lastName = it.lastName) },
            usersDetails = model.usersDetails?.map { mapUserDetails(it) },
            eventId = model.eventId,
            userId = model.userId,
            teamId = model.teamId,
            tournamentId = model.tournamentId,
            competitionId = model.calendarId,
            originalTransactionId = model.originalTransactionId,
            refunded = model.isRefunded,
            refundable = model.refundable ?: false,
            balanceType = Balance.Currency.valueOf(model.currency.type),
            additionalInfo = model.additionalInfo?.let { mapAdditionalInfo(it) }
        )
    }

    override fun mapTo(model: Transaction): TransactionsResponse {
        TODO("Not yet implemented")
    }

    /**
     * Expects a non-null entry; a null element in usersDetails makes !! throw
     * NullPointerException.
     */
    private fun mapUserDetails(entity: TransactionsResponse.UserDetails?): TransactionUserDetails {
        return with(entity!!) {
            TransactionUserDetails(
                user = SimpleUser(
                    id = id,
                    photo = photo,
                    firstName = firstName,
                    lastName = lastName,
                ),
                role = teamRoleMapper.invoke(role),
                amount = amount
            )
        }
    }

    /**
     * Only the ladder attempt id is carried over.
     */
    private fun mapAdditionalInfo(entity: TransactionsResponse.AdditionalInfo): AdditionalInfo {
        return AdditionalInfo(entity.ladderUserAttemptId)
    }

    /**
     * A null isSplitted is passed through unchanged.
     */
    fun mapTransactionUpdateRequest(amount: Int, isSplitted: Boolean?): TransactionUpdateRequest {
        return TransactionUpdateRequest(amount, isSplitted)
    }
}
