@file:JvmName("TeamPreferencesKtKt")

package com.ixdezo.team

/**
 * Null means the captain is unset, because getCaptain alone would return a default
 * (TeamPreferencesKt.Dsl.captainOrNull reads through this).
 */
public val TeamPreferencesOrBuilder.captainOrNull: ShortUserWithGroupsPreferences?
  get() = if (hasCaptain()) getCaptain() else null
