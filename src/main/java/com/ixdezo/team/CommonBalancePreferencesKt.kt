/*
 * Lets Kotlin code fill a CommonBalancePreferences builder by assigning properties inside a block.
 * _create wraps a caller-supplied builder without copying it, and every property and clear call
 * writes straight through to that builder. _build then produces the message, so the order is
 * _create, then the block, then _build.
 */
package com.ixdezo.team

object CommonBalancePreferencesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.ixdezo.team.CommonBalancePreferences.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ixdezo.team.CommonBalancePreferences.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ixdezo.team.CommonBalancePreferences = _builder.build()

    var currency: com.ixdezo.team.TeamCurrencyGroupBalancePreferences
      @JvmName("getCurrency")
      get() = _builder.getCurrency()
      @JvmName("setCurrency")
      set(value) {
        _builder.setCurrency(value)
      }
    fun clearCurrency() {
      _builder.clearCurrency()
    }
    /**
     * @return Whether the currency field is set.
     */
    fun hasCurrency(): kotlin.Boolean {
      return _builder.hasCurrency()
    }

    /**
     * Unlike currency, balance and name have no has method. After a clear, the getter returns the
     * default, which looks the same as explicitly setting that default.
     */
    var balance: kotlin.Long
      @JvmName("getBalance")
      get() = _builder.getBalance()
      @JvmName("setBalance")
      set(value) {
        _builder.setBalance(value)
      }
    fun clearBalance() {
      _builder.clearBalance()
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
  }
}
