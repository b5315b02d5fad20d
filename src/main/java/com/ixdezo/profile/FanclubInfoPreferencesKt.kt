/*
 * Provides a Kotlin DSL for building and copying FanclubInfoPreferences messages. The factory
 * starts from an empty builder and copy starts from the message's own toBuilder; both hand the
 * builder to a Dsl, let the block set or clear fields, and then build. backgroundColor and
 * tournament have has methods, so their presence is tracked apart from their values. The Dsl
 * offers no such check for the other fields, so for those fields clearing a value only restores
 * its default.
 */
package com.ixdezo.profile

@kotlin.jvm.JvmName("-initializefanclubInfoPreferences")
inline fun fanclubInfoPreferences(block: com.ixdezo.profile.FanclubInfoPreferencesKt.Dsl.() -> kotlin.Unit): com.ixdezo.profile.FanclubInfoPreferences =
  com.ixdezo.profile.FanclubInfoPreferencesKt.Dsl._create(com.ixdezo.profile.FanclubInfoPreferences.newBuilder()).apply { block() }._build()
object FanclubInfoPreferencesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.ixdezo.profile.FanclubInfoPreferences.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ixdezo.profile.FanclubInfoPreferences.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ixdezo.profile.FanclubInfoPreferences = _builder.build()

    /**
     * <pre>
     * fanclubId
     * </pre>
     */
    var id: kotlin.Int
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * <pre>
     * fanclubId
     * </pre>
     */
    fun clearId() {
      _builder.clearId()
    }

    var sportId: kotlin.Int
      @JvmName("getSportId")
      get() = _builder.getSportId()
      @JvmName("setSportId")
      set(value) {
        _builder.setSportId(value)
      }
    /**
     * Resets sportId to 0, the protobuf default for int fields.
     */
    fun clearSportId() {
      _builder.clearSportId()
    }

    var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    fun clearName() {
      _builder.clearName()
    }

    var img: kotlin.String
      @JvmName("getImg")
      get() = _builder.getImg()
      @JvmName("setImg")
      set(value) {
        _builder.setImg(value)
      }
    fun clearImg() {
      _builder.clearImg()
    }

    var backgroundColor: kotlin.String
      @JvmName("getBackgroundColor")
      get() = _builder.getBackgroundColor()
      @JvmName("setBackgroundColor")
      set(value) {
        _builder.setBackgroundColor(value)
      }
    /**
     * Clearing backgroundColor makes hasBackgroundColor return false, so a colour explicitly set
     * to the default value can still be told apart from one that was never set.
     */
    fun clearBackgroundColor() {
      _builder.clearBackgroundColor()
    }
    /**
     * @return Whether the backgroundColor field is set.
     */
    fun hasBackgroundColor(): kotlin.Boolean {
      return _builder.hasBackgroundColor()
    }

    /**
     * When tournament is unset, reading it gives the default TournamentInfoPreferences rather than
     * null; use hasTournament or tournamentOrNull to detect that it is absent.
     */
    var tournament: com.ixdezo.profile.TournamentInfoPreferences
      @JvmName("getTournament")
      get() = _builder.getTournament()
      @JvmName("setTournament")
      set(value) {
        _builder.setTournament(value)
      }
    fun clearTournament() {
      _builder.clearTournament()
    }
    /**
     * @return Whether the tournament field is set.
     */
    fun hasTournament(): kotlin.Boolean {
      return _builder.hasTournament()
    }
  }
}
/**
 * Leaves the receiver unchanged, because the block edits a builder that toBuilder copied from it.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.ixdezo.profile.FanclubInfoPreferences.copy(block: com.ixdezo.profile.FanclubInfoPreferencesKt.Dsl.() -> kotlin.Unit): com.ixdezo.profile.FanclubInfoPreferences =
  com.ixdezo.profile.FanclubInfoPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Null when tournament is absent, otherwise the stored message.
 */
val com.ixdezo.profile.FanclubInfoPreferencesOrBuilder.tournamentOrNull: com.ixdezo.profile.TournamentInfoPreferences?
  get() = if (hasTournament()) getTournament() else null
