/*
 * Lets Kotlin code set the two string fields of a TeamCurrencyGroupBalancePreferences builder as
 * properties inside a block. _create wraps the builder, each setter and clear writes through to
 * it, and _build makes the message, in that order.
 */
package com.ixdezo.team

object TeamCurrencyGroupBalancePreferencesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.ixdezo.team.TeamCurrencyGroupBalancePreferences.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ixdezo.team.TeamCurrencyGroupBalancePreferences.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ixdezo.team.TeamCurrencyGroupBalancePreferences = _builder.build()

    /**
     * Neither string field has a has method, so after clearCurrency or clearGroup the getter
     * returns the default and presence can't be checked.
     */
    var currency: kotlin.String
      @JvmName("getCurrency")
      get() = _builder.getCurrency()
      @JvmName("setCurrency")
      set(value) {
        _builder.setCurrency(value)
      }
    fun clearCurrency() {
      _builder.clearCurrency()
    }

    var group: kotlin.String
      @JvmName("getGroup")
      get() = _builder.getGroup()
      @JvmName("setGroup")
      set(value) {
        _builder.setGroup(value)
      }
    fun clearGroup() {
      _builder.clearGroup()
    }
  }
}
