/*
 * Wraps the UserBalancePreferences protobuf builder in the same Kotlin DSL shape.
 * userBalancePreferences builds from an empty builder, and copy builds from toBuilder() of an
 * existing message. Each runs the block on a Dsl whose properties write straight into that
 * builder, and then _build calls build(). Of the four fields, only currency has a has-check, which
 * currencyOrNull turns into a nullable read.
 */
package com.ixdezo.profile

/**
 * An empty block yields a message with every field at its default.
 */
@kotlin.jvm.JvmName("-initializeuserBalancePreferences")
inline fun userBalancePreferences(block: com.ixdezo.profile.UserBalancePreferencesKt.Dsl.() -> kotlin.Unit): com.ixdezo.profile.UserBalancePreferences =
  com.ixdezo.profile.UserBalancePreferencesKt.Dsl._create(com.ixdezo.profile.UserBalancePreferences.newBuilder()).apply { block() }._build()
object UserBalancePreferencesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.ixdezo.profile.UserBalancePreferences.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ixdezo.profile.UserBalancePreferences.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ixdezo.profile.UserBalancePreferences = _builder.build()

    /**
     * This is a plain Long with no has-check, so a cleared balance and one never set read the
     * same.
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

    /**
     * An unset currency reads as its default instance; use hasCurrency or currencyOrNull to tell.
     */
    var currency: com.ixdezo.profile.CurrencyGroupBalancePreferences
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
     * The same no-presence rule as balance applies here.
     */
    var reservedBalance: kotlin.Long
      @JvmName("getReservedBalance")
      get() = _builder.getReservedBalance()
      @JvmName("setReservedBalance")
      set(value) {
        _builder.setReservedBalance(value)
      }
    fun clearReservedBalance() {
      _builder.clearReservedBalance()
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
/**
 * Fields outside the block keep the receiver's values, and the receiver is not modified.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.ixdezo.profile.UserBalancePreferences.copy(block: com.ixdezo.profile.UserBalancePreferencesKt.Dsl.() -> kotlin.Unit): com.ixdezo.profile.UserBalancePreferences =
  com.ixdezo.profile.UserBalancePreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Works on a message or a builder and yields null when currency is unset.
 */
val com.ixdezo.profile.UserBalancePreferencesOrBuilder.currencyOrNull: com.ixdezo.profile.CurrencyGroupBalancePreferences?
  get() = if (hasCurrency()) getCurrency() else null
