/*
 * Declares the suspend calls for users: paged transactions, gender, balance checks and balance,
 * popups, user search, gifts and the list of streams.
 */
package by.valrerex.data.datasource

import by.valrerex.domain.models.popups.Popup
import by.valrerex.domain.models.popups.PopupIds
import by.valrerex.domain.models.transactions.Transaction
import by.valrerex.domain.models.translation.BofpTranslation
import by.valrerex.domain.models.user.UserBalance

import com.ixdezo.model.Gender
import com.ixdezo.model.SimpleUser
import com.ixdezo.model.balance.CommonCurrencyGroup

interface UserDataSource {
    /**
     * type, currency and currencyGroup are required strings here; only searchString may be null.
     */
    suspend fun getUserTransactions(
        userId: Int,
        type: String,
        currency: String,
        currencyGroup: String,
        offset: Int,
        limit: Int,
        searchString: String?
    ): List<Transaction>

    suspend fun getUserGenderById(
        id: Int
    ): Gender

    /**
     * Takes a list of CommonCurrencyGroup prices, where the team check takes a single Price.
     */
    suspend fun checkUserBalance(
        userId: Int,
        prices: List<CommonCurrencyGroup>
    ): Boolean

    /**
     * popupIds is declared as a MutableList, and isBackground is a separate flag passed alongside
     * it.
     */
    suspend fun updatePopups(
        popupIds: MutableList<PopupIds>,
        isBackground: Boolean
    )

    suspend fun getUserPopups(
        theme: String,
        clickStrategy: String
    ): List<Popup>

    suspend fun getUserBalanceById(
        id: Int
    ): UserBalance

    /**
     * search is required here, while getTeams accepts a null search.
     */
    suspend fun getUsers(
        limit: Int,
        offset: Int,
        search: String
    ): List<SimpleUser>

    suspend fun sendGift(
        amount: Int,
        userId: Int
    )

    suspend fun getBofpStreams(): List<BofpTranslation>
}
