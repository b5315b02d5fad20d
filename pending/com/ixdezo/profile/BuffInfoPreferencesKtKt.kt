/*
 * Builds and copies BuffInfoPreferences messages through a DSL block that edits a protobuf
 * builder; the file-level JvmName sets the name of the Java class that holds these top-level
 * functions.
 */
@file:kotlin.jvm.JvmName("BuffInfoPreferencesKtKt")

package com.ixdezo.profile

/**
 * Starts from an empty builder, so any field the block does not touch keeps its protobuf default.
 */
@kotlin.jvm.JvmName("-initializebuffInfoPreferences")
inline fun buffInfoPreferences(block: com.ixdezo.profile.BuffInfoPreferencesKt.Dsl.() -> kotlin.Unit): com.ixdezo.profile.BuffInfoPreferences =
  com.ixdezo.profile.BuffInfoPreferencesKt.Dsl._create(com.ixdezo.profile.BuffInfoPreferences.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message after applying the [block].
 */
@kotlin.jvm.JvmSynthetic
inline fun com.ixdezo.profile.BuffInfoPreferences.copy(block: com.ixdezo.profile.BuffInfoPreferencesKt.Dsl.() -> kotlin.Unit): com.ixdezo.profile.BuffInfoPreferences =
  com.ixdezo.profile.BuffInfoPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
