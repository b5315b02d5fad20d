/*
 * Entry points that run a DSL block to build or copy a CommonBalancePreferences, plus a read of
 * currency that returns null when it is absent.
 */
@file:JvmName("CommonBalancePreferencesKtKt")

package com.ixdezo.team

@kotlin.jvm.JvmName("-initializecommonBalancePreferences")
public inline fun commonBalancePreferences(block: CommonBalancePreferencesKt.Dsl.() -> Unit): CommonBalancePreferences =
  CommonBalancePreferencesKt.Dsl._create(CommonBalancePreferences.newBuilder()).apply { block() }._build()
/**
 * toBuilder seeds the block with this message's values, so fields the block leaves alone carry
 * over and the receiver stays unchanged.
 */
public inline fun CommonBalancePreferences.copy(block: CommonBalancePreferencesKt.Dsl.() -> Unit): CommonBalancePreferences =
  CommonBalancePreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public val CommonBalancePreferencesOrBuilder.currencyOrNull: TeamCurrencyGroupBalancePreferences?
  get() = if (hasCurrency()) getCurrency() else null
