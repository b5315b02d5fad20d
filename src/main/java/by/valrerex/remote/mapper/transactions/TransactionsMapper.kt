/*
 * Maps an API transactions response into the domain Transaction, handing type, team role and
 * currency conversion to injected mappers. Nested participant details and additional info are
 * built by private helpers. The class also wraps an amount and a split flag into a
 * TransactionUpdateRequest.
 */
package by.valrerex.remote.mapper.transactions

import by.valrerex.domain.mapper.Mapper
import by.valrerex.domain.mapper.transactions.TransactionsTypeMapper
import by.valrerex.domain.models.transactions.AdditionalInfo
import by.valrerex.domain.models.transactions.Transaction
import by.valrerex.domain.models.transactions.TransactionUserDetails

import com.ixdezo.api.v1.model.transactions.TransactionUpdateRequest
import com.ixdezo.api.v1.model.transactions.TransactionsResponse
import com.ixdezo.mapping.CurrencyTypeWithGroupSchemaToCommonCurrencyGroupMapper
import com.ixdezo.mapping.team.TeamRoleMapper
import com.ixdezo.model.SimpleUser

import javax.inject.Inject

class TransactionsMapper @Inject constructor(
    private val transactionsTypeMapper: TransactionsTypeMapper,
    private val teamRoleMapper: TeamRoleMapper,
    private val currencyMapper: CurrencyTypeWithGroupSchemaToCommonCurrencyGroupMapper,
) : Mapper<TransactionsResponse, Transaction> {

    /**
     * Missing refundable becomes false; the amount goes with the currency and its group.
     */
    override fun mapFrom(model: TransactionsResponse): Transaction {
        // The additional user keeps only id and profileName, with photo set to null, while
        // participant details keep their photo. Ids converted with toLong stay null when absent.
        // The currency mapper gets a pair of the amount as a Long and the raw currency, so for an
        // amount of 5 it receives 5L paired with that currency.
        return Transaction(
            id = model.id,
            amount = model.amount.toLong(),
            type = transactionsTypeMapper.mapFrom(model.type),
            title = model.title,
            p1 = model.p1,
            p2 = model.p2,
            createdAt = model.createdAt,
            additionalUserId =  model.additionalUserId?.toLong(),
            additionalTeamId =  model.additionalTeamId,
            additionalUserDetails = model.additionalUserDetails?.let { SimpleUser(id = it.id, photo = null, profileName = it.profileName) },
            usersDetails = model.usersDetails?.map { mapUserDetails(it) },
            eventId = model.eventId,
            userId = model.userId,
            teamId = model.teamId,
            tournamentId = model.tournamentId?.toLong(),
            calendarId = model.calendarId?.toLong(),
            originalTransactionId = model.originalTransactionId,
            isRefunded = model.isRefunded,
            refundable = model.refundable ?: false,
            currency = currencyMapper(model.amount.toLong() to model.currency),
            additionalInfo = model.additionalInfo?.let { mapAdditionalInfo(it) }
        )
    }

    override fun mapTo(model: Transaction): TransactionsResponse {
        TODO("Not yet implemented")
    }

    /**
     * Builds one participant from id, photo and profile name, maps the role through teamRoleMapper
     * and turns a missing amount into 0. The entry is forced non-null, so passing null throws a
     * NullPointerException.
     */
    private fun mapUserDetails(entity: TransactionsResponse.UserDetails?): TransactionUserDetails {
        return with(entity!!) {
            TransactionUserDetails(
                user = SimpleUser(
                    id = id,
                    photo = photo,
                    profileName = profileName,
                ),
                teamRole = teamRoleMapper.invoke(role),
                amount = amount ?: 0
            )
        }
    }

    /**
     * Only the ladder attempt id is carried over, converted with toInt. When that id is absent,
     * the result holds null.
     */
    private fun mapAdditionalInfo(entity: TransactionsResponse.AdditionalInfo): AdditionalInfo {
        return AdditionalInfo(entity.ladderUserAttemptId?.toInt())
    }

    /**
     * The new amount and the optional split flag go into the request unchanged, and a null
     * isSplitted stays null.
     */
    fun mapTransactionUpdateRequest(amount: Int, isSplitted: Boolean?): TransactionUpdateRequest {
        return TransactionUpdateRequest(amount, isSplitted)
    }
}
