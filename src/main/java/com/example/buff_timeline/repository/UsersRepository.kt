/*
 * Declares the suspend check of whether a user's balance covers currency groups.
 */
package com.example.buff_timeline.repository

import com.ixdezo.model.balance.CommonCurrencyGroup

interface UsersRepository {
    suspend fun checkUserBalance(userId: Int, list: List<CommonCurrencyGroup>): Boolean
}
