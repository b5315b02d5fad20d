/*
 * Read-only extension properties on Team, compiled into the TeamKt class, that give its id,
 * whether its role is Captain, and its coin balances.
 */
@file:JvmName("TeamKt")

package com.ixdezo.team.model

import com.ixdezo.model.TeamRole
import com.ixdezo.model.balance.Currency

val Team.id: Int
    get() = team.id

val Team.isCaptain: Boolean
    get() = teamRelation.teamRole == TeamRole.Captain

/**
 * Takes the amount of the first Coin entry and yields 0L when there is none.
 */
val Team.balance: Long
    get() = balances.firstOrNull{ it.currency.type == Currency.Coin }?.amount?: 0L

/**
 * Does the same lookup as balance, but for TeamCoupon entries.
 */
val Team.couponBalance: Long
    get() = balances.firstOrNull{ it.currency.type == Currency.TeamCoupon }?.amount?: 0L
