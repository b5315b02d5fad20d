/*
 * Offers a Kotlin DSL for LeaderboardRatingPreferences, a message with two int fields, position
 * and sportId. The factory builds from a fresh builder and copy builds from toBuilder of an
 * existing message. In both cases the block changes the Dsl's wrapped builder, and _build returns
 * the finished message.
 */
package com.ixdezo.profile

@kotlin.jvm.JvmName("-initializeleaderboardRatingPreferences")
inline fun leaderboardRatingPreferences(block: com.ixdezo.profile.LeaderboardRatingPreferencesKt.Dsl.() -> kotlin.Unit): com.ixdezo.profile.LeaderboardRatingPreferences =
  com.ixdezo.profile.LeaderboardRatingPreferencesKt.Dsl._create(com.ixdezo.profile.LeaderboardRatingPreferences.newBuilder()).apply { block() }._build()
object LeaderboardRatingPreferencesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.ixdezo.profile.LeaderboardRatingPreferences.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ixdezo.profile.LeaderboardRatingPreferences.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ixdezo.profile.LeaderboardRatingPreferences = _builder.build()

    /**
     * This Dsl offers no has method for position, so through it a cleared position and a position
     * set to 0 read the same.
     */
    var position: kotlin.Int
      @JvmName("getPosition")
      get() = _builder.getPosition()
      @JvmName("setPosition")
      set(value) {
        _builder.setPosition(value)
      }
    fun clearPosition() {
      _builder.clearPosition()
    }

    var sportId: kotlin.Int
      @JvmName("getSportId")
      get() = _builder.getSportId()
      @JvmName("setSportId")
      set(value) {
        _builder.setSportId(value)
      }
    /**
     * Resets sportId to 0.
     */
    fun clearSportId() {
      _builder.clearSportId()
    }
  }
}
/**
 * Returns a new message and leaves the receiver as it was.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.ixdezo.profile.LeaderboardRatingPreferences.copy(block: com.ixdezo.profile.LeaderboardRatingPreferencesKt.Dsl.() -> kotlin.Unit): com.ixdezo.profile.LeaderboardRatingPreferences =
  com.ixdezo.profile.LeaderboardRatingPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
