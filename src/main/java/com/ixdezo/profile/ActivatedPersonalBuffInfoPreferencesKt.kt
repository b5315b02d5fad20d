/*
 * Lets Kotlin code build and edit ActivatedPersonalBuffInfoPreferences messages with a DSL block.
 * The factory and copy each wrap a protobuf builder in a Dsl through _create, run the block, then
 * call _build. The factory starts from newBuilder and copy starts from toBuilder, so copy keeps
 * the existing values and overrides only the fields the block sets.
 */
package com.ixdezo.profile

/**
 * A hyphen is not valid in a Java identifier, so Java source cannot call this function by its JVM
 * name.
 */
@kotlin.jvm.JvmName("-initializeactivatedPersonalBuffInfoPreferences")
inline fun activatedPersonalBuffInfoPreferences(block: com.ixdezo.profile.ActivatedPersonalBuffInfoPreferencesKt.Dsl.() -> kotlin.Unit): com.ixdezo.profile.ActivatedPersonalBuffInfoPreferences =
  com.ixdezo.profile.ActivatedPersonalBuffInfoPreferencesKt.Dsl._create(com.ixdezo.profile.ActivatedPersonalBuffInfoPreferences.newBuilder()).apply { block() }._build()
object ActivatedPersonalBuffInfoPreferencesKt {
  // The DSL marker stops a nested DSL lambda from implicitly reaching this outer Dsl's members.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.ixdezo.profile.ActivatedPersonalBuffInfoPreferences.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ixdezo.profile.ActivatedPersonalBuffInfoPreferences.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ixdezo.profile.ActivatedPersonalBuffInfoPreferences = _builder.build()

    var currency: com.ixdezo.profile.CurrencyGroupBalancePreferences
      @JvmName("getCurrency")
      get() = _builder.getCurrency()
      @JvmName("setCurrency")
      set(value) {
        _builder.setCurrency(value)
      }
    /**
     * Marks currency as unset, so hasCurrency then returns false and currencyOrNull returns null.
     */
    fun clearCurrency() {
      _builder.clearCurrency()
    }
    /**
     * @return Whether the currency field is set.
     */
    fun hasCurrency(): kotlin.Boolean {
      return _builder.hasCurrency()
    }

    var processingType: kotlin.String
      @JvmName("getProcessingType")
      get() = _builder.getProcessingType()
      @JvmName("setProcessingType")
      set(value) {
        _builder.setProcessingType(value)
      }
    fun clearProcessingType() {
      _builder.clearProcessingType()
    }

    var expirationDate: kotlin.Long
      @JvmName("getExpirationDate")
      get() = _builder.getExpirationDate()
      @JvmName("setExpirationDate")
      set(value) {
        _builder.setExpirationDate(value)
      }
    fun clearExpirationDate() {
      _builder.clearExpirationDate()
    }
  }
}
@kotlin.jvm.JvmSynthetic
inline fun com.ixdezo.profile.ActivatedPersonalBuffInfoPreferences.copy(block: com.ixdezo.profile.ActivatedPersonalBuffInfoPreferencesKt.Dsl.() -> kotlin.Unit): com.ixdezo.profile.ActivatedPersonalBuffInfoPreferences =
  com.ixdezo.profile.ActivatedPersonalBuffInfoPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * getCurrency returns the default message when currency is unset; this property returns null in
 * that case, so an absent currency can be told apart from an empty one.
 */
val com.ixdezo.profile.ActivatedPersonalBuffInfoPreferencesOrBuilder.currencyOrNull: com.ixdezo.profile.CurrencyGroupBalancePreferences?
  get() = if (hasCurrency()) getCurrency() else null
