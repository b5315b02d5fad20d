/*
 * Gives Kotlin a DSL for building and copying AdminUserInfoPreferences messages. Each entry point
 * wraps a protobuf builder in a Dsl, applies the caller's block, and builds once the block
 * returns. The Dsl's properties and its clear and has methods all act on that single builder.
 */
package com.ixdezo.profile

@kotlin.jvm.JvmName("-initializeadminUserInfoPreferences")
inline fun adminUserInfoPreferences(block: com.ixdezo.profile.AdminUserInfoPreferencesKt.Dsl.() -> kotlin.Unit): com.ixdezo.profile.AdminUserInfoPreferences =
  com.ixdezo.profile.AdminUserInfoPreferencesKt.Dsl._create(com.ixdezo.profile.AdminUserInfoPreferences.newBuilder()).apply { block() }._build()
object AdminUserInfoPreferencesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.ixdezo.profile.AdminUserInfoPreferences.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ixdezo.profile.AdminUserInfoPreferences.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the wrapped builder after the block has run, so every assignment made in the
     * block appears in the result.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ixdezo.profile.AdminUserInfoPreferences = _builder.build()

    var isCurrent: kotlin.Boolean
      @JvmName("getIsCurrent")
      get() = _builder.getIsCurrent()
      @JvmName("setIsCurrent")
      set(value) {
        _builder.setIsCurrent(value)
      }
    /**
     * Puts isCurrent back to the protobuf default of false.
     */
    fun clearIsCurrent() {
      _builder.clearIsCurrent()
    }

    var userInfo: com.ixdezo.profile.UserInfoPreferences
      @JvmName("getUserInfo")
      get() = _builder.getUserInfo()
      @JvmName("setUserInfo")
      set(value) {
        _builder.setUserInfo(value)
      }
    /**
     * After this call, hasUserInfo returns false.
     */
    fun clearUserInfo() {
      _builder.clearUserInfo()
    }
    /**
     * @return Whether the userInfo field is set.
     */
    fun hasUserInfo(): kotlin.Boolean {
      return _builder.hasUserInfo()
    }
  }
}
@kotlin.jvm.JvmSynthetic
inline fun com.ixdezo.profile.AdminUserInfoPreferences.copy(block: com.ixdezo.profile.AdminUserInfoPreferencesKt.Dsl.() -> kotlin.Unit): com.ixdezo.profile.AdminUserInfoPreferences =
  com.ixdezo.profile.AdminUserInfoPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns null instead of the default UserInfoPreferences instance when userInfo was never set or
 * was cleared.
 */
val com.ixdezo.profile.AdminUserInfoPreferencesOrBuilder.userInfoOrNull: com.ixdezo.profile.UserInfoPreferences?
  get() = if (hasUserInfo()) getUserInfo() else null
